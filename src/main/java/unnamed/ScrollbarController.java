package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrollbar state of a RecyclerView: which bars are needed, thumb sizes and positions, and the
 * visibility state (0 hidden, 1 visible).
 */
public class ScrollbarController {
    public final RecyclerView recyclerView;
    public final int minScrollRange;
    public int viewWidth;
    public int viewHeight;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    public int verticalThumbCenter;
    public int verticalThumbLength;
    public int horizontalThumbCenter;
    public int horizontalThumbLength;
    public int state;

    public ScrollbarController(RecyclerView recyclerView, int minScrollRange) {
        this.recyclerView = recyclerView;
        this.minScrollRange = minScrollRange;
    }

    /** Stores the new state and redraws the list so the bars follow it. */
    public void setState(int state) {
        this.state = state;
        recyclerView.invalidate();
    }
}
