package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;

/** The files of a conversation's messages, newest first, shown a page at a time. */
public abstract class FilesListViewModel extends ViewModel {
    public static final int PAGE_SIZE = 20;
    public final ObservableValue<List<String>> files = new ObservableValue<>(new ArrayList<>());
    public volatile ChatRoom chatRoom;

    /** Whether this list shows the file at path. */
    protected abstract boolean accepts(String path);

    /** On the core thread: the files shown grow by a page past shownCount. */
    public void loadMore(int shownCount) {
        List<String> found = new ArrayList<>();
        ChatMessage[] history = chatRoom != null ? chatRoom.getHistory() : new ChatMessage[0];
        for (int i = history.length - 1; i >= 0 && found.size() < shownCount + PAGE_SIZE; i--) {
            for (String path : history[i].getFileContentPaths()) {
                if (accepts(path) && found.size() < shownCount + PAGE_SIZE) {
                    found.add(path);
                }
            }
        }
        files.postValue(found);
    }

    public static boolean isMedia(String path) {
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        return lower.matches(".*\\.(jpe?g|png|gif|webp|heic|mp4|mkv|webm|3gp|mov)$");
    }
}
