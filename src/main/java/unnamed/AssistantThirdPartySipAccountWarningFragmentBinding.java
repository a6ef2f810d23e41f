package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/assistant_third_party_sip_account_warning_fragment, built by the mapper from its mapped views. */
public final class AssistantThirdPartySipAccountWarningFragmentBinding extends WarningBinding {
    /** Views found by id: none, every bound view is tagged binding_N. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public AssistantThirdPartySipAccountWarningFragmentBinding(Object component, View root, ImageView headerIcon, AppCompatTextView titleText, AppCompatTextView detailsText, AppCompatTextView messageText) {
        super(component, root, headerIcon, titleText, detailsText, messageText);
    }
}
