/*
 * Runs one of sixteen small coroutine bodies in a single suspend-lambda class, chosen by caseId.
 * invoke casts its first parameter and calls create, which builds a fresh instance with the same
 * caseId and the captured receiver and argument. invoke then runs invokeSuspend(Unit) on that new
 * instance. Six cases (2, 3, 10, 11, 12, 13) take their receiver from the value passed to create;
 * the other cases keep the receiver fixed at construction. invokeSuspend checks the resumed value,
 * then does the work of its case: device and view updates, file and content copies, a blocking
 * action, lifecycle registration or preference key checks. Any throwable escapes unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import one.mytel.softphone.R;

import org.linphone.LinphoneApplication;
import org.linphone.ui.main.chat.fragment.ConversationFragment;

import sun.misc.Unsafe;

public final class ActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {


    /**
     * Selects the body that invoke, create and invokeSuspend all dispatch on; create uses 0
     * through 14 as given and 15 for every other case.
     */
    public final byte caseId;
    /**
     * Not final because create assigns it after construction in the cases whose receiver comes
     * from the value passed to create.
     */
    public Object receiver;
    /**
     * Captured input of the selected body; its type depends on caseId, for example an AudioDevice
     * for 0 or a Uri for 3.
     */
    public final Object argument;

    /**
     * Used by cases that capture both values up front, so create only copies them into the new
     * instance.
     */
    public ActionContinuation(Object value, Object p2, Continuation continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = value;
        this.argument = p2;
    }

    /**
     * Leaves receiver null; create fills it with its value argument right after construction.
     */
    public ActionContinuation(Object p2, Continuation continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = p2;
    }

    /**
     * Cases 0, 1, 6, 7, 8, 9, 11, 12 and the default discard the body's result and return Unit;
     * cases 2, 3, 4, 5, 10, 13 and 14 pass the body's result through. In every case p2 is the
     * completion continuation and p1 only reaches the body through create.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte currentCaseID = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (currentCaseID) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                ((ActionContinuation) create((Continuation) p2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                ((ActionContinuation) create((Continuation) p2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                Scheduler scheduler = (Scheduler) p1;
                return ((ActionContinuation) create((Continuation) p2, scheduler)).invokeSuspend(unit);
            }
            case 3: {
                File file = (File) p1;
                return ((ActionContinuation) create((Continuation) p2, file)).invokeSuspend(unit);
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                return ((ActionContinuation) create((Continuation) p2, coroutineScope)).invokeSuspend(unit);
            }
            case 5: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                return ((ActionContinuation) create((Continuation) p2, coroutineScope)).invokeSuspend(unit);
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                ((ActionContinuation) create((Continuation) p2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                ((ActionContinuation) create((Continuation) p2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                ((ActionContinuation) create((Continuation) p2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                ((ActionContinuation) create((Continuation) p2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                return ((ActionContinuation) create((Continuation) p2, coroutineScope)).invokeSuspend(unit);
            }
            case 11: {
                PreferenceStore preferences = (PreferenceStore) p1;
                ((ActionContinuation) create((Continuation) p2, preferences)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                ((ActionContinuation) create((Continuation) p2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                PreferenceStore preferences = (PreferenceStore) p1;
                return ((ActionContinuation) create((Continuation) p2, preferences)).invokeSuspend(unit);
            }
            case 14: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                return ((ActionContinuation) create((Continuation) p2, coroutineScope)).invokeSuspend(unit);
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                ((ActionContinuation) create((Continuation) p2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
        }
    }


    /**
     * Builds the instance that invokeSuspend runs. For cases 0, 1, 4 to 9, 14 and the default,
     * value is ignored and this instance's receiver and argument are copied. For cases 2, 3 and 10
     * to 13, value becomes the new receiver.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (caseId) {
            case 0:
                return new ActionContinuation((TelecomConnection) receiver, (AudioDevice) argument, continuation, (byte) 0);
            case 1:
                return new ActionContinuation((ConversationFragment) receiver, (String) argument, continuation, (byte) 1);
            case 2: {
                ActionContinuation l = new ActionContinuation((Scheduler) argument, continuation, (byte) 2);
                l.receiver = value;
                return l;
            }
            case 3: {
                ActionContinuation p = new ActionContinuation((Uri) argument, continuation, (byte) 3);
                p.receiver = value;
                return p;
            }
            case 4:
                return new ActionContinuation((File) receiver, (Uri) argument, continuation, (byte) 4);
            case 5:
                return new ActionContinuation((File) receiver, (OutputStream) argument, continuation, (byte) 5);
            case 6:
                return new ActionContinuation((File) receiver, (String) argument, continuation, (byte) 6);
            case 7:
                return new ActionContinuation((File) receiver, (StringBuilder) argument, continuation, (byte) 7);
            case 8:
                return new ActionContinuation((ImageView) receiver, (Bitmap) argument, continuation, (byte) 8);
            case 9:
                return new ActionContinuation((ProfileRepository) receiver, (String) argument, continuation, (byte) 9);
            case 10: {
                ActionContinuation l = new ActionContinuation((Action) argument, continuation, (byte) 10);
                l.receiver = value;
                return l;
            }
            case 11: {
                ActionContinuation ll = new ActionContinuation((InjectionTargetResolver) argument, continuation, (byte) 11);
                ll.receiver = value;
                return ll;
            }
            case 12: {
                ActionContinuation pp = new ActionContinuation((LifecycleController) argument, continuation, (byte) 12);
                pp.receiver = value;
                return pp;
            }
            case 13: {
                ActionContinuation ppl = new ActionContinuation((Set) argument, continuation, (byte) 13);
                ppl.receiver = value;
                return ppl;
            }
            case 14:
                return new ActionContinuation((Uri) receiver, (char[]) argument, continuation, (byte) 14);
            default:
                return new ActionContinuation((ViewGroup) receiver, (View) argument, continuation, (byte) 15);
        }
    }

    /**
     * Each case first rethrows a failure carried in value, then acts on receiver and
     * capturedArgument; context starts as Unit and is the result unless a case returns something
     * else.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        try {
            byte currentCaseID = this.caseId;
            Object context = Unit.INSTANCE;
            Object capturedArgument = this.argument;
            switch (currentCaseID) {
                case 0:
                    Preconditions.throwOnFailure(value);
                    ((TelecomConnection) receiver).selectAudioDevice((AudioDevice) capturedArgument);
                    return context;
                case 1:
                    Preconditions.throwOnFailure(value);
                    ((ConversationFragment) receiver).getViewModel().addFiles(ByteOrderUtils.listOf(new String[]{(String) capturedArgument}));
                    return context;
                // Yields true only when the receiver scheduler is a DelayedScheduler whose
                // priority does not exceed the argument's. For example, priorities 3 and 5 give
                // true and 5 and 3 give false; any other Scheduler type gives false.
                case 2:
                    Preconditions.throwOnFailure(value);
                    Scheduler k = (Scheduler) receiver;
                    return k instanceof DelayedScheduler && k.priority <= ((Scheduler) capturedArgument).priority;
                // The receiver file, supplied through create, is turned into a file Uri and copied
                // to the argument Uri; the copy helper's result is returned as is.
                case 3:
                    File sourceFile = (File) receiver;
                    Preconditions.throwOnFailure(value);
                    Uri sourceUri = Uri.fromFile(sourceFile);
                    return FileRepository.copyFile(sourceUri, (Uri) capturedArgument);
                // Opening the FileOutputStream first creates or truncates the target file before
                // the source is read.
                case 4:
                    Preconditions.throwOnFailure(value);
                    FileOutputStream copyOutput = new FileOutputStream((File) receiver);
                    Uri location = (Uri) capturedArgument;
                    Object copied = null;
                    ParcelFileDescriptor fileDescriptor = null;
                    try {
                        AppLogger companion = LinphoneApplication.Companion;
                        // Opens the source Uri read-only through the application's
                        // ContentResolver.
                        fileDescriptor = EventBus.getContextProvider().context.getContentResolver().openFileDescriptor(location, "r");
                        // When the resolver gives no descriptor, the copy loop is skipped, copied
                        // stays null and the target is left empty; that null is the result.
                        FileInputStream descriptorInput = fileDescriptor != null ? new FileInputStream(fileDescriptor.getFileDescriptor()) : null;
                        byte[] copyBuffer = new byte[4096];
                        while (descriptorInput != null) {
                            int readCount = descriptorInput.read(copyBuffer);
                            // A negative count is end of stream; any other count, including 0, is
                            // written and the loop reads again.
                            if (readCount < 0) {
                                break;
                            }
                            copyOutput.write(copyBuffer, 0, readCount);
                        }
                        // copied becomes Unit only after a descriptor was opened and fully
                        // drained, so a Unit result means the copy finished.
                        if (fileDescriptor != null) {
                            fileDescriptor.close();
                            copied = context;
                        }
                    } catch (Throwable t) {
                        // On failure the descriptor and the output stream are closed with the
                        // original throwable attached, then that throwable is rethrown.
                        CloseableKt.closeFinally(fileDescriptor, t);
                        CloseableKt.closeFinally(copyOutput, t);
                        throw t;
                    }
                    copyOutput.close();
                    return copied;
                // Copies the receiver file into the caller's stream and returns the byte count as
                // a Long; only the file input is closed here, and the caller's OutputStream is not
                // closed.
                case 5:
                    Preconditions.throwOnFailure(value);
                    FileInputStream sourceInput = new FileInputStream((File) receiver);
                    OutputStream out = (OutputStream) capturedArgument;
                    try {
                        long n = LifecycleScopes.copyTo(sourceInput, out);
                        context = Long.valueOf(n);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(sourceInput, t);
                        throw t;
                    }
                    sourceInput.close();
                    return context;
                // Writes the argument string as UTF-8 into the receiver file, replacing any
                // previous content; an empty string leaves an empty file. The bytes pass through
                // an in-memory stream in 4096-byte chunks, and the result is Unit.
                case 6:
                    Preconditions.throwOnFailure(value);
                    FileOutputStream textOutput = new FileOutputStream((File) receiver);
                    String contentText = (String) capturedArgument;
                    try {
                        InputStream textInput = new ByteArrayInputStream(Objects.requireNonNull(contentText.getBytes(StandardCharsets.UTF_8)));
                        byte[] copyBuffer = new byte[4096];
                        while (true) {
                            int readCount = textInput.read(copyBuffer);
                            if (readCount < 0) {
                                break;
                            }
                            textOutput.write(copyBuffer, 0, readCount);
                        }
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(textOutput, t);
                        throw t;
                    }
                    textOutput.close();
                    return context;
                // Decodes the file as UTF-8, 4096 characters at a time, and appends it to the
                // caller's builder; the result is Unit, not the text.
                case 7:
                    Preconditions.throwOnFailure(value);
                    FileInputStream fileInput = new FileInputStream((File) receiver);
                    StringBuilder textBuilder = (StringBuilder) capturedArgument;
                    try {
                        InputStreamReader reader = new InputStreamReader(fileInput, StandardCharsets.UTF_8);
                        char[] charBuffer = new char[4096];
                        int read;
                        while ((read = reader.read(charBuffer)) >= 0) {
                            textBuilder.append(charBuffer, 0, read);
                        }
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(fileInput, t);
                        throw t;
                    }
                    fileInput.close();
                    return context;
                // Shows the argument bitmap in the receiver ImageView; the result is Unit.
                case 8:
                    Preconditions.throwOnFailure(value);
                    ((ImageView) this.receiver).setImageBitmap((Bitmap) capturedArgument);
                    return context;
                // Inflates a toast into the receiver's toastsArea with a message, icon and red
                // styling, adds it hidden, then fades it in over 600 ms.
                case 9:
                    Preconditions.throwOnFailure(value);
                    ProfileRepository profileRepository = (ProfileRepository) this.receiver;
                    ViewGroup viewGroup = profileRepository.toastsArea;
                    // toastsArea is checked again at each read below; when unset, the branch
                    // reports the property by name and then ends with a throw.
                    if (viewGroup == null) {
                        ObjectEquality.throwUninitializedProperty("toastsArea");
                        throw null;
                    }
                    String string = (String) capturedArgument;
                    ViewDataBinding binding = BindingInflater.inflate(LayoutInflater.from(profileRepository), R.layout.toast, viewGroup);
                    ToastBinding binder = (ToastBinding) binding;
                    View root = binder.root;
                    binder.setShowAction(Boolean.FALSE);
                    binder.setMessage(string);
                    binder.setIconRes(R.drawable.record_fill);
                    binder.setBackgroundRes(R.drawable.shape_toast_red_background);
                    binder.setColorRes(R.color.danger_500);
                    // The view starts GONE so that the visibility change after
                    // beginDelayedTransition gives the Fade something to animate.
                    root.setVisibility(View.GONE);
                    root.setTag("REMOTE_RECORDING");
                    ViewGroup viewGroup2 = profileRepository.toastsArea;
                    if (viewGroup2 == null) {
                        ObjectEquality.throwUninitializedProperty("toastsArea");
                        throw null;
                    }
                    viewGroup2.addView(root);
                    ViewGroup viewGroup3 = profileRepository.toastsArea;
                    if (viewGroup3 == null) {
                        ObjectEquality.throwUninitializedProperty("toastsArea");
                        throw null;
                    }
                    Transition transition = new Fade();
                    transition.setDuration(600L);
                    transition.addTarget(root);
                    // The transition must begin before the visibility change; the VISIBLE set
                    // afterwards is what plays as the fade-in.
                    TransitionManager.beginDelayedTransition(viewGroup3, transition);
                    root.setVisibility(View.VISIBLE);
                    return context;
                // Runs the argument action synchronously on the current thread while a
                // BlockingState is attached to the scope's context, and returns the action's
                // result.
                case 10: {
                    Preconditions.throwOnFailure(value);
                    CoroutineContext coroutineContext = ((CoroutineScope) receiver).getCoroutineContext();
                    Action action = (Action) capturedArgument;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingState blockingState = new BlockingState();
                        blockingState.completionHandle = Preconditions.attachJob(Preconditions.contextOf(coroutineContext), true, blockingState);
                        // Spin until the state allows running the action on this thread.
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = BlockingState.STATE_OFFSET;
                            // State is read with a volatile load through Unsafe at BlockingState's
                            // field offset.
                            int stateValue = unsafe.getIntVolatile(blockingState, offset);
                            if (stateValue != 0) {
                                // States 2 and 3 also go straight to running the action; any other
                                // non-zero state is passed to reportState and the branch ends with
                                // a throw.
                                if (stateValue != 2 && stateValue != 3) {
                                    BlockingState.reportState(stateValue);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(blockingState, offset, stateValue, 0)) {
                                continue;
                            }
                            // release runs whether the action returns or throws.
                            try {
                                return action.invoke();
                            } finally {
                                blockingState.release();
                            }
                        }
                    } catch (InterruptedException interruption) {
                        // An interrupt during the blocking call becomes a CancellationException
                        // that keeps the interruption as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(interruption);
                    }
                }
                // Hands the receiver preference store to the argument resolver; the result is
                // Unit.
                case 11:
                    Preconditions.throwOnFailure(value);
                    PreferenceStore preferences = (PreferenceStore) receiver;
                    InjectionTargetResolver injectionTargetResolver = (InjectionTargetResolver) capturedArgument;
                    injectionTargetResolver.accept(preferences);
                    return context;
                // Adds the observer when its lifecycle is at least INITIALIZED. Below that is only
                // DESTROYED, and there the scope's Job is cancelled instead; a scope without a Job
                // is left alone.
                case 12:
                    Preconditions.throwOnFailure(value);
                    CoroutineScope coroutineScope = (CoroutineScope) receiver;
                    LifecycleController observer = (LifecycleController) capturedArgument;
                    Lifecycle registry = observer.registry;
                    if (registry.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        registry.addObserver(observer);
                    } else {
                        Job active = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
                        if (active != null) {
                            active.cancel(null);
                        }
                    }
                    return context;
                // Yields true when a requested key name is absent from the store. For example,
                // stored names {a, b} with requested {a, c} give true, and requested {a} gives
                // false.
                case 13:
                    Preconditions.throwOnFailure(value);
                    Iterable storedKeys = ((PreferenceStore) receiver).asMap().keySet();
                    // Presizes the name list to the key count when the keys form a Collection,
                    // otherwise to 10.
                    ArrayList storedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(storedKeys, 10));
                    Iterator keyIterator = storedKeys.iterator();
                    while (keyIterator.hasNext()) {
                        CacheKey storedKey = (CacheKey) keyIterator.next();
                        storedNames.add(storedKey.name);
                    }
                    Set requestedKeys = (Set) capturedArgument;
                    // This is an identity test against EmptySet.INSTANCE; any other empty set skips
                    // the loop and yields false.
                    if (requestedKeys == EmptySet.INSTANCE) {
                        return true;
                    }
                    for (Object key : requestedKeys) {
                        if (!storedNames.contains((String) key)) {
                            return true;
                        }
                    }
                    return false;
                // Reads the receiver Uri through the application's ContentResolver into the
                // argument char array and returns the reader's result.
                case 14:
                    Preconditions.throwOnFailure(value);
                                        AppLogger applicationCompanion = LinphoneApplication.Companion;
                    ContentResolver contentResolver = EventBus.getContextProvider().context.getContentResolver();
                    return BindingAdapters.read(contentResolver, (Uri) receiver, (char[]) capturedArgument);
                // Case 15 removes the argument view from the receiver ViewGroup; the result is
                // Unit.
                default:
                    Preconditions.throwOnFailure(value);
                    ((ViewGroup) receiver).removeView((View) capturedArgument);
                    return context;
            }
        } catch (Throwable event) {
            // Every throwable, checked or not, leaves invokeSuspend unchanged and unwrapped.
            throw sneakyThrow(event);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown without a checked
     * declaration; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable token) throws T {
        throw (T) token;
    }
}
