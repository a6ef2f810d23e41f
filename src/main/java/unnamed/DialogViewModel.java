package unnamed;

import android.view.View;

/**
 * Binding of layout/settings_meetings: the root only. The same name is also the view model of a
 * confirmation dialog (built from its message), whose buttons fire the dismiss and confirm events.
 */
public final class DialogViewModel extends ViewDataBinding {
    public SettingsViewModel viewModel;
    public String message;
    public final ObservableValue<ConsumableEvent<Boolean>> dismissEvent = new ObservableValue<>();
    public final ObservableValue<ConsumableEvent<Boolean>> confirmEvent = new ObservableValue<>();

    public DialogViewModel(View root) {
        super(0, root, null);
    }

    public DialogViewModel(String message) {
        super(0, null, null);
        this.message = message;
    }

    /** The settings view model the including settings_fragment binding passes down. */
    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
