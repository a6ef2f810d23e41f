package unnamed;

import android.view.ViewGroup;

import org.linphone.ui.main.MainActivity;

/**
 * The system splash screen of API 31 and later, for MainActivity: once installed, the decor view
 * is watched until the splash screen view is added to it.
 */
public final class SplashScreenHandler {
    public final MainActivity activity;

    public SplashScreenHandler(MainActivity activity) {
        this.activity = activity;
    }

    public void install() {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.setOnHierarchyChangeListener(new SplashScreenHierarchyListener(this, activity));
    }
}
