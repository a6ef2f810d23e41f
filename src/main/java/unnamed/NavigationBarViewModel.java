package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The state of the bottom navigation bar: which of its four tabs is selected or hidden, the
 * counts its two badges show, and an event raised by a click on each tab.
 */
public class NavigationBarViewModel extends BaseViewModel {
    public final ObservableValue<Boolean> firstTabSelected = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> secondTabSelected = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> thirdTabSelected = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> fourthTabSelected = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> thirdTabHidden = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> fourthTabHidden = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Integer> firstBadgeCount = new ObservableValue<>(0);
    public final ObservableValue<Integer> secondBadgeCount = new ObservableValue<>(0);
    public final Lazy<ObservableValue<ConsumableEvent<Boolean>>> firstTabClickEvent = LazyKt.lazy(ObservableValue::new);
    public final Lazy<ObservableValue<ConsumableEvent<Boolean>>> secondTabClickEvent = LazyKt.lazy(ObservableValue::new);
    public final Lazy<ObservableValue<ConsumableEvent<Boolean>>> thirdTabClickEvent = LazyKt.lazy(ObservableValue::new);
    public final Lazy<ObservableValue<ConsumableEvent<Boolean>>> fourthTabClickEvent = LazyKt.lazy(ObservableValue::new);

    /**
     * Reads from the core, on its thread: the missed calls (first badge), the unread messages
     * (second badge), and whether the conversations (third) and meetings (fourth) tabs are hidden
     * ([ui] hide_conversations, hide_meetings).
     */
    public void refresh() {
        EventBus.get().postOnCoreThread(core -> {
            firstBadgeCount.i(core.getMissedCallsCount());
            secondBadgeCount.i(core.getUnreadChatMessageCountFromActiveLocals());
            thirdTabHidden.i(core.getConfig().getBool("ui", "hide_conversations", false));
            fourthTabHidden.i(core.getConfig().getBool("ui", "hide_meetings", false));
            return Unit.INSTANCE;
        });
    }
}
