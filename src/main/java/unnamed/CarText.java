package unnamed;

/**
 * A text shown on a car screen.
 */
public class CarText {
}
