package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The tree states of an XMSS^MT key, one per layer. Signers lock the store while they use it.
 */
public final class TreeStateStore {
    public final Map<Integer, TreeState> states = new HashMap<>();

    public synchronized TreeState get(int layer) {
        return states.get(layer);
    }

    public synchronized void put(int layer, TreeState state) {
        states.put(layer, state);
    }

    /**
     * Moves each layer's state to the leaf that index uses on that layer. A state of another tree
     * is left as it is: the signer builds the new tree when it reaches its first leaf.
     */
    public synchronized void update(MultiTreeParameters params, long index) {
        int height = params.treeParams.height;
        for (int layer = 0; layer < params.layers; layer++) {
            TreeState state = states.get(layer);
            long layerIndex = index >>> (height * layer);
            if (state != null && state.tree == layerIndex >>> height) {
                state.moveTo(XmssUtils.leafIndex(layerIndex, height));
            }
        }
    }
}
