package unnamed;

import java.util.ArrayList;

/**
 * The view model of the conference shown in the call screen.
 */
public class ConferenceViewModel extends BaseViewModel {
    /** The participants, one grid cell each in the audio-only layout. */
    public final ObservableValue<ArrayList<Object>> contacts = new ObservableValue<>();
}
