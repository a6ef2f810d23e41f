/*
 * Abstract base for popup menus that leaves anchoring, offsets, width and modality to subclasses
 * through abstract setters. It answers the menu-presenter callbacks with no-ops or false and sizes
 * the popup by measuring adapter item views. A click becomes a menu action through the adapter,
 * which must be a MenuPresenterHolder, possibly wrapped in a HeaderViewListAdapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class PopupMenuBase implements MenuCallbackInterface, MenuItemClickListener, AdapterView.OnItemClickListener {
    public Rect mDisplayFrame;

    public abstract void setHorizontalOffset(int i);

    public abstract void setItemWidth(int i);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setVerticalOffset(int i);

    @Override
    public final void attachToMenu(Context context, MenuBinder menuBuilder) {
    }

    /**
     * Both item checks are final and return false for every item.
     */
    @Override
    public final boolean canHandleItem(MenuItemModel menuItemModel) {
        return false;
    }

    @Override
    public final boolean canSelectItem(MenuItemModel menuItemModel) {
        return false;
    }

    public void detachFromMenu(MenuBinder menuBuilder) {
    }

    public abstract void setAnchorView(View view);

    public abstract void setModal(boolean z);

    public abstract void setOverlapAnchor(boolean z);

    /** Returns the widest measured item view of the adapter, capped at maxWidth. */
    public static int measureMaxItemWidth(ListAdapter adapter, Context context, int maxWidth) {
        int i = 0;
        View view = null;
        FrameLayout frameLayout = null;
        // Unspecified specs let each item report its natural width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = adapter.getCount();
        int viewType = 0;
        int widestItemWidth = 0;
        while (true) {
            if (i >= count) {
                return widestItemWidth;
            }
            int type = adapter.getItemViewType(i);
            // A recycled view goes back to getView only for items of the same view type; on a type
            // change it is dropped so the adapter builds a fresh one.
            if (type != viewType) {
                view = null;
                viewType = type;
            }
            // One lazily created FrameLayout serves as the parent for every getView call.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = adapter.getView(i, view, frameLayout);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            int w = view.getMeasuredWidth();
            // With maxWidth 300 and widths 120 then 340, the loop returns 300 at the second item;
            // an empty adapter yields 0.
            if (w >= maxWidth) {
                return maxWidth;
            }
            if (w > widestItemWidth) {
                widestItemWidth = w;
            }
            i++;
        }
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MenuPresenterHolder holder;
        ListAdapter adapter = (ListAdapter) adapterView.getAdapter();
        // The header wrapper is unwrapped only to reach the holder; the clicked item is still read
        // from the outer adapter.
        if (adapter instanceof HeaderViewListAdapter) {
            holder = (MenuPresenterHolder) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            holder = (MenuPresenterHolder) adapter;
        }
        MenuItem topItem = (MenuItem) adapter.getItem(position);
        holder.menu.performItemAction(topItem, this, !(this instanceof ListPopupMenu) ? 0 : 4);
    }
}
