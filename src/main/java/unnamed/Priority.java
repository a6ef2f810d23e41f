/*
 * Ordinals run DEFAULT 0, VERY_LOW 1, HIGHEST 2, so any ordinal-based comparison follows that
 * order.
 */
package unnamed;

public enum Priority {

	DEFAULT,

	VERY_LOW,

	HIGHEST,
}
