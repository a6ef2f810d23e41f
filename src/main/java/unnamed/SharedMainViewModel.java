package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * State the main screens share: the files and the text waiting to be shared into a conversation.
 */
public final class SharedMainViewModel extends ViewModel {
    public final ObservableValue<ArrayList<String>> filesToShare = new ObservableValue<>(new ArrayList<>());
    public final ObservableValue<String> textToShare = new ObservableValue<>("");
}
