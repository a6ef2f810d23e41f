package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.linphone.LinphoneApplication;

import one.mytel.softphone.R;

/**
 * The state of the settings screen: which sections are visible, which are expanded, the switch
 * shown in its menu (the call redirection service) and the five dropdowns, each a label list and
 * the index of the chosen label. The core's config keeps the chosen values, in [app] under the
 * keys of {@link #DROPDOWN_KEYS}.
 */
public class SettingsViewModel extends BaseViewModel {
    /** The config keys of the dropdowns: audio codec, echo canceller, transport, media encryption, video codec. */
    public static final String[] DROPDOWN_KEYS = {"audio_codec", "echo_canceller", "transport", "media_encryption", "video_codec"};
    /** The values each dropdown stores, in the order of its labels. */
    public static final String[][] DROPDOWN_VALUES = {
        {"opus", "g722", "pcmu", "pcma"},
        {"software", "hardware", "none"},
        {"udp", "tcp", "tls"},
        {"none", "srtp", "zrtp", "dtls"},
        {"vp8", "h264", "av1"},
    };

    public final ObservableValue<Boolean> headerVisible = new ObservableValue<>(Boolean.TRUE);
    public final ObservableValue<Boolean> rowThreeChecked = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> rowFourExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> rowFiveVisible = new ObservableValue<>(Boolean.TRUE);
    public final ObservableValue<Boolean> labelOneVisible = new ObservableValue<>(Boolean.TRUE);
    public final ObservableValue<Boolean> labelOneExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> labelTwoVisible = new ObservableValue<>(Boolean.TRUE);
    public final ObservableValue<Boolean> labelTwoExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> valueOneVisible = new ObservableValue<>(Boolean.TRUE);
    public final ObservableValue<Boolean> valueOneExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> valueTwoExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> valueThreeExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> valueFourExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> valueFiveVisible = new ObservableValue<>(Boolean.TRUE);
    public final ObservableValue<Boolean> valueFiveExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> valueSixExpanded = new ObservableValue<>(Boolean.FALSE);

    /** Set when the screen leaves for something that may change the settings; its return re-reads them. */
    public final ObservableValue<Boolean> refreshPending = new ObservableValue<>(Boolean.FALSE);

    public final ArrayList<String> audioCodecLabels = labels(R.array.settings_audio_codec_labels);
    public final ArrayList<String> echoCancellerLabels = labels(R.array.settings_echo_canceller_labels);
    public final ArrayList<String> transportLabels = labels(R.array.settings_transport_labels);
    public final ArrayList<String> mediaEncryptionLabels = labels(R.array.settings_media_encryption_labels);
    public final ArrayList<String> videoCodecLabels = labels(R.array.settings_video_codec_labels);
    /** The chosen positions, null until read from the core. */
    public final ObservableValue<Integer> audioCodecIndex = new ObservableValue<>();
    public final ObservableValue<Integer> echoCancellerIndex = new ObservableValue<>();
    public final ObservableValue<Integer> transportIndex = new ObservableValue<>();
    public final ObservableValue<Integer> mediaEncryptionIndex = new ObservableValue<>();
    public final ObservableValue<Integer> videoCodecIndex = new ObservableValue<>();

    /** Recreates the screen's activity. */
    public final Lazy<ObservableValue<ConsumableEvent<Boolean>>> reloadEvent = LazyKt.lazy(ObservableValue::new);
    /** Re-reads the settings from the core. */
    public final Lazy<ObservableValue<ConsumableEvent<Boolean>>> refreshEvent = LazyKt.lazy(ObservableValue::new);
    /** Messages the screen shows once. */
    public final ObservableValue<ConsumableEvent<String>> callDetails = new ObservableValue<>();
    public final Lazy<ObservableValue<ConsumableEvent<String>>> updateEvent = LazyKt.lazy(ObservableValue::new);
    public final Lazy<ObservableValue<ConsumableEvent<String>>> changeEvent = LazyKt.lazy(ObservableValue::new);
    public final Lazy<ObservableValue<ConsumableEvent<String>>> resetEvent = LazyKt.lazy(ObservableValue::new);
    public final Lazy<ObservableValue<ConsumableEvent<String>>> syncEvent = LazyKt.lazy(ObservableValue::new);
    public final Lazy<ObservableValue<ConsumableEvent<String>>> selectEvent = LazyKt.lazy(ObservableValue::new);
    /** Leaves the screen. */
    public final Lazy<ObservableValue<ConsumableEvent<Boolean>>> closeEvent = LazyKt.lazy(ObservableValue::new);

    private static ArrayList<String> labels(int arrayId) {
        return new ArrayList<>(Arrays.asList(LinphoneApplication.coreContext().context.getResources().getStringArray(arrayId)));
    }

    /** The index value of dropdown 0 to 4, in the order of {@link #DROPDOWN_KEYS}. */
    public ObservableValue<Integer> dropdownIndex(int dropdown) {
        ObservableValue[] indexes = {audioCodecIndex, echoCancellerIndex, transportIndex, mediaEncryptionIndex, videoCodecIndex};
        return indexes[dropdown];
    }

    /**
     * A choice in dropdown 0 to 4: its index takes the position and the core stores its value. A
     * position the index already holds changes nothing, nor does one made before the values were
     * read (the dropdown's first selection, as it fills).
     */
    public void select(int dropdown, int position) {
        ObservableValue<Integer> index = dropdownIndex(dropdown);
        if (index.getValue() == null || index.getValue() == position) {
            return;
        }
        index.setValue(position);
        String value = DROPDOWN_VALUES[dropdown][position];
        EventBus.get().postOnCoreThread(core -> {
            core.getConfig().setString("app", DROPDOWN_KEYS[dropdown], value);
            return Unit.INSTANCE;
        });
    }
}
