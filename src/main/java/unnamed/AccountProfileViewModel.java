package unnamed;

/**
 * The view model of an account's profile screens.
 */
public class AccountProfileViewModel extends BaseViewModel {
    /** true while the account uses the default secure mode, false for the interop mode. */
    public final ObservableValue<Boolean> modeState = new ObservableValue<>();
}
