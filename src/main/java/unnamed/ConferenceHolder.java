package unnamed;

/**
 * The view model of the current call that the conference layouts are given besides the
 * conference's own.
 */
public class ConferenceHolder extends BaseViewModel {
}
