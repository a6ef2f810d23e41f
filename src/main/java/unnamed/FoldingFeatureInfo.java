/*
 * Describes one folding feature of a window through its bounds, its type and its fold posture. The
 * constructor rejects bounds that cannot belong to a fold. Orientation and separation are derived
 * from the fields, and equality and hashing cover all three of them.
 */
package unnamed;

public final class FoldingFeatureInfo {
    public final WindowBounds bounds;
    public final FoldPosture foldState;
    public final FeatureKind occlusionType;

    public FoldingFeatureInfo(WindowBounds bounds, FeatureKind occlusionType, FoldPosture foldingState) {
        this.bounds = bounds;
        this.occlusionType = occlusionType;
        this.foldState = foldingState;
        // Only bounds with both width and height zero are rejected; a zero-width strip 100 tall
        // passes.
        if (bounds.getWidth() == 0 && bounds.getHeight() == 0) {
            Checks.throwIllegalArgument("Bounds must be non zero");
            throw null;
        }
        // The rectangle must touch the top or left window edge: left 0 or top 0 passes, while left
        // 5 with top 5 fails.
        if (!(bounds.left == 0 || bounds.top == 0)) {
            Checks.throwIllegalArgument("Bounding rectangle must start at the top or left window edge for folding features");
            throw null;
        }
    }

    public final FeatureKind getOrientation() {
        // Only a rectangle strictly wider than tall is HORIZONTAL; a square is VERTICAL.
        if (this.bounds.getWidth() > this.bounds.getHeight()) {
            return FeatureKind.HORIZONTAL;
        }
        return FeatureKind.VERTICAL;
    }

    public final boolean isSeparating() {
        // A hinge always separates; a fold separates only when half opened.
        return this.occlusionType == FeatureKind.HINGE || (this.occlusionType == FeatureKind.FOLD && this.foldState == FoldPosture.HALF_OPENED);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!FoldingFeatureInfo.class.equals(other == null ? null : other.getClass())) {
            return false;
        }
        FoldingFeatureInfo foldingFeatureInfo = (FoldingFeatureInfo) other;
        return this.bounds.equals(foldingFeatureInfo.bounds) && this.occlusionType == foldingFeatureInfo.occlusionType && this.foldState == foldingFeatureInfo.foldState;
    }

    @Override
    public final int hashCode() {
        // Computes (bounds * 31 + type) * 31 + state over the same fields equals compares.
        return this.foldState.hashCode() + ((this.occlusionType.hashCode() + (this.bounds.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(FoldingFeatureInfo.class.getSimpleName());
        result.append(" { ");
        result.append(this.bounds);
        result.append(", type=");
        result.append(this.occlusionType);
        result.append(", state=");
        result.append(this.foldState);
        result.append(" }");
        return result.toString();
    }
}
