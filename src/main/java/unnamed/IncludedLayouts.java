package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * The layouts a binding's layout includes: for the view at each binding index, the names of the
 * layouts included directly inside it, the binding indexes their bindings take and their ids.
 */
public final class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;
    /** Its other role, a queue of topic operations saved in preferences (MultiTaskRunnable kind 20). */
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public SharedPreferences preferences;

    public IncludedLayouts(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        this.layouts[index] = layouts;
        this.indexes[index] = indexes;
        this.layoutIds[index] = layoutIds;
    }

    /**
     * The position, from minInclude on, of the layout that a child tagged "layout/NAME_0" includes
     * inside the view at parentIndex, or -1.
     */
    int find(int parentIndex, Object childTag, int minInclude) {
        String[] names = layouts[parentIndex];
        if (names == null || !(childTag instanceof String)) {
            return -1;
        }
        String tag = (String) childTag;
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || slash < 0) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int i = minInclude; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
