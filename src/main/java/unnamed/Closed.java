/*
 * Holds the throwable a closed result ended with, which may be null. Two Closed values are equal
 * when their causes are equal, and the hash and text follow the cause, with a hash of 0 for a null
 * cause.
 */
package unnamed;

public final class Closed extends Success {
    public final Throwable cause;

    public Closed(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Closed) {
            return ObjectEquality.areEqual(this.cause, ((Closed) obj).cause);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable cause = this.cause;
        if (cause != null) {
            return cause.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
