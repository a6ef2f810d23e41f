package unnamed;

/**
 * A shape that differs with the view state: one StateDrawable per state spec. Copies are made
 * through toBuilder().build().
 */
public final class ShapeModelDrawable {
    public final int[][] stateSpecs;
    public final StateDrawable[] shapes;

    public ShapeModelDrawable(int[][] stateSpecs, StateDrawable[] shapes) {
        this.stateSpecs = stateSpecs;
        this.shapes = shapes;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    /** Holds copies of a ShapeModelDrawable's specs and shapes. */
    public static final class Builder {
        private final int[][] stateSpecs;
        private final StateDrawable[] shapes;

        public Builder(ShapeModelDrawable source) {
            this.stateSpecs = source.stateSpecs.clone();
            this.shapes = source.shapes.clone();
        }

        public ShapeModelDrawable build() {
            return new ShapeModelDrawable(stateSpecs, shapes);
        }
    }
}
