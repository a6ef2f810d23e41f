package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Config;
import org.linphone.core.Core;

/**
 * Core-thread reads of the settings screen's values into its view model: kind 2 the calls
 * dropdowns (audio codec, echo canceller, video codec), kind 12 the network ones (transport, media
 * encryption), kind 9 which sections are shown (conversations and meetings, unless [ui]
 * disable_chat_feature / disable_meetings_feature), kind 3 all of them and the switch again, once
 * the screen is back from something that may have changed them.
 */
public final class SettingsReadAction implements Function1<Core, Unit> {
    public final SettingsViewModel viewModel;
    public final byte kind;

    public SettingsReadAction(SettingsViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Core core) {
        Config config = core.getConfig();
        switch (kind) {
            case 2:
                readDropdown(config, 0);
                readDropdown(config, 1);
                readDropdown(config, 4);
                break;
            case 12:
                readDropdown(config, 2);
                readDropdown(config, 3);
                break;
            case 9:
                viewModel.labelOneVisible.postValue(!config.getBool("ui", "disable_chat_feature", false));
                viewModel.valueOneVisible.postValue(!config.getBool("ui", "disable_meetings_feature", false));
                break;
            default:
                new SettingsReadAction(viewModel, (byte) 2).invoke(core);
                new SettingsReadAction(viewModel, (byte) 12).invoke(core);
                new SettingsReadAction(viewModel, (byte) 9).invoke(core);
                viewModel.rowThreeChecked.postValue(config.getBool("app", "call_redirection_service", false));
                viewModel.refreshPending.postValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The index of the stored value of a dropdown; its first one when none or an unknown one is stored. */
    private void readDropdown(Config config, int dropdown) {
        String value = config.getString("app", SettingsViewModel.DROPDOWN_KEYS[dropdown], null);
        int index = Arrays.asList(SettingsViewModel.DROPDOWN_VALUES[dropdown]).indexOf(value);
        viewModel.dropdownIndex(dropdown).postValue(Math.max(index, 0));
    }
}
