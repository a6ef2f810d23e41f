/*
 * Freezes a StateListBuilder's contents into final fields: the entry count, the fallback shape,
 * parallel arrays of state specs and their shapes, and four per-state corner caches.
 */
package unnamed;

/**
 * An immutable list of shapes keyed by view-state specs, taken from a StateListBuilder.
 */
public final class StateListState {
    public final int size;
    public final StateDrawable defaultState;
    public final int[][] stateSpecs;
    public final StateDrawable[] stateValues;
    public final StateCache checkedCache;
    public final StateCache pressedCache;
    public final StateCache focusedCache;
    public final StateCache disabledCache;

    public StateListState(StateListBuilder builder) {
        this.size = builder.size;
        this.defaultState = builder.defaultState;
        // The arrays are taken by reference from the builder, not copied.
        this.stateSpecs = builder.stateSpecs;
        this.stateValues = builder.stateValues;
        this.checkedCache = builder.checkedCache;
        this.pressedCache = builder.pressedCache;
        this.focusedCache = builder.focusedCache;
        this.disabledCache = builder.disabledCache;
    }
}
