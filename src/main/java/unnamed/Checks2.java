package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks, under the names some callers use. */
public final class Checks2 {
    private Checks2() {
    }

    /** Throws the error of a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
