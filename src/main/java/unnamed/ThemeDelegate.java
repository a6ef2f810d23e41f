package unnamed;

/**
 * The theme owner that re-evaluates and applies the day/night mode on request.
 */
public interface ThemeDelegate {
    void applyNightMode(boolean allowRecreation, boolean applyToConfiguration);
}
