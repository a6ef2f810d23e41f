package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no argument (Kotlin's Function0), under the name some callers give it.
 */
public interface Action extends Function0<Object> {
}
