package unnamed;

import android.view.View;

/** Binding of layout/settings_advanced_calls_auto_answer: the root only. */
public final class SettingsAdvancedCallsAutoAnswerBinding extends ViewDataBinding {
    public SettingsAdvancedCallsAutoAnswerBinding(View root) {
        super(0, root, null);
    }
}
