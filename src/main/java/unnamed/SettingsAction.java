package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;

/**
 * Core-thread work of the settings screen. Kind 26: the menu switch (the call redirection service)
 * was flipped to checked; the config ([app] call_redirection_service) stores it and the view
 * model takes on the new state from the core thread.
 */
public final class SettingsAction implements Function1<Core, Unit> {
    public final boolean checked;
    public final SettingsViewModel viewModel;
    public final byte kind;

    public SettingsAction(boolean checked, SettingsViewModel viewModel, byte kind) {
        this.checked = checked;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Core core) {
        if (kind == 26) {
            core.getConfig().setBool("app", "call_redirection_service", checked);
            viewModel.rowThreeChecked.postValue(checked);
        }
        return Unit.INSTANCE;
    }
}
