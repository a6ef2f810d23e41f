package unnamed;

import android.view.View;

/** Binding of layout/settings_calls: the root only. */
public final class ItemViewModel extends ad4 {
    public SettingsViewModel viewModel;
    public View.OnClickListener itemClickListener;

    public ItemViewModel(View root) {
        super(0, root, null);
    }

    /** The settings view model the including settings_fragment binding passes down. */
    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }
}
