package unnamed;

import org.linphone.core.tools.Log;

/**
 * The state of the help / troubleshooting screen: its version rows, the visibility of its log
 * actions, its switch and the operation-in-progress overlay. Its methods run on the core thread.
 */
public final class PrivacyPanelViewModel extends BaseViewModel {
    public final ObservableValue infoTitle = new ObservableValue();
    public final ObservableValue headerText = new ObservableValue();
    public final ObservableValue sectionTitleB = new ObservableValue();
    public final ObservableValue actionBRow = new ObservableValue();
    public final ObservableValue infoVisible = new ObservableValue();
    public final ObservableValue actionAVisible = new ObservableValue();
    public final ObservableValue isToggleEnabled = new ObservableValue();
    public final ObservableValue isOperationInProgress = new ObservableValue();

    /** Records the switch's new state. */
    public void setToggleEnabled(boolean enabled) {
        isToggleEnabled.postValue(enabled);
    }

    /** The first log action (always shown). The log collection it works on is not in the app yet. */
    public void sendLogs() {
        Log.i("[Help ViewModel] Send logs requested");
    }

    /** The second log action, shown while infoVisible. */
    public void shareLogs() {
        Log.i("[Help ViewModel] Share logs requested");
    }

    /** The third log action, shown while actionAVisible. */
    public void cleanLogs() {
        Log.i("[Help ViewModel] Clean logs requested");
    }
}
