package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * The binding type of the settings_fragment layout: its views, its included section bindings,
 * the listeners and view model set on it, and the setters its binding class implements.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    /** The layout this binding is made from. */
    public static final int LAYOUT_FLAGS = one.mytel.softphone.R.layout.settings_fragment;
    public final AppCompatTextView settingsHeader;
    public final AppCompatTextView settingsRowOne;
    public final AppCompatImageButton settingsButton;
    public final MaterialSwitch settingsRowThreeSwitch;
    public final AppCompatTextView settingsRowFour;
    public final ItemViewModel settingsItemOne;
    public final AppCompatTextView settingsLabelOne;
    public final AppCompatTextView settingsLabelTwo;
    public final SettingsContactsBinding settingsItemTwo;
    public final SettingsChatBinding settingsItemThree;
    public final AppCompatTextView settingsRowFive;
    public final AppCompatTextView settingsValueOne;
    public final DialogViewModel settingsItemFour;
    public final AppCompatTextView settingsValueTwo;
    public final LinearLayout settingsValueTwoContent;
    public final AppCompatTextView settingsValueThree;
    public final ListViewModel settingsItemFive;
    public final AppCompatTextView settingsValueFour;
    public final SettingsSecurityBinding settingsItemSix;
    public final AppCompatTextView settingsValueFive;
    public final SettingsTunnelBinding settingsItemSeven;
    public final AppCompatTextView settingsValueSix;
    public final SettingsUserInterfaceBinding settingsItemEight;
    public View.OnClickListener deleteClickListener;
    public View.OnClickListener playClickListener;
    public View.OnClickListener saveClickListener;
    public View.OnClickListener cancelClickListener;
    public View.OnClickListener editClickListener;
    public View.OnClickListener resetClickListener;
    public SettingsViewModel viewModel;

    /** The binding observes 24 local fields (ids 0 to 23). */
    protected SettingsBinding(Object bindingComponent, View root, AppCompatTextView settingsHeader,
            AppCompatTextView settingsRowOne, AppCompatImageButton settingsButton,
            MaterialSwitch settingsRowThreeSwitch, AppCompatTextView settingsRowFour,
            ItemViewModel settingsItemOne, AppCompatTextView settingsLabelOne,
            AppCompatTextView settingsLabelTwo, SettingsContactsBinding settingsItemTwo,
            SettingsChatBinding settingsItemThree, AppCompatTextView settingsRowFive,
            AppCompatTextView settingsValueOne, DialogViewModel settingsItemFour,
            AppCompatTextView settingsValueTwo, LinearLayout settingsValueTwoContent,
            AppCompatTextView settingsValueThree, ListViewModel settingsItemFive,
            AppCompatTextView settingsValueFour, SettingsSecurityBinding settingsItemSix,
            AppCompatTextView settingsValueFive, SettingsTunnelBinding settingsItemSeven,
            AppCompatTextView settingsValueSix, SettingsUserInterfaceBinding settingsItemEight) {
        super(24, root, bindingComponent);
        this.settingsHeader = settingsHeader;
        this.settingsRowOne = settingsRowOne;
        this.settingsButton = settingsButton;
        this.settingsRowThreeSwitch = settingsRowThreeSwitch;
        this.settingsRowFour = settingsRowFour;
        this.settingsItemOne = settingsItemOne;
        this.settingsLabelOne = settingsLabelOne;
        this.settingsLabelTwo = settingsLabelTwo;
        this.settingsItemTwo = settingsItemTwo;
        this.settingsItemThree = settingsItemThree;
        this.settingsRowFive = settingsRowFive;
        this.settingsValueOne = settingsValueOne;
        this.settingsItemFour = settingsItemFour;
        this.settingsValueTwo = settingsValueTwo;
        this.settingsValueTwoContent = settingsValueTwoContent;
        this.settingsValueThree = settingsValueThree;
        this.settingsItemFive = settingsItemFive;
        this.settingsValueFour = settingsValueFour;
        this.settingsItemSix = settingsItemSix;
        this.settingsValueFive = settingsValueFive;
        this.settingsItemSeven = settingsItemSeven;
        this.settingsValueSix = settingsValueSix;
        this.settingsItemEight = settingsItemEight;
    }

    public abstract void setOnDeleteClickListener(View.OnClickListener listener);

    public abstract void setOnPlayClickListener(View.OnClickListener listener);

    public abstract void setOnSaveClickListener(View.OnClickListener listener);

    public abstract void setOnCancelClickListener(View.OnClickListener listener);

    public abstract void setOnResetClickListener(View.OnClickListener listener);

    public abstract void setOnEditClickListener(View.OnClickListener listener);

    public abstract void setViewModel(SettingsViewModel viewModel);
}
