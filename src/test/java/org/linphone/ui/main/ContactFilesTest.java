/*
 * Robolectric tests for the app's file paths: sharing a contact's vCard, the config file and a
 * media file through a FileProvider chooser, copying a picked picture or attached file into the
 * app's folders, and rendering a PDF page into the file viewer. Each test starts the app and then
 * repeatedly steps the core thread, background coroutine work and the main looper through waitFor
 * until a condition holds. It then checks the started intents and the bytes written to disk. The
 * two PdfRenderer shadows replace native rendering with one 100x50 page that paints red, and
 * record in static fields the render thread and the number of closes. The @Before hook clears
 * FileProvider's process-wide root cache, so each test's new app folders are the ones resolved.
 */
package org.linphone.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import one.mytel.softphone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.core.Factory;
import org.linphone.core.Friend;
import org.linphone.ui.fileviewer.FileViewerActivity;
import org.linphone.ui.fileviewer.MediaViewerActivity;
import org.linphone.ui.main.chat.fragment.ConversationFragment;
import org.linphone.ui.main.contacts.fragment.ContactNewOrEditFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.ContactFileTask;
import unnamed.PageRenderTask;

/**
 * ContactFileTask's app kinds (a contact's vCard, the new / edit contact picture, the config file
 * and a media file shared, a picked file attached) and PageRenderTask's PDF page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainScreenTest.AccountApp.class, shadows = {ContactFilesTest.ShadowRenderer.class, ContactFilesTest.ShadowPage.class})
public class ContactFilesTest {
    /** Stands for the native PDF library Robolectric lacks: one 100x50 page that renders red. */
    @Implements(PdfRenderer.class)
    public static class ShadowRenderer {
        /**
         * Does nothing with the descriptor, so the PDF file only has to exist; its bytes are never
         * parsed.
         */
        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) {
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            // Only index 0 exists. Any other index throws, which is how the PDF test makes a page
            // fail to open (index 3).
            if (index != 0) {
                throw new IllegalArgumentException("Invalid page index");
            }
            // Builds a real Page through its hidden constructor; the renderer argument can be null
            // because the shadowed Page constructor ignores both arguments.
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ClassParameter.from(PdfRenderer.class, null), ClassParameter.from(int.class, index));
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        /**
         * Name of the thread that last called render; the PDF test checks it to prove rendering
         * ran on a coroutine worker rather than the main thread.
         */
        static String renderThread;
        /**
         * Counts close calls over the whole run and is never reset; the PDF test expects 1 after
         * the viewer's first page and 2 after the failed render.
         */
        static int closed;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            // The test expects the view's bitmap to be exactly this width and the height below, so
            // the viewer must size its bitmap from the page.
            return 100;
        }

        @Implementation
        protected int getHeight() {
            return 50;
        }

        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) {
            renderThread = Thread.currentThread().getName();
            // Fills the whole bitmap, so any pixel read back, such as (10, 10), being red shows
            // the rendered bitmap is the one displayed.
            bitmap.eraseColor(Color.RED);
        }

        @Implementation
        protected void close() {
            closed++;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** FileProvider keeps its roots for the process; each test's app has folders of its own. */
    @Before
    public void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Lets the core thread, the IO dispatcher and the main looper run until done holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round posts an empty task to the core thread and waits for it, so earlier core work
        // has run. It then sleeps 10 ms for background work, idles the main looper and tests done.
        // With at most 200 rounds, a never-true condition fails after about 2 s of sleeps; done =
        // () -> true gives exactly one flush.
        boolean held = false;
        for (int i = 0; i < 200 && !held; i++) {
            CountDownLatch core = new CountDownLatch(1);
            LinphoneApplication.coreContext().postOnCoreThread(c -> {
                core.countDown();
                return Unit.INSTANCE;
            });
            // Fails at once if the core thread does not take the task within 5 seconds.
            assertTrue(core.await(5, TimeUnit.SECONDS));
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            held = done.getAsBoolean();
        }
        assertTrue(held);
    }

    private static MainActivity startPastIntro() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper's tasks due in the first three seconds of startup, then one full
        // flush, so later lookups see the settled first screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> true);
        return activity;
    }

    private static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.main_nav_container);
    }

    private static Fragment shown(MainActivity activity) {
        // The nav host is the activity's primary navigation fragment; its child manager's primary
        // fragment is the destination currently shown.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The next chooser started, sharing the cache folder's file. */
    private Intent nextShared(String cacheFileName) throws InterruptedException {
        Intent[] chooser = new Intent[1];
        // Each getNextStartedActivity call consumes one recorded intent, so non-chooser starts are
        // skipped until a chooser appears.
        waitFor(() -> (chooser[0] = shadowOf(app).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared file must sit directly in the cache folder, which the provider exposes under
        // its "cache" root.
        assertEquals(Uri.parse("content://one.mytel.softphone.fileprovider/cache/" + cacheFileName), send.getParcelableExtra(Intent.EXTRA_STREAM));
        return send;
    }

    private String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** Picks picture as the device's picker would, then gives the screen's selected path once set. */
    private String pickPicture(MainActivity activity, File picture) throws InterruptedException {
        ContactNewOrEditFragment screen = (ContactNewOrEditFragment) shown(activity);
        // The picker request is started for a result, so it is read from the activity's result
        // queue, not the application's.
        screen.requireView().findViewById(R.id.contact_new_or_edit_pick_picture).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Answers the request as the system picker would, with a file URI to the prepared picture.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The screen copies the picture before setting the path, so the path is polled rather than
        // read right after the result.
        waitFor(() -> screen.viewModel.selectedFilePath.getValue() != null);
        return screen.viewModel.selectedFilePath.getValue();
    }

    @Test
    public void contactIsSharedAsAVCardAndItsNewAndEditScreensTakeThePickedPicture() throws Exception {
        // postOnCoreThread only queues the friend; startPastIntro's flush runs it before the
        // contact screen looks Bob up.
        LinphoneApplication.coreContext().postOnCoreThread(core -> {
            Friend bob = core.createFriend();
            bob.setName("Bob");
            bob.addAddress(Factory.instance().createAddress("sip:bob@pbx.example.org"));
            core.addFriend(bob);
            return Unit.INSTANCE;
        });
        MainActivity activity = startPastIntro();
        Bundle args = new Bundle();
        args.putString("contactAddress", "sip:bob@pbx.example.org");
        nav(activity).navigate(R.id.contactFragment, args);
        waitFor(() -> true);
        shown(activity).requireView().findViewById(R.id.contact_share).performClick();
        Intent send = nextShared("Bob.vcf");
        assertEquals("text/vcard", send.getType());
        assertEquals("Bob", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The file holds exactly this vCard, with CRLF line ends and Bob's SIP address as IMPP.
        assertEquals("BEGIN:VCARD\r\nVERSION:4.0\r\nFN:Bob\r\nIMPP:sip:bob@pbx.example.org\r\nEND:VCARD\r\n",
                read(new File(app.getCacheDir(), "Bob.vcf")));

        // The picked picture is copied into the app's files; the copy's path gets a "file:" scheme.
        File picture = new File(app.getCacheDir(), "picked.jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        shown(activity).requireView().findViewById(R.id.contact_edit).performClick();
        waitFor(() -> true);
        String edited = pickPicture(activity, picture);
        // The copy's URI text is "file:" followed by the absolute path under the files folder, so
        // Uri.parse(...).getPath() gives back a plain file path.
        assertTrue(edited, edited.startsWith("file:" + app.getFilesDir().getAbsolutePath() + "/contact_picture_"));
        assertTrue(Arrays.equals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(Uri.parse(edited).getPath()).toPath())));

        // Back to the history list, then the second tab, whose screen holds the new-contact
        // button.
        nav(activity).popBackStack(R.id.historyListFragment, false);
        waitFor(() -> true);
        ((MainListFragment) shown(activity)).goToTab(1);
        waitFor(() -> true);
        shown(activity).requireView().findViewById(R.id.contacts_new_contact).performClick();
        waitFor(() -> true);
        assertEquals(R.id.newContactFragment, nav(activity).getCurrentDestination().getId());
        String created = pickPicture(activity, picture);
        assertTrue(Arrays.equals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(Uri.parse(created).getPath()).toPath())));
    }

    @Test
    public void configFileAndMediaFileAreSharedThroughTheFileProvider() throws Exception {
        MainActivity activity = startPastIntro();
        nav(activity).navigate(R.id.helpFragment);
        waitFor(() -> true);
        shown(activity).requireView().findViewById(R.id.help_share_config).performClick();
        assertEquals("text/plain", nextShared("linphonerc.txt").getType());
        // The shared copy carries the account section from the app's config.
        assertTrue(read(new File(app.getCacheDir(), "linphonerc.txt")).contains("[proxy_0]\nreg_identity=sip:alice@pbx.example.org\n"));

        // The media file is copied to the cache folder, the one the provider shares.
        File media = new File(app.getFilesDir(), "photo.png");
        Files.write(media.toPath(), new byte[] {7, 8});
        MediaViewerActivity viewer = Robolectric.buildActivity(MediaViewerActivity.class,
                new Intent(app, MediaViewerActivity.class).putExtra("path", media.getAbsolutePath())).setup().get();
        viewer.findViewById(R.id.media_viewer_share).performClick();
        Intent send = nextShared("photo.png");
        assertEquals("image/png", send.getType());
        assertEquals("photo.png", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(Arrays.equals(new byte[] {7, 8}, Files.readAllBytes(new File(app.getCacheDir(), "photo.png").toPath())));

        // A file that can't be copied is not shared.
        MediaViewerActivity missing = Robolectric.buildActivity(MediaViewerActivity.class,
                new Intent(app, MediaViewerActivity.class).putExtra("path", new File(app.getFilesDir(), "gone.png").getAbsolutePath())).setup().get();
        missing.findViewById(R.id.media_viewer_share).performClick();
        waitFor(() -> true);
        // With the source missing the copy fails, and no chooser or other activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pickedFilesAreCopiedForTheConversationAndUnreadableOnesSkipped() throws Exception {
        MainActivity activity = startPastIntro();
        String[] id = new String[1];
        LinphoneApplication.coreContext().postOnCoreThread(core -> {
            // The chat room is created on the core thread; its id comes back through an array
            // because the lambda cannot assign a local.
            id[0] = core.createChatRoom(core.interpretUrl("sip:alice@pbx.example.org", false),
                    core.interpretUrl("sip:bob@pbx.example.org", false), false).getIdentifier();
            return Unit.INSTANCE;
        });
        waitFor(() -> id[0] != null);
        // The Chat and ConversationId extras on a new intent make the activity open that
        // conversation.
        activity.onNewIntent(new Intent(activity, MainActivity.class).putExtra("Chat", true).putExtra("ConversationId", id[0]));
        waitFor(() -> shown(activity) instanceof ConversationFragment);
        ConversationFragment conversation = (ConversationFragment) shown(activity);
        File picked = new File(app.getCacheDir(), "notes.txt");
        Files.write(picked.toPath(), "hi".getBytes(StandardCharsets.UTF_8));
        List<String> paths = new ArrayList<>();
        for (Uri uri : List.of(Uri.fromFile(picked), Uri.fromFile(new File(app.getCacheDir(), "gone.txt")))) {
            // runBlocking hands the lambda's continuation to the suspend copy directly, one URI at
            // a time; the missing gone.txt adds no path.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new ContactFileTask().copyPickedFile(conversation, uri, (ArrayList<String>) paths, continuation));
        }
        // Only the readable file is copied, under the files folder's shared subfolder with its own
        // name.
        assertEquals(List.of(new File(app.getFilesDir(), "shared/notes.txt").getAbsolutePath()), paths);
        assertEquals("hi", read(new File(paths.get(0))));
    }

    @Test
    public void pdfPageIsRenderedIntoTheViewOffTheMainThreadAndAFailedPageIsLeftClosed() throws Exception {
        File pdf = new File(app.getFilesDir(), "doc.pdf");
        // Header bytes only; the shadowed renderer never reads them.
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        FileViewerActivity viewer = Robolectric.buildActivity(FileViewerActivity.class,
                new Intent(app, FileViewerActivity.class).putExtra("path", pdf.getAbsolutePath())).setup().get();
        ImageView page = viewer.findViewById(R.id.file_viewer_pdf_page);
        waitFor(() -> page.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) page.getDrawable()).getBitmap();
        assertEquals(100, bitmap.getWidth());
        assertEquals(50, bitmap.getHeight());
        assertEquals(Color.RED, bitmap.getPixel(10, 10));
        // Kotlin's default dispatcher names its threads DefaultDispatcher-worker-N.
        assertTrue(ShadowPage.renderThread, ShadowPage.renderThread.startsWith("DefaultDispatcher-worker"));
        assertEquals(1, ShadowPage.closed);

        // A page that can't be opened leaves the view as it was and no page open.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new PageRenderTask(viewer.viewModel, 3, page, (byte) 0).run(continuation));
        // The view still shows the first render's bitmap object, and no page is left as current.
        assertSame(bitmap, ((BitmapDrawable) page.getDrawable()).getBitmap());
        assertNull(viewer.viewModel.currentPage);
        assertEquals(2, ShadowPage.closed);
    }
}
