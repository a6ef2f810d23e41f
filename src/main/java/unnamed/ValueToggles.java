package unnamed;

/**
 * Flips a boolean LiveData the way a binding's click expression does: it becomes true when its
 * current value equals falseValue, and false otherwise (a value never set counts as true, so the
 * first flip gives false).
 */
public final class ValueToggles {
    private ValueToggles() {
    }

    public static void toggle(Object current, Boolean falseValue, ObservableValue<Boolean> data) {
        data.setValue(ObjectEquality.areEqual(current, falseValue));
    }
}
