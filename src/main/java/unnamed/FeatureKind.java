package unnamed;

/**
 * The type of a display feature (fold or hinge) and the orientation of a folding feature.
 */
public enum FeatureKind {
    FOLD,
    HINGE,
    HORIZONTAL,
    VERTICAL
}
