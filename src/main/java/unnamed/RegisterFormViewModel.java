package unnamed;

/**
 * The view model of the register form: the username and phone number the user types.
 */
public final class RegisterFormViewModel extends BaseViewModel {
    public final ObservableValue username = new ObservableValue();
    public final ObservableValue phoneNumber = new ObservableValue();
}
