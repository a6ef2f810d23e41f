package unnamed;

import android.os.Bundle;

/**
 * A saved state waiting to be given back to its owner's controller, once (MultiTaskRunnable
 * kind 12).
 */
public final class SavedStateHolder {
    /** What restores a saved state. */
    public interface Controller {
        void restoreState(Bundle savedState);
    }

    /** The owner of the state, through its controller. */
    public static final class Owner {
        public final Controller controller;

        public Owner(Controller controller) {
            this.controller = controller;
        }
    }

    public final Owner owner;
    public Bundle savedState;

    public SavedStateHolder(Owner owner, Bundle savedState) {
        this.owner = owner;
        this.savedState = savedState;
    }
}
