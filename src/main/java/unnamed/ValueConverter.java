/*
 * Converts an arbitrary object into a ConversionResult through a single method.
 */
package unnamed;

public interface ValueConverter {

	ConversionResult convert(Object object);

}
