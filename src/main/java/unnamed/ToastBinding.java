/*
 * Binds the toast layout. Views are found by id once in the constructor, and each setter writes
 * one property straight to its view. There are no observed fields (count 0) and no binding
 * component.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import one.mytel.softphone.R;

/** Binding of layout/toast: the root, and the icon, message and action the code looks up. */
public final class ToastBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView messageView;
    public final TextView actionView;

    public ToastBinding(View root) {
        super(0, root, null);
        iconView = root.findViewById(R.id.toast_icon);
        messageView = root.findViewById(R.id.toast_message);
        actionView = root.findViewById(R.id.toast_action);
    }

    /**
     * Only Boolean.TRUE shows the action; null or false hides it with GONE, so it takes no layout
     * space.
     */
    public void setShowAction(Boolean show) {
        actionView.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setIconRes(int iconRes) {
        iconView.setImageResource(iconRes);
    }

    public void setBackgroundRes(int backgroundRes) {
        root.setBackgroundResource(backgroundRes);
    }

    /** The colour of the message and the icon. */
    public void setColorRes(int colorRes) {
        // colorRes is a resource id, resolved against the root view's context before use.
        int color = root.getContext().getColor(colorRes);
        messageView.setTextColor(color);
        iconView.setColorFilter(color);
    }
}
