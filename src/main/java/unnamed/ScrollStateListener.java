/*
 * Calls onScrollSettled once each time a scroll that actually moved the list comes to rest.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends OnScrollListenerBase {
    public final ScrollIdleCallback listener;
    public boolean scrolling;

    public ScrollStateListener(ScrollIdleCallback listener) {
        this.listener = listener;
        this.scrolling = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The flag is cleared before the callback, so a second idle event without new movement
        // does not call it again.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.scrolling) {
            this.scrolling = false;
            this.listener.onScrollSettled();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Zero deltas, as reported after a layout pass, do not count as scrolling.
        if (dx == 0 && dy == 0) {
            return;
        }
        this.scrolling = true;
    }
}
