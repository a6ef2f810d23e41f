package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Kind 0: a click on a row of a spinner's drop-down selects that item in the spinner, tells the
 * spinner's item click listener if it has one, and closes the drop-down.
 */
public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final SpinnerPopupWindow popup;
    public final byte kind;

    public SpinnerItemClickListener(SpinnerPopupWindow popup, byte kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SpinnerPopupWindow popup = this.popup;
        popup.spinner.setSelection(position);
        if (popup.spinner.getOnItemClickListener() != null) {
            popup.spinner.performItemClick(view, position, popup.adapter.getItemId(position));
        }
        popup.dismiss();
    }
}
