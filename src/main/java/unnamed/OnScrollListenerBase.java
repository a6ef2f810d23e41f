package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView scroll listener; subclasses override the callbacks they need.
 */
public abstract class OnScrollListenerBase extends RecyclerView.OnScrollListener {
}
