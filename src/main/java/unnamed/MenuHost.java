package unnamed;

/**
 * A screen whose options menu can be rebuilt (activities already have this method).
 */
public interface MenuHost {
    void invalidateOptionsMenu();
}
