package unnamed;

import java.util.List;

/**
 * The display features of a window at one moment, such as its folds and hinges.
 */
public final class LayoutSnapshot {
    public final List features;

    public LayoutSnapshot(List features) {
        this.features = features;
    }
}
