/*
 * Collects state specs and StateDrawable values in two parallel arrays and passes the builder to
 * StateListState. The one-argument constructor calls reset to allocate ten-slot arrays, then adds
 * its value under StateSet.WILD_CARD. The no-argument constructor leaves the arrays null, so reset
 * must run before addState.
 */
package unnamed;

import android.util.StateSet;

public final class StateListBuilder {
    public int size;
    public StateDrawable defaultState;
    public StateCache checkedCache;
    public StateCache pressedCache;
    public StateCache focusedCache;

    public StateCache disabledCache;
    public int[][] stateSpecs;
    public StateDrawable[] stateValues;

    public StateListBuilder(StateDrawable defaultValue) {
        this.reset();
        this.addState(StateSet.WILD_CARD, defaultValue);
    }

    public StateListBuilder() {}

    public final void addState(int[] stateSpec, StateDrawable value) {
        int size = this.size;
        // The first entry, or any entry with an empty spec such as WILD_CARD, becomes
        // defaultState.
        if (size == 0 || stateSpec.length == 0) {
            this.defaultState = value;
        }

        int[][] specs = this.stateSpecs;
        // Grows both arrays by ten entries when full.
        if (size >= specs.length) {
            // For example, at size 10 both arrays grow to 20 slots and the ten existing entries
            // are copied over.
            int newLength = size + 10;
            int[][] newSpecs = new int[newLength][];
            System.arraycopy(specs, 0, newSpecs, 0, size);
            this.stateSpecs = newSpecs;
            StateDrawable[] newValues = new StateDrawable[newLength];
            System.arraycopy(this.stateValues, 0, newValues, 0, size);
            this.stateValues = newValues;
        }

        int index = this.size;
        this.stateSpecs[index] = stateSpec;
        this.stateValues[index] = value;
        this.size = index + 1;
    }

    public final StateListState build() {
        // A builder with no entries yields null rather than an empty state.
        if (this.size == 0) {
            return null;
        } else {
            return new StateListState(this);
        }
    }

    public final void reset() {
        // Each reset gives a fresh default and empty ten-slot arrays.
        this.defaultState = new StateDrawable();
        this.stateSpecs = new int[10][];
        this.stateValues = new StateDrawable[10];
    }
}
