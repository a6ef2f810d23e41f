/*
 * Serves many unrelated callback interfaces, each of which casts the one delegate field to the
 * type its constructor or init stored there. The no-argument constructor stores a CountDownLatch
 * that onSuccess, onFailure and onCanceled release. The int constructor leaves delegate null,
 * which initTables treats as a cue to allocate the GCM table that multiplyH then reads. Calling a
 * method on an instance set up for another role fails with ClassCastException.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.linphone.LinphoneApplication;
import org.linphone.core.Address;
import org.linphone.core.CoreContext;
import org.linphone.ui.call.fragment.TransferCallFragment;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;
import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;
import org.bouncycastle.crypto.params.X448PrivateKeyParameters;

public final class CompatHolder implements AccessibilityCommand, GcmMultiplier, RemoteCall, AddressClickListener,
        TextConfirmCallback, AsymmetricCipherKeyPairGenerator, SuccessListener, FailureListener, CancelListener, CompletionListener {

    /**
     * Its runtime type decides which of the interface methods can be used on this instance.
     */
    public Object delegate;

    /**
     * Uses a marker file in the no-backup directory. When the marker is newly created but the
     * preferences already hold entries, those entries are cleared with commit. An existing marker,
     * a failed creation or empty preferences leave everything as it is, and an IOException is only
     * logged at debug level.
     */
    public CompatHolder(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.delegate = sharedPreferences;
        File noBackupDir = context.getNoBackupFilesDir();
        File noBackupFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!noBackupFile.exists()) {
            try {
                if (noBackupFile.createNewFile()) {
                    boolean isEmpty;
                    synchronized (this) {
                        isEmpty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!isEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                        }
                        return;
                    }
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    StringBuilder message = new StringBuilder();
                    message.append("Error creating file in no backup dir: ");
                    message.append(e.getMessage());
                    Log.d("FirebaseMessaging", message.toString());
                }
            }
        }
    }

    /**
     * A count of 1 means the first of onSuccess, onFailure or onCanceled releases any waiter;
     * later countDown calls have no further effect.
     */
    public CompatHolder() {
        this.delegate = new CountDownLatch(1);
    }

    public CompatHolder(View view) {
        // API level 30 and above get the InsetsControllerImpl30 wrapper holding the view; older
        // levels use the legacy implementation.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl30 controllerImpl = new InsetsControllerImpl30(view);
            controllerImpl.view = view;
            this.delegate = controllerImpl;
        } else {
            this.delegate = new InsetsControllerImplLegacy(view);
        }
    }

    public CompatHolder(Object delegate) {
        this.delegate = delegate;
    }

    public CompatHolder(WindowInsetsController insetsController) {
        InsetsControllerImpl30 controllerImpl = new InsetsControllerImpl30(null);
        controllerImpl.controller = insetsController;
        this.delegate = controllerImpl;
    }

    /**
     * Leaves delegate null, so initTables allocates its table on the first call.
     */
    public CompatHolder(int i) {
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Sends the stored Parcelable to the client's remote service as a one-way transaction with
     * code 1, after the interface token and an int 1. The parcel is recycled even if transact
     * throws. The completion receives a null result only after a successful send, and any
     * Throwable is rethrown unchecked through sneakyThrow.
     */
    @Override
    public void accept(Object client, Object source) {
        try {
            AsyncResult completion = (AsyncResult) source;
            DescriptorBinderProxy proxy = (RemoteServiceProxy) ((RemoteClient) client).getService();
            Parcelable request = (Parcelable) this.delegate;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            try {
                // one-way call, no reply parcel
                proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                parcel.recycle();
            }
            completion.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Multiplies x in place using the table from initTables, which must run first. It starts from
     * the entry for the top byte of x[1]. Each of the 15 later rounds shifts z left 8 bits across
     * both words, folds the byte that leaves z[1] into z[0] with shifts of 0, 1, 2 and 7, and XORs
     * in the entry for the next byte. For i = 14 that byte is bits 48 to 55 of x[1]; for i = 0 it
     * is the lowest byte of x[0].
     */
    @Override
    public void multiplyH(long[] x) {
        long[] z = new long[2];
        long[] entry = ((long[][]) this.delegate)[(int) (x[1] >>> 56) & 0xff];
        z[0] = entry[0];
        z[1] = entry[1];
        for (int i = 14; i >= 0; i--) {
            long z0 = z[0];
            long z1 = z[1];
            long carry = z1 >>> 56;
            long low = z[0] = carry << 7 ^ (z0 << 8 ^ carry ^ carry << 1 ^ carry << 2);
            long high = z[1] = z0 >>> 56 | z1 << 8;
            long[] next = ((long[][]) this.delegate)[(int) (x[i >>> 3] >>> ((i & 7) << 3)) & 0xff];
            z[0] = next[0] ^ low;
            z[1] = high ^ next[1];
        }
        x[0] = z[0];
        x[1] = z[1];
    }

    /**
     * Hands the clicked address to a task on the core thread rather than acting on the caller's
     * thread.
     */
    @Override
    public void onItemClicked(AddressItem item) {
        Address address = item.address;
        CoreContext linphoneCore = LinphoneApplication.coreContext();
        linphoneCore.postOnCoreThread(new CoreThreadTask((TransferCallFragment) this.delegate, address, item, (byte) 19));
    }

    @Override
    public void onItemLongClicked(AddressItem item) {
    }

    /**
     * Moves the provider's pager to one before the current item of v, with smooth scrolling, and
     * only when that pager accepts user input. It returns true either way.
     */
    @Override
    public boolean perform(View v) {
        ViewPager2 pager = (ViewPager2) v;
        PagerAccessibilityProvider provider = (PagerAccessibilityProvider) this.delegate;
        int previousItem = pager.getCurrentItem() - 1;
        ViewPager2 viewPager = provider.viewPager;
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(previousItem, true);
        }
        return true;
    }

    /**
     * Creates an X448 private key from the SecureRandom stored by init and pairs it with its
     * derived public key, so init must run first.
     */
    @Override
    public AsymmetricCipherKeyPair generateKeyPair() {
        X448PrivateKeyParameters privateKey = new X448PrivateKeyParameters((SecureRandom) this.delegate);
        return new AsymmetricCipherKeyPair(privateKey.generatePublicKey(), privateKey);
    }

    /**
     * Keeps the random source from the parameters and submits an X448 key-generation request at
     * 224 bits of security to the registrar's constraint check.
     */
    @Override
    public void init(KeyGenerationParameters params) {
        this.delegate = params.getRandom();
        CryptoServicesRegistrar.checkConstraints(new DefaultServiceProperties("X448KeyGen", 224, null, CryptoServicePurpose.KEYGEN));
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Posts the dialog's input text as an event; nothing is posted when the view model or its
     * textEvent is null.
     */
    @Override
    public void onConfirm() {
        InputDialogBase dialog = (InputDialog) this.delegate;
        String value = TextHelper.textOf(dialog.input);
        DialogsViewModel dialogsViewModel = dialog.viewModel;
        if (dialogsViewModel != null) {
            MutableEventLiveData eventLiveData = dialogsViewModel.textEvent;
            if (eventLiveData != null) {
                eventLiveData.postEvent(value);
            }
        }
    }

    /**
     * Entry 1 holds h. Each even entry i is entry i/2 shifted left one bit across both words, with
     * 135 XORed into the low word when the high word's top bit is set, and entry i+1 is entry i
     * XOR entry 1. For example, entry 2 is h shifted and entry 3 is entry 2 XOR h. Entry 0 keeps
     * the zeros of the new array.
     */
    @Override
    public void initTables(long[] h) {
        long[][] table = (long[][]) this.delegate;
        if (table == null) {
            table = (long[][]) Array.newInstance(long.class, 256, 2);
            this.delegate = table;
        } else if (((h[1] ^ table[1][1]) | (h[0] ^ table[1][0])) == 0) {
            return;
        }
        table[1][0] = h[0];
        table[1][1] = h[1];
        int i = 2;
        while (i < 256) {
            long[] half = ((long[][]) this.delegate)[i >> 1];
            long[] doubled = ((long[][]) this.delegate)[i];
            long low = half[0];
            long high = half[1];
            doubled[0] = ((high >> 63) & 135) ^ (low << 1);
            doubled[1] = (low >>> 63) | (high << 1);
            long[] base = ((long[][]) this.delegate)[1];
            long[] next = ((long[][]) this.delegate)[i + 1];
            next[0] = doubled[0] ^ base[0];
            next[1] = doubled[1] ^ base[1];
            i += 2;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Returns false without audio focus, when the output device is not of type 1, or when the list
     * has no type-4 device. Otherwise the first type-2 entry decides: true unless a non-watch
     * Bluetooth device is found. With no type-2 entry the result is true, and list.getClass()
     * requires a non-null list.
     */
    public boolean shouldSwitchToSpeaker(boolean hasAudioFocus, AudioDevice audioOutputDeviceInfo, List list) {
        list.getClass();
        boolean nonWatchBtDeviceFound = false;
        if (!hasAudioFocus) {
            return false;
        }
        if (audioOutputDeviceInfo == null || audioOutputDeviceInfo.type != 1) {
            Log.d("ds3", "shouldSwitchToSpeaker: Skipping, audio not on earpiece.");
            return false;
        }
        Iterator it = list.iterator();
        Object speakerAudioOutputDeviceInfo = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (((AudioDevice) next).type == 4) {
                speakerAudioOutputDeviceInfo = next;
                break;
            }
        }
        if (speakerAudioOutputDeviceInfo == null) {
            Log.d("ds3", "shouldSwitchToSpeaker: Skipping, no speaker available.");
            return false;
        }
        if (list.isEmpty()) {
            Log.i("ds3", "shouldSwitchToSpeaker: No BT devices found. Recommending switch to speaker.");
            return true;
        }
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            if (((AudioDevice) it2.next()).type == 2) {
                BluetoothDeviceChecker checker = (BluetoothDeviceChecker) this.delegate;
                Context context = checker.context;
                // Without Bluetooth permission, or on a SecurityException, the decision falls back
                // to a name-based check of the list. If the permission holds but no
                // BluetoothManager or adapter is available, nonWatchBtDeviceFound stays false and
                // the speaker is recommended.
                if (!AudioDeviceUtils.hasBluetoothPermission(context)) {
                    Log.i("hs0", "Permission denied. Falling back to name heuristic.");
                    nonWatchBtDeviceFound = AudioDeviceUtils.hasNonWatchDeviceByName(list);
                } else {
                    try {
                        BluetoothManager manager = null;
                        Object systemService = context.getSystemService(Context.BLUETOOTH_SERVICE);
                        if (systemService instanceof BluetoothManager) {
                            manager = (BluetoothManager) systemService;
                        }
                        if (manager != null) {
                            BluetoothAdapter adapter = manager.getAdapter();
                            if (adapter != null) {
                                nonWatchBtDeviceFound = AudioDeviceUtils.hasNonWatchDevice(context, list,
                                        new BluetoothLookup(checker, adapter, (byte) 10));
                            }
                        }
                    } catch (SecurityException e) {
                        Log.i("hs0", "Security Exception hit. Falling back to name heuristic.");
                        nonWatchBtDeviceFound = AudioDeviceUtils.hasNonWatchDeviceByName(list);
                    }
                }
                if (nonWatchBtDeviceFound) {
                    Log.i("ds3", "shouldSwitchToSpeaker: Skipping, a non-watch BT device is available.");
                    return false;
                }
                Log.i("ds3", "shouldSwitchToSpeaker: Only watch BT device is available, recommending switch to SPEAKER.");
                return true;
            }
        }
        Log.i("ds3", "shouldSwitchToSpeaker: No BT devices found. Recommending switch to speaker.");
        return true;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
