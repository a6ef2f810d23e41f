package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the app's dialogs: textEvent carries the text confirmed in an input dialog.
 */
public class DialogsViewModel extends ViewModel {
    public final MutableEventLiveData<String> textEvent = new MutableEventLiveData<>();
}
