/*
 * BaseValue that also reports an int size.
 */
package unnamed;

public interface SizedValue extends BaseValue {
    int size();
}
