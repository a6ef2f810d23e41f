package unnamed;

/**
 * A shared default value (DefaultValues).
 */
public final class CheckboxKeyValueAdapter {
    public final Object value;

    public CheckboxKeyValueAdapter(Object value) {
        this.value = value;
    }
}
