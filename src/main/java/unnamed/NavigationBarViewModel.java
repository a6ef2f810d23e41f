package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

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
}
