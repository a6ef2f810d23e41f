/*
 * Declares the data-binding base for a toast-style row layout. It holds final references to its
 * text, icon, divider and action-container views, and it declares the binding variables: an Item
 * and four click listeners. Concrete subclasses provide the abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds references to views that the constructor receives already inflated; this class does no
 * inflation or lookup itself.
 */
public abstract class BaseToastHolder extends ViewDataBinding {

    // region Views

    public final AppCompatTextView actionView;
    public final AppCompatTextView badgeView;
    public final ImageView leftIconView;
    public final LinearLayout actionsContainer;
    public final ImageView rightIconView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView timeView;
    public final View topDivider;
    public final AppCompatTextView subtitleView;
    public final View bottomDivider;
    public final AppCompatTextView titleView;

    // endregion

    // region Fields

    public static final int DEFAULT_FLAGS;
    /**
     * Binding variables that subclasses expose through the abstract setters below; nothing in this
     * class reads them.
     */
    public Item item;
    public View.OnClickListener onPrimaryClick;
    public View.OnClickListener onSecondaryClick;
    public View.OnClickListener onThirdClick;
    public View.OnClickListener onFourthClick;

    // endregion

    // region BaseToastHolder

    public BaseToastHolder(
            BindingComponent component,
            View root,
            AppCompatTextView titleView,
            ImageView leftIconView,
            AppCompatTextView subtitleView,
            ImageView rightIconView,
            AppCompatTextView badgeView,
            AppCompatTextView timeView,
            AppCompatTextView statusView,
            View topDivider,
            View bottomDivider,
            AppCompatTextView actionView,
            LinearLayout actionsContainer
    ) {
        // Passes 6, the root view and the binding component on to ViewDataBinding before the view
        // references are stored.
        super(6, root, component);
        this.titleView = titleView;
        this.leftIconView = leftIconView;
        this.subtitleView = subtitleView;
        this.rightIconView = rightIconView;
        this.badgeView = badgeView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.actionView = actionView;
        this.actionsContainer = actionsContainer;
    }

    /**
     * Each implementation receives the value to bind; how and when the views update is left to the
     * subclass.
     */
    public abstract void setItem(Item item);

    public abstract void setOnPrimaryClick(View.OnClickListener listener);
    public abstract void setOnSecondaryClick(View.OnClickListener listener);
    public abstract void setOnThirdClick(View.OnClickListener listener);
    public abstract void setOnFourthClick(View.OnClickListener listener);

    // endregion


    static {
        // Assigned once at class initialization and never changed afterwards.
        DEFAULT_FLAGS = 0;
    }
}
