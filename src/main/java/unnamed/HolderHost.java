package unnamed;

/**
 * Carries a ParcelHolder to dispose of later (MultiTaskRunnable kind 16).
 */
public final class HolderHost {
    public ParcelHolder holder;
}
