/*
 * Abstract data-binding holder for a screen built around a sliding pane layout. It holds a top
 * bar, a header, a list, a fragment container, a floating button, a progress indicator and title
 * text views. The constructor passes the root view and binding component to ViewDataBinding and
 * keeps each child in a final field. Subclasses implement the setters for the content view model
 * and the back and forward click listeners.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class SlidingPaneViewHolder extends ViewDataBinding {
    public static final int VIEW_TYPE;
    /**
     * Slots for the bound content and listeners; no code in this class assigns them.
     */
    public View.OnClickListener backClickListener;
    public ContentViewModel boundContent;
    public View.OnClickListener forwardClickListener;
    /**
     * headerHolder and topBar are nested bindings, not plain views.
     */
    public final HeaderBinding headerHolder;
    public final TopBarBinding topBar;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final FragmentContainerView fragmentContainer;
    public final FloatingActionButton floatingButton;
    public final AppCompatTextView titleView;
    public final View contentView;
    public final AppCompatTextView subtitleView;
    public final SlidingPaneLayout slidingPaneLayout;

    static {
        VIEW_TYPE = 0;
    }

    public abstract void bindContent(ContentViewModel content);

    public abstract void setBackClickListener(View.OnClickListener onClickListener);

    public abstract void setForwardClickListener(View.OnClickListener onClickListener);

    public SlidingPaneViewHolder(TopBarBinding topBar, BindingComponent bindingComponent, HeaderBinding headerHolder,
            View view, View contentView, AppCompatTextView titleView, AppCompatTextView subtitleView,
            FragmentContainerView fragmentContainer, RecyclerView recyclerView, SlidingPaneLayout slidingPaneLayout,
            FloatingActionButton floatingButton, CircularProgressIndicator progressIndicator) {
        super(6, view, bindingComponent);
        this.topBar = topBar;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.fragmentContainer = fragmentContainer;
        this.floatingButton = floatingButton;
        this.titleView = titleView;
        this.contentView = contentView;
        this.subtitleView = subtitleView;
        this.slidingPaneLayout = slidingPaneLayout;
        this.headerHolder = headerHolder;
    }
}
