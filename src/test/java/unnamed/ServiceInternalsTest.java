/*
 * Tests small internal pieces one at a time, each built directly and checked by exact bytes,
 * identities or messages. A protobuf-style writer is checked for tag, length and varint bytes.
 * Parcel readers and writers make a round trip through android.os.Parcel. A background task loads
 * on a pool thread and reports on the main looper, and a component graph builds each component
 * once from its declared dependencies. Robolectric supplies the main looper, parcels and the
 * package manager.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.internal.ClientSettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceInternalsTest {
    /**
     * Field numbers 1 and 2 end up in the tag byte as number << 3 plus a wire type.
     */
    private static final FieldDescriptor FIELD_1 = new FieldDescriptor("f1", 1);
    private static final FieldDescriptor FIELD_2 = new FieldDescriptor("f2", 2);

    private static ValueWriter writer(ByteArrayOutputStream out) {
        // Both encoder maps are empty, so a plain Object has no encoder, as the refusal test
        // expects.
        return new ValueWriter(out, Collections.emptyMap(), Collections.emptyMap(), new MapEntryEncoder((byte) 0));
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Narrowing keeps the low eight bits, so 0x96 becomes the signed byte -106 the output
            // holds.
            out[i] = (byte) values[i];
        }
        return out;
    }

    // The protobuf encoding guide's example: field 2 = "testing" is 12 07 74 65 73 74 69 6e 67.
    @Test
    public void stringFieldEncodesAsTagLengthBytesAndASecondValueIsRefused() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ContextEncoder context = new ContextEncoder(writer(out));
        context.currentField = FIELD_2;
        context.writeString("testing");
        // 0x12 is field 2 << 3 = 16 plus wire type 2 for length-delimited, and 0x07 counts the
        // seven characters that follow.
        assertArrayEquals(bytes(0x12, 0x07, 0x74, 0x65, 0x73, 0x74, 0x69, 0x6e, 0x67), out.toByteArray());
        // Once a value has been written, a second write through the same context throws.
        assertThrows(EncodingException.class, () -> context.writeBoolean(true));
    }

    @Test
    public void falseIsSkippedOnlyWhenDefaultsAreSkipped() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ContextEncoder skipping = new ContextEncoder(writer(out));
        skipping.currentField = FIELD_1;
        // Setting the flag makes the context skip default values, and false is a boolean's
        // default.
        skipping.flag = true;
        skipping.writeBoolean(false);
        assertEquals(0, out.size());
        ContextEncoder keeping = new ContextEncoder(writer(out));
        keeping.currentField = FIELD_1;
        // The stream is shared, so these two bytes being all of it proves the skipping writer
        // wrote nothing; 0x08 is field 1 with varint wire type 0.
        keeping.writeBoolean(false);
        assertArrayEquals(bytes(0x08, 0x00), out.toByteArray());
    }

    // Entry {"a": 150} is key (0a 01 61) and value 150 as the guide's varint (10 96 01), nested in field 1.
    @Test
    public void mapFieldIsWrittenAsKeyValueEntryMessages() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writer(out).add(FIELD_1, Collections.singletonMap("a", 150));
        // 0x0a 0x06 opens field 1 as length-delimited with the entry's six bytes; 0x96 0x01 is 150
        // because the low seven bits 0x16 = 22 plus 1 × 128 give 150.
        assertArrayEquals(bytes(0x0a, 0x06, 0x0a, 0x01, 0x61, 0x10, 0x96, 0x01), out.toByteArray());
    }

    @Test
    public void objectWithoutEncoderIsRefused() {
        EncodingException e = assertThrows(EncodingException.class, () -> writer(new ByteArrayOutputStream()).add(FIELD_1, new Object()));
        // The message names the runtime class of the value that had no encoder.
        assertEquals("Couldn't find encoder for type java.lang.Object", e.getMessage());
    }

    @Test
    public void builderCloneIsANewBuilderOfTheSameMessageType() {
        // An anonymous subclass is an instance distinct from any other, so the identity check
        // below passes only if the clone keeps it.
        ProtoMessage defaultMessage = new ProtoMessage() {
        };
        ProtoBuilder builder = new ProtoBuilder(defaultMessage);
        Object copy = builder.clone();
        assertNotSame(builder, copy);
        assertSame(ProtoBuilder.class, copy.getClass());
        assertSame(defaultMessage, ((ProtoBuilder) copy).getDefaultInstanceForType());
    }

    @Test
    public void statusParcelRoundTripsThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        new StatusParcel(7, new StatusInfo(4, "sign in required"), null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        StatusParcel read = StatusParcel.CREATOR.createFromParcel(parcel);
        assertEquals(7, read.code);
        assertEquals(4, read.status.statusCode);
        assertEquals("sign in required", read.status.message);
        assertNull(read.details);
        // Position equal to size shows the reader consumed exactly what the writer produced.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void parcelReaderSkipsUnknownFieldsAndRejectsOtherHeaders() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Field 9 is unknown to the reader; its four-byte int must be skipped.
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(99);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(5);
        ParcelWriter.finishObject(parcel, start);
        parcel.setDataPosition(0);
        // Only field 1 is read, as code 5, and the unknown field before it doesn't stop the read.
        assertEquals(5, StatusParcel.CREATOR.createFromParcel(parcel).code);

        parcel.setDataPosition(0);
        // Overwrites the object's opening header int with a different value, which the reader
        // refuses rather than reading on.
        parcel.writeInt(0xFFFF0000 | 1);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> StatusParcel.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void bundleHolderRoundTripsWithTheGivenClassLoader() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Parcel parcel = Parcel.obtain();
        new BundleHolder(bundle).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ClassLoader loader = getClass().getClassLoader();
        // The ClassLoaderCreator form passes the loader, which the read bundle keeps.
        BundleHolder read = (BundleHolder) ((android.os.Parcelable.ClassLoaderCreator) BundleHolder.CREATOR).createFromParcel(parcel, loader);
        assertSame(loader, read.bundle.getClassLoader());
        assertEquals("v", read.bundle.getString("k"));
        parcel.recycle();
    }

    private static final class RecordingLoader implements TaskCallback {
        final List<String> events = new ArrayList<>();
        /**
         * Null makes the load succeed; otherwise this exception is thrown from the background
         * load.
         */
        final RuntimeException failure;

        RecordingLoader(RuntimeException failure) {
            this.failure = failure;
        }

        @Override
        public void execute() {
        }

        @Override
        public Object loadInBackground() {
            if (failure != null) {
                throw failure;
            }
            // The result reports the thread check, so a load on the wrong thread shows up in the
            // recorded event.
            return Thread.currentThread().getName().startsWith("ModernAsyncTask #") ? "loaded" : "wrong thread";
        }

        @Override
        public void onLoadComplete(BackgroundTask task, Object data) {
            events.add("complete " + data + " main=" + (Looper.myLooper() == Looper.getMainLooper()));
        }

        @Override
        public void onCanceled(BackgroundTask task, Object data) {
            events.add("canceled " + data);
        }
    }

    private static RecordingLoader runTask(RuntimeException failure) throws Exception {
        RecordingLoader loader = new RecordingLoader(failure);
        BackgroundTask task = new BackgroundTask(loader);
        // Runs the task's future on the task class's shared executor.
        BackgroundTask.executor.execute(task.future);
        try {
            // A failed load surfaces here as an ExecutionException wrapping the exact exception
            // thrown.
            task.future.get(5, TimeUnit.SECONDS);
        } catch (java.util.concurrent.ExecutionException expected) {
            assertSame(failure, expected.getCause());
        }
        // No event yet, because results are posted to the main looper rather than delivered on the
        // pool thread.
        assertTrue(loader.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper runs, the done latch is released and the state is 3, for a failure
        // as well as a success.
        assertEquals(0, task.doneLatch.getCount());
        assertEquals(3, task.state);
        return loader;
    }

    @Test
    public void backgroundTaskLoadsOnThePoolAndDeliversOnTheMainThread() throws Exception {
        assertEquals(Arrays.asList("complete loaded main=true"), runTask(null).events);
        // A failed load is reported as canceled with null data, not as a completion.
        assertEquals(Arrays.asList("canceled null"), runTask(new IllegalStateException("load failed")).events);
    }

    @Test
    public void threadExecutorRunsOnItsServiceOrOnTheMainLooper() throws Exception {
        // The factory names its threads, so the pool's single thread is "arch_disk_io_0".
        ExecutorService pool = Executors.newSingleThreadExecutor(new TaskThreadFactory((byte) 0));
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        new ThreadExecutor(pool).execute(() -> ran.add(Thread.currentThread().getName()));
        // Shutting down and awaiting termination guarantee the task ran before the list is read.
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("arch_disk_io_0"), ran);

        new ThreadExecutor().execute(() -> ran.add("main=" + (Looper.myLooper() == Looper.getMainLooper())));
        // Still one entry, because the no-argument executor posts to the main looper instead of
        // running inline.
        assertEquals(1, ran.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("main=true", ran.get(1));
    }

    @Test
    public void handlerFactoryMakesAsynchronousHandlers() {
        Handler handler = HandlerFactoryExecutor.createHandler(Looper.getMainLooper());
        Message message = handler.obtainMessage(1);
        handler.sendMessage(message);
        assertTrue(message.isAsynchronous());
        // Removes the message so it isn't handled later on the shared main looper.
        handler.removeMessages(1);
    }

    @Test
    public void dataCollectionFlagComesFromPreferencesThenManifestThenDefaultsOn() {
        Context context = RuntimeEnvironment.getApplication();
        AppEntry app = new AppEntry("[DEFAULT]", "1:123:android:abc", new ComponentGraph(Collections.emptyList()));
        ComponentFactory factory = new ComponentFactory(app, context, (byte) 2);
        // With no metadata and no stored preference, the flag defaults to on.
        assertTrue(((DataCollectionSetting) factory.get()).enabled);

        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_data_collection_default_enabled", false);
        // Sets manifest metadata through Robolectric's package info; the same factory now answers
        // false, so each get reads the settings again.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(((DataCollectionSetting) factory.get()).enabled);

        // A preference stored in device-protected storage, in a file named by the app's
        // persistence key, wins over the metadata.
        context.createDeviceProtectedStorageContext()
                .getSharedPreferences("com.google.firebase.common.prefs:" + app.getPersistenceKey(), 0)
                .edit().putBoolean("firebase_data_collection_default_enabled", true).commit();
        assertTrue(((DataCollectionSetting) factory.get()).enabled);
    }

    @Test
    public void componentsAreBuiltOnceFromTheirDeclaredDependenciesOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // The executor is provided and requested under this qualified key, not under a plain
        // Executor key.
        QualifiedKey background = new QualifiedKey(Deprecated.class, java.util.concurrent.Executor.class);
        java.util.concurrent.Executor executor = Runnable::run;
        List<ComponentSpec> specs = new ArrayList<>();
        // Each spec lists what it provides, what it needs, and a factory that is given a lookup.
        specs.add(new ComponentSpec(Collections.singleton(QualifiedKey.of(Context.class)), Collections.emptySet(), lookup -> context));
        specs.add(new ComponentSpec(Collections.singleton(background), Collections.emptySet(), lookup -> executor));
        AppEntry app = new AppEntry("[DEFAULT]", "1:123:android:abc", new ComponentGraph(Collections.emptyList()));
        specs.add(new ComponentSpec(Collections.singleton(QualifiedKey.of(AppEntry.class)), Collections.emptySet(), lookup -> app));
        // Five declared dependencies, of which ChatAction and OptionalComponent have no provider
        // here.
        specs.add(new ComponentSpec(Collections.singleton(QualifiedKey.of(MessagingService.class)),
                new HashSet<>(Arrays.asList(QualifiedKey.of(Context.class), QualifiedKey.of(AppEntry.class), QualifiedKey.of(ChatAction.class), QualifiedKey.of(OptionalComponent.class), background)),
                new ServiceComponentFactory(background, (byte) 0)));
        // The same factory under a spec that declares nothing, so its lookups are refused.
        specs.add(new ComponentSpec(Collections.singleton(QualifiedKey.of(String.class)), Collections.emptySet(),
                new ServiceComponentFactory(background, (byte) 0)));
        ComponentGraph graph = new ComponentGraph(specs);

        MessagingService service = (MessagingService) graph.get(MessagingService.class);
        // A second get returns the same instance, so the service is built once.
        assertSame(service, graph.get(MessagingService.class));
        assertSame(context, service.context);
        assertSame(executor, service.executor);
        assertEquals(app.getPersistenceKey(), service.persistenceKey);
        // A declared optional dependency that nobody provides resolves to an empty value rather
        // than failing.
        assertNull(service.optionalComponent.get());
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> graph.get(String.class));
        // The message names the Context the factory asked for without the spec declaring it.
        assertEquals("Attempting to request an undeclared dependency android.content.Context.", e.getMessage());
    }

    private static final class Letters extends ChannelFlow {
        Letters(CoroutineContext context, int capacity, BufferOverflow overflow) {
            super(context, capacity, overflow);
        }

        @Override
        public Object collectTo(ProducerScope scope, Continuation continuation) {
            // Sends "a", then returns the result of sending "b".
            scope.send("a", continuation);
            return scope.send("b", continuation);
        }
    }

    // Capacity -3 (the default) is produced as a buffered channel, so both sends get through.
    @Test
    public void channelFlowCollectsWhatItProducesAndNamesOnlyNonDefaultSettings() throws Exception {
        Letters flow = new Letters(EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
        // runBlocking drives the flow's collection into a list on this thread until it completes.
        Object collected = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.toList(flow, new ArrayList(), (Continuation) cont));
        assertEquals(Arrays.asList("a", "b"), collected);
        // All three settings are defaults, so none is named.
        assertEquals("Letters[]", flow.toString());
        // Each non-default setting appears, in the order context, capacity, overflow.
        assertEquals("Letters[context=Dispatchers.IO, capacity=2, onBufferOverflow=DROP_OLDEST]",
                new Letters(Dispatchers.getIO(), 2, BufferOverflow.DROP_OLDEST).toString());
    }

    @Test
    public void serviceClientsTurnABinderIntoTheirServiceInterface() {
        Context context = RuntimeEnvironment.getApplication();
        ClientConfig config = new ClientConfig(ClientSettings.createDefault(context));
        ConnectionListener listener = new ConnectionListener() {
            @Override
            public void onConnected(Bundle hint) {
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        };
        CloudMessagingClient messaging = new CloudMessagingClient(context, Looper.getMainLooper(), 0, config, listener, result -> { });
        ClientNotificationTelemetryClient telemetry = new ClientNotificationTelemetryClient(context, Looper.getMainLooper(), 0, config, listener, result -> { });
        // A null binder gives no interface.
        assertNull(messaging.createServiceInterface(null));

        Binder remote = new Binder();
        // A binder with no local interface is wrapped in a proxy holding that binder and the
        // client's service descriptor.
        CloudMessagingServiceProxy proxy = (CloudMessagingServiceProxy) messaging.createServiceInterface(remote);
        assertSame(remote, proxy.asBinder());
        assertEquals(messaging.getServiceDescriptor(), proxy.descriptor);
        DescriptorBinderProxy telemetryProxy = (DescriptorBinderProxy) telemetry.asInterface(remote);
        assertEquals(telemetry.getServiceDescriptor(), telemetryProxy.descriptor);

        Binder local = new Binder();
        // With the proxy attached under the descriptor, asInterface returns the attached object
        // itself instead of a new proxy.
        local.attachInterface(proxy, messaging.getServiceDescriptor());
        assertSame(proxy, messaging.asInterface(local));
        // Only the telemetry client reports using client telemetry.
        assertTrue(telemetry.usesClientTelemetry());
        assertFalse(messaging.usesClientTelemetry());
    }

    @Test
    public void fileAndMetadataCallbackGivesTheOneEntryMap() {
        FileHandle file = new FileHandle();
        FileMeta metadata = new FileMeta();
        // Invoking the callback gives a one-entry map from the file to its metadata.
        assertEquals(Collections.singletonMap(file, metadata), new CompletionCallback(file, metadata, (byte) 1).invoke());
    }
}
