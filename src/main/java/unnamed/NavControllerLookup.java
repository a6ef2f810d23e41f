package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import kotlin.collections.ArrayDeque;

import one.mytel.softphone.R;

/**
 * The navigation controller of a screen: its back stack, the shown destination last. A navigation
 * host sets it on its view; a fragment finds the one set on its own view or on an ancestor.
 */
public final class NavControllerLookup {
    public final ArrayDeque<BackStackEntry> backQueue = new ArrayDeque<>();

    /** Sets the controller on the host's view, where the fragments it shows find it. */
    public static void setViewNavController(View view, NavControllerLookup controller) {
        view.setTag(R.id.nav_controller_view_tag, controller);
    }

    /** The controller over the fragment's view; throws IllegalStateException when none is set. */
    public static NavControllerLookup findNavController(Fragment fragment) {
        View view = fragment.getView();
        while (view != null) {
            Object controller = view.getTag(R.id.nav_controller_view_tag);
            if (controller instanceof NavControllerLookup) {
                return (NavControllerLookup) controller;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }
}
