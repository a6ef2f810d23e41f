package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies the component executor that runs background work.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Background {
}
