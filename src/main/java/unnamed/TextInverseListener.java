package unnamed;

/**
 * A menu item wrapper, whose action provider an ActionVisibilityListener watches.
 */
public class TextInverseListener {
}
