package unnamed;

/**
 * The posture of a foldable device: flat, or half opened.
 */
public enum FoldPosture {
    FLAT,
    HALF_OPENED
}
