package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of layout/settings_calls: the calls section of the settings screen, with its audio
 * codec, echo canceller and video codec dropdowns and its ringtone row.
 */
public final class SettingsCallsBinding extends ViewDataBinding {
    public final AppCompatSpinner audioCodecSpinner;
    public final AppCompatSpinner echoCancellerSpinner;
    public final AppCompatSpinner videoCodecSpinner;
    public final AppCompatTextView ringtoneRow;
    public SettingsViewModel viewModel;
    public View.OnClickListener itemClickListener;

    public SettingsCallsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, null));
    }

    private SettingsCallsBinding(View root, Object[] views) {
        super(0, root, null);
        this.audioCodecSpinner = (AppCompatSpinner) views[1];
        this.echoCancellerSpinner = (AppCompatSpinner) views[2];
        this.videoCodecSpinner = (AppCompatSpinner) views[3];
        this.ringtoneRow = (AppCompatTextView) views[4];
    }

    /** The settings view model the including settings_fragment binding passes down. */
    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** What a click on the ringtone row does. */
    public void setOnItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
        ringtoneRow.setOnClickListener(listener);
    }
}
