package unnamed;

/**
 * Receives window layout snapshots.
 */
public interface LayoutListener extends androidx.core.util.Consumer {
}
