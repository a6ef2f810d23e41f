/*
 * A modal list popup that serves as an AppCompatSpinner's dropdown and is anchored to that
 * spinner. Before each show it sizes the popup from the spinner's dropdown-width setting and
 * places it from the spinner's padding, the background padding and a stored offset. It then shows
 * the list in single-choice mode with the spinner's selection. On the first show only, it attaches
 * a global layout listener to the spinner's view tree and hands it to a dismiss listener. The
 * adapter, prompt and offset are kept here because updateWidth and callers read them back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import one.mytel.softphone.R;

public final class SpinnerPopupWindow extends ListPopupWindow implements SpinnerPopupApi {
    public final AppCompatSpinner spinner;
    public final Rect visibleRect = new Rect();
    public CharSequence prompt;
    /**
     * Kept so that updateWidth can measure item widths for WRAP_CONTENT.
     */
    public ListAdapter adapter;
    /**
     * The caller's extra offset. It is only stored here and is added into the offset that
     * updateWidth computes.
     */
    public int horizontalOffset;

    public SpinnerPopupWindow(AppCompatSpinner appCompatSpinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.spinnerStyle, 0);
        this.spinner = appCompatSpinner;
        setAnchorView(appCompatSpinner);
        setModal(true);
        setOnItemClickListener(new SpinnerItemClickListener(this, (byte) 0));
    }

    @Override // unnamed.SpinnerPopupApi
    public final CharSequence getPrompt() {
        return this.prompt;
    }

    @Override // unnamed.SpinnerPopupApi
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        this.adapter = listAdapter;
    }

    @Override // unnamed.SpinnerPopupApi
    public final void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    @Override // unnamed.SpinnerPopupApi
    public final void setPrompt(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override // unnamed.SpinnerPopupApi
    public final void show(int textDirection, int textAlignment) {
        // Read before show(). A popup that is already showing gets new size, direction and
        // selection but no second layout listener.
        boolean isShowing = isShowing();
        updateWidth();
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        show();
        ListView listView = getListView();
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        AppCompatSpinner appCompatSpinner = this.spinner;
        int selectedItemPosition = appCompatSpinner.getSelectedItemPosition();
        // The selection is applied (and checked) only if the popup actually appeared and has a list.
        setSelection(selectedItemPosition);
        if (isShowing) {
            return;
        }
        // A null observer means no layout listener and no dismiss listener are installed.
        ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
        if (viewTreeObserver != null) {
            SpinnerLayoutListener layoutListener = new SpinnerLayoutListener(this, (byte) 1);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            setOnDismissListener(new SpinnerDismissListener(this, layoutListener));
        }
    }

    public final void updateWidth() {
        int backgroundOffset;
        Drawable background = getBackground();
        AppCompatSpinner appCompatSpinner = this.spinner;
        Rect rect = new Rect();
        if (background != null) {
            background.getPadding(rect);
            // With a background, RTL shifts by the right padding and LTR by minus the left
            // padding, so the popup's padded edge lines up with the spinner.
            backgroundOffset = appCompatSpinner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? rect.right : -rect.left;
        } else {
            rect.right = 0;
            rect.left = 0;
            backgroundOffset = 0;
        }
        int paddingLeft = appCompatSpinner.getPaddingLeft();
        int paddingRight = appCompatSpinner.getPaddingRight();
        int width = appCompatSpinner.getWidth();
        int spinnerDropDownWidth = appCompatSpinner.getDropDownWidth();
        if (spinnerDropDownWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            Context context = appCompatSpinner.getContext();
            // The widest item plus the background's padding.
            int contentWidth = PopupMenuBase.measureMaxItemWidth(this.adapter, context, Integer.MAX_VALUE) + rect.left + rect.right;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int maxWidth = (displayMetrics.widthPixels - rect.left) - rect.right;
            if (contentWidth > maxWidth) {
                contentWidth = maxWidth;
            }
            setContentWidth(Math.max(contentWidth, (width - paddingLeft) - paddingRight));
        } else if (spinnerDropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            // MATCH_PARENT uses the spinner's width inside its padding; any other value is used as
            // a fixed pixel width.
            setContentWidth((width - paddingLeft) - paddingRight);
        } else {
            setContentWidth(spinnerDropDownWidth);
        }
        // getWidth() returns the width set just above, so width must be set first. In RTL the
        // popup's right edge meets the spinner's inner right edge. For example, width 400, right
        // padding 20, popup width 360, offset 0 and background shift 8 give 28.
        super.setHorizontalOffset(appCompatSpinner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? (((width - paddingRight) - getWidth()) - this.horizontalOffset) + backgroundOffset : paddingLeft + this.horizontalOffset + backgroundOffset);
    }
}
