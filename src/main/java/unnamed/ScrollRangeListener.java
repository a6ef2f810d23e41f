/*
 * Recomputes scrollbar visibility and thumb geometry on each scroll and stores them on the shared
 * ScrollbarController. Each bar shows only when its content range exceeds the view size and that
 * size reaches minScrollRange. The controller then goes to state 0 when no bar is needed. It goes
 * to state 1 when a bar is needed and the state was 0 or 1; any other state is left alone.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRangeListener
extends OnScrollListenerBase {
    public final ScrollbarController owner;

    public ScrollRangeListener(ScrollbarController owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalOffset = recyclerView.computeVerticalScrollOffset();
        ScrollbarController controller = this.owner;
        int minRange = controller.minScrollRange;
        int verticalRange = controller.recyclerView.computeVerticalScrollRange();
        int height = controller.viewHeight;
        // a bar is needed when the content exceeds the view and the view is large enough
        controller.verticalVisible = verticalRange - height > 0 && height >= minRange;
        int horizontalRange = controller.recyclerView.computeHorizontalScrollRange();
        int width = controller.viewWidth;
        boolean horizontal = horizontalRange - width > 0 && width >= minRange;
        controller.horizontalVisible = horizontal;
        boolean vertical = controller.verticalVisible;
        if (!vertical && !horizontal) {
            if (controller.state != 0) {
                controller.setState(0);
                return;
            }
        } else {
            if (vertical) {
                // The thumb centre maps the middle of the visible window onto the view: height
                // 100, range 400 and offset 150 give 100 * (150 + 50) / 400 = 50.
                controller.verticalThumbCenter = (int)((float)height * ((float)verticalOffset + (float)height / 2.0f) / (float)verticalRange);
                // The length scales by the visible fraction with integer division, 100 * 100 / 400
                // = 25, and min keeps it within the view.
                controller.verticalThumbLength = Math.min(height, height * height / verticalRange);
            }
            if (controller.horizontalVisible) {
                controller.horizontalThumbCenter = (int)((float)width * ((float)horizontalOffset + (float)width / 2.0f) / (float)horizontalRange);
                controller.horizontalThumbLength = Math.min(width, width * width / horizontalRange);
            }
            if (controller.state != 0 && controller.state != 1) {
                return;
            }
            controller.setState(1);
            return;
        }
    }
}
