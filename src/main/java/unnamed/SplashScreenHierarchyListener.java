package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import org.linphone.ui.main.MainActivity;

/**
 * Watches the decor view for the splash screen view and removes itself from the decor view
 * once that view has been added.
 */
public final class SplashScreenHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final MainActivity activity;

    public SplashScreenHierarchyListener(SplashScreenHandler handler, MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs for every child added to the decor view, but only a SplashScreenView triggers any work.
     * The listener is then detached, so later additions are ignored.
     */
    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView) {
            SplashScreenView splashView = (SplashScreenView) child;
            WindowInsets insets = new WindowInsets.Builder().build();
            Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            // Lets the splash view's root compute its system-window insets against an unbounded rect.
            if (insets == splashView.getRootView().computeSystemWindowInsets(insets, rect)) {
                rect.isEmpty();
            }
            // Passing null clears whatever hierarchy listener the decor view holds, not only this
            // one.
            View decorView = activity.getWindow().getDecorView();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(null);
        }
    }

    /**
     * Removals need no handling.
     */
    @Override
    public final void onChildViewRemoved(View parent, View child) {}
}
