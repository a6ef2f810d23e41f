/*
 * Shared CheckboxKeyValueAdapter constants, each wrapping one default: the int 4,
 * NumberConstants.VALUE, Boolean.TRUE and the double 1.0.
 */
package unnamed;

public abstract class DefaultValues {

    public static final CheckboxKeyValueAdapter DEFAULT_INT = new CheckboxKeyValueAdapter(4);

    public static final CheckboxKeyValueAdapter DEFAULT_NUMBER = new CheckboxKeyValueAdapter(NumberConstants.VALUE);

    public static final CheckboxKeyValueAdapter DEFAULT_BOOLEAN = new CheckboxKeyValueAdapter(Boolean.TRUE);

    public static final CheckboxKeyValueAdapter DEFAULT_DOUBLE = new CheckboxKeyValueAdapter(1.0);
}
