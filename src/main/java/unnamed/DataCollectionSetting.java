package unnamed;

/**
 * Whether automatic data collection is enabled for an app entry.
 */
public final class DataCollectionSetting {
    public boolean enabled;
}
