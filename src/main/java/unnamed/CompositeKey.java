/*
 * Combines java.security.Key with KeyMaterial without adding members.
 */
package unnamed;

import java.security.Key;

public interface CompositeKey extends Key, KeyMaterial {
}
