package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies the component executor that runs short, non-blocking work.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Lightweight {
}
