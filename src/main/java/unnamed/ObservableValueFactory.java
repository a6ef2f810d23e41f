/*
 * Supplies a new, empty ObservableValue each time invoke is called through the TaskCallable
 * interface. The type byte fixed at construction picks a switch branch, yet no branch reads other
 * state or arguments. Results therefore differ only by identity, and two calls never hand out the
 * same instance.
 */
package unnamed;

/**
 * Builds a new ObservableValue on every call. The type byte is stored, but every branch gives the
 * same kind of result.
 */
public final class ObservableValueFactory
implements TaskCallable {
    /**
     * Selects a switch branch; values 0 to 28 have explicit cases.
     */
    public final byte type;

    public ObservableValueFactory(byte type) {
        // Stored once and only read by invoke; any byte value is accepted, including negative
        // ones.
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Case labels are matched by value, not by their position, so the descending order and the
        // leading default change nothing.
        switch (type) {
            // Taken only when no case matches; break leaves the switch for the return that follows
            // it.
            default: {
                break;
            }
            case 28: {
                // The no-argument constructor leaves the value unset, so getValue() returns null
                // until a setter is called.
                return new ObservableValue();
            }
            case 27: {
                return new ObservableValue();
            }
            case 26: {
                return new ObservableValue();
            }
            case 25: {
                return new ObservableValue();
            }
            case 24: {
                return new ObservableValue();
            }
            case 23: {
                return new ObservableValue();
            }
            case 22: {
                return new ObservableValue();
            }
            case 21: {
                return new ObservableValue();
            }
            case 20: {
                return new ObservableValue();
            }
            case 19: {
                return new ObservableValue();
            }
            case 18: {
                return new ObservableValue();
            }
            case 17: {
                return new ObservableValue();
            }
            case 16: {
                return new ObservableValue();
            }
            case 15: {
                return new ObservableValue();
            }
            case 14: {
                return new ObservableValue();
            }
            case 13: {
                return new ObservableValue();
            }
            case 12: {
                return new ObservableValue();
            }
            case 11: {
                return new ObservableValue();
            }
            case 10: {
                return new ObservableValue();
            }
            case 9: {
                return new ObservableValue();
            }
            case 8: {
                return new ObservableValue();
            }
            case 7: {
                return new ObservableValue();
            }
            case 6: {
                return new ObservableValue();
            }
            case 5: {
                return new ObservableValue();
            }
            case 4: {
                return new ObservableValue();
            }
            case 3: {
                return new ObservableValue();
            }
            case 2: {
                return new ObservableValue();
            }
            case 1: {
                return new ObservableValue();
            }
            // The lowest listed type; like every other case it returns at once rather than falling
            // through.
            case 0: {
                return new ObservableValue();
            }
        }
        // Reached for any type outside 0 to 28, including negative bytes, and gives the same
        // result as the listed cases.
        return new ObservableValue();
    }
}
