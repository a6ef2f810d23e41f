package unnamed;

/**
 * Builds a new ContactState on every call. The type byte is stored, but every branch gives the
 * same kind of result.
 */
public final class ContactStateFactory
implements TaskCallable {
    /**
     * Selects a switch branch; values 0 to 28 have explicit cases.
     */
    public final byte type;

    public ContactStateFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object call() {
        switch (type) {
            default: {
                break;
            }
            case 28: {
                return new ContactState();
            }
            case 27: {
                return new ContactState();
            }
            case 26: {
                return new ContactState();
            }
            case 25: {
                return new ContactState();
            }
            case 24: {
                return new ContactState();
            }
            case 23: {
                return new ContactState();
            }
            case 22: {
                return new ContactState();
            }
            case 21: {
                return new ContactState();
            }
            case 20: {
                return new ContactState();
            }
            case 19: {
                return new ContactState();
            }
            case 18: {
                return new ContactState();
            }
            case 17: {
                return new ContactState();
            }
            case 16: {
                return new ContactState();
            }
            case 15: {
                return new ContactState();
            }
            case 14: {
                return new ContactState();
            }
            case 13: {
                return new ContactState();
            }
            case 12: {
                return new ContactState();
            }
            case 11: {
                return new ContactState();
            }
            case 10: {
                return new ContactState();
            }
            case 9: {
                return new ContactState();
            }
            case 8: {
                return new ContactState();
            }
            case 7: {
                return new ContactState();
            }
            case 6: {
                return new ContactState();
            }
            case 5: {
                return new ContactState();
            }
            case 4: {
                return new ContactState();
            }
            case 3: {
                return new ContactState();
            }
            case 2: {
                return new ContactState();
            }
            case 1: {
                return new ContactState();
            }
            case 0: {
                return new ContactState();
            }
        }
        // Reached for any type outside 0 to 28, including negative bytes, and gives the same
        // result as the listed cases.
        return new ContactState();
    }
}
