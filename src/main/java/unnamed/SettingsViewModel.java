package unnamed;

/**
 * The state of the settings screen: which sections are visible, which are expanded, and the
 * switch shown in its menu.
 */
public class SettingsViewModel extends BaseViewModel {
    public final ObservableValue<Boolean> headerVisible = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> rowThreeChecked = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> rowFourExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> rowFiveVisible = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> labelOneVisible = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> labelOneExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> labelTwoVisible = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> labelTwoExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> valueOneVisible = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> valueOneExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> valueTwoExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> valueThreeExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> valueFourExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> valueFiveVisible = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> valueFiveExpanded = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> valueSixExpanded = new ObservableValue<>(Boolean.FALSE);
}
