package unnamed;

import android.view.View;
import android.widget.TextView;

import one.mytel.softphone.R;

/**
 * Binding of layout/call_conference_audio_only_cell: the root, and the participant's name the code
 * looks up. Its model (variable 115) is the participant's AddressItem; one that is an ItemListener
 * gets the cell's long presses.
 */
public final class CallConferenceAudioOnlyCellBinding extends ViewDataBinding {
    public final TextView nameView;
    public AddressItem model;

    public CallConferenceAudioOnlyCellBinding(View root) {
        super(0, root, null);
        nameView = root.findViewById(R.id.participant_name);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 115) {
            return false;
        }
        model = (AddressItem) value;
        nameView.setText(model.address.asStringUriOnly());
        root.setOnLongClickListener(model instanceof ItemListener ? (ItemListener) model : null);
        return true;
    }
}
