package unnamed;

import androidx.lifecycle.ViewModelKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The help screen's state: the config file (.linphonerc) to share, once copied (ContactFileTask).
 */
public final class HelpViewModel extends BaseViewModel {
    /** The path of the config file's copy to share. */
    public final ObservableValue<ConsumableEvent<String>> shareConfigEvent = new ObservableValue<>();

    /** Writes the core's config as text to file (of the cache folder), then raises shareConfigEvent. */
    public void shareConfig(File file) {
        EventBus.get().postOnCoreThread(core -> {
            String content = core.getConfig().dump();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new ContactFileTask().saveLinphoneRc(content, file, this, continuation));
            return Unit.INSTANCE;
        });
    }
}
