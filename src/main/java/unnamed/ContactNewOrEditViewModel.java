package unnamed;

/**
 * The new-contact and edit-contact screens' state: the picture picked for the contact.
 */
public final class ContactNewOrEditViewModel extends BaseViewModel {
    /** The picture's path, a "file:" URI. */
    public final ObservableValue<String> selectedFilePath = new ObservableValue<>();
}
