package unnamed;

/**
 * The outcome of a ValueConverter.
 */
public interface ConversionResult {
}
