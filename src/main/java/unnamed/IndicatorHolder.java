package unnamed;

/**
 * The end listener of a progress indicator's spring: it hides the indicator once full.
 */
public final class IndicatorHolder {
    public final ProgressIndicator indicator;

    public IndicatorHolder(ProgressIndicator indicator) {
        this.indicator = indicator;
    }
}
