package org.linphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.linphone.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way Android does, with Robolectric as the device: the Application, then
 * MainActivity through its lifecycle, the main looper run past the intro, then the activity the
 * app routed to, if any. Prints the resumed activity and its visible texts and saves the window
 * as a PNG (the first argument, app.png by default). The system property app.config names a config
 * file to start with (accounts, say), put in place as the app's config before the Application starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppRun.ConfiguredApp.class)
public class AppRun {
    /** The app, started on the config file that app.config names, if any. */
    public static class ConfiguredApp extends LinphoneApplication {
        @Override
        public void onCreate() {
            String config = System.getProperty("app.config", "");
            if (!config.isEmpty()) {
                try {
                    Files.copy(Paths.get(config), new File(getFilesDir(), ".linphonerc").toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (Exception e) {
                    throw new IllegalStateException("Can't read the config file " + config, e);
                }
            }
            super.onCreate();
        }
    }

    private static String png = "app.png";

    public static void main(String[] args) {
        if (args.length > 0) {
            png = args[0];
        }
        Result result = new JUnitCore().run(AppRun.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Activity shown = main.get();
        List<String> mainTexts = new ArrayList<>();
        collectTexts(shown.getWindow().getDecorView(), mainTexts);
        System.out.println("After the intro: " + shown.getClass().getName() + " shows " + mainTexts);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A permission request goes to the system, not to an activity of the app.
        while (next != null && next.getComponent() == null) {
            System.out.println("It asked the system: " + next.getAction() + " "
                    + Arrays.toString(next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null) {
            Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("It started " + target.getName());
            shown = Robolectric.buildActivity(target, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        View window = shown.getWindow().getDecorView();
        System.out.println("Resumed activity: " + shown.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(window, texts);
        System.out.println("Visible texts: " + texts);
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window saved to " + png + " (" + window.getWidth() + "x" + window.getHeight() + ")");
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
