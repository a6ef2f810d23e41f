/*
 * Declares the views and included section bindings of the settings menu, stored once by the
 * constructor from the slots the concrete binding maps, plus the listener and view model fields
 * that its abstract setters write before scheduling a rebind. SettingsFragmentBinding is the
 * implementation shown: it casts each slot to the field's type, computes carets and visibilities
 * from the view model's values, and routes row clicks back into the view model. Its constructor
 * calls setTag on each view field right after this constructor returns, so those views are used at
 * once.
 */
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
    public final AppCompatTextView settingsHeader;
    public final AppCompatTextView settingsRowOne;
    public final AppCompatImageButton settingsButton;
    /**
     * Its checked state follows viewModel.rowThreeChecked; the subclass's click callback posts a
     * SettingsAction rather than flipping the value itself.
     */
    public final MaterialSwitch settingsRowThreeSwitch;
    public final AppCompatTextView settingsRowFour;
    /**
     * Included settings_calls section from slot 18; shown only while rowFourExpanded is true, and
     * its ringtone row receives saveClickListener.
     */
    public final SettingsCallsBinding callsSettings;
    public final AppCompatTextView settingsLabelOne;
    public final AppCompatTextView settingsLabelTwo;
    public final SettingsContactsBinding contactsSettings;
    public final SettingsChatBinding chatSettings;
    public final AppCompatTextView settingsRowFive;
    public final AppCompatTextView settingsValueOne;
    /**
     * Included settings_meetings section from slot 23; the subclass shows it only when
     * valueOneExpanded and valueOneVisible are both true.
     */
    public final DialogViewModel meetingsSettings;
    public final AppCompatTextView settingsValueTwo;
    /**
     * Content under settingsValueTwo, visible while valueTwoExpanded is true and gone otherwise.
     */
    public final LinearLayout settingsValueTwoContent;
    public final AppCompatTextView settingsValueThree;
    public final SettingsNetworkBinding networkSettings;
    public final AppCompatTextView settingsValueFour;
    public final SettingsSecurityBinding securitySettings;
    public final AppCompatTextView settingsValueFive;
    public final SettingsTunnelBinding tunnelSettings;
    public final AppCompatTextView settingsValueSix;
    public final SettingsUserInterfaceBinding userInterfaceSettings;
    /**
     * The listener fields are written by the subclass setters outside their lock, then read once
     * at the start of each rebind pass, so a listener set mid-pass takes effect on the next pass.
     */
    public View.OnClickListener deleteClickListener;
    public View.OnClickListener playClickListener;
    public View.OnClickListener saveClickListener;
    public View.OnClickListener cancelClickListener;
    public View.OnClickListener editClickListener;
    public View.OnClickListener resetClickListener;
    /**
     * When null, the row click callbacks do nothing and each observed LiveValue slot is registered
     * with null.
     */
    public SettingsViewModel viewModel;

    /** The binding observes 24 local fields (ids 0 to 23). */
    protected SettingsBinding(Object bindingComponent, View root, AppCompatTextView settingsHeader,
            AppCompatTextView settingsRowOne, AppCompatImageButton settingsButton,
            MaterialSwitch settingsRowThreeSwitch, AppCompatTextView settingsRowFour,
            SettingsCallsBinding callsSettings, AppCompatTextView settingsLabelOne,
            AppCompatTextView settingsLabelTwo, SettingsContactsBinding contactsSettings,
            SettingsChatBinding chatSettings, AppCompatTextView settingsRowFive,
            AppCompatTextView settingsValueOne, DialogViewModel meetingsSettings,
            AppCompatTextView settingsValueTwo, LinearLayout settingsValueTwoContent,
            AppCompatTextView settingsValueThree, SettingsNetworkBinding networkSettings,
            AppCompatTextView settingsValueFour, SettingsSecurityBinding securitySettings,
            AppCompatTextView settingsValueFive, SettingsTunnelBinding tunnelSettings,
            AppCompatTextView settingsValueSix, SettingsUserInterfaceBinding userInterfaceSettings) {
        // The count matches the local field ids 0 to 23 that the subclass's onFieldChange turns
        // into dirty bits 1L << id.
        super(24, root, bindingComponent);
        this.settingsHeader = settingsHeader;
        this.settingsRowOne = settingsRowOne;
        this.settingsButton = settingsButton;
        this.settingsRowThreeSwitch = settingsRowThreeSwitch;
        this.settingsRowFour = settingsRowFour;
        this.callsSettings = callsSettings;
        this.settingsLabelOne = settingsLabelOne;
        this.settingsLabelTwo = settingsLabelTwo;
        this.contactsSettings = contactsSettings;
        this.chatSettings = chatSettings;
        this.settingsRowFive = settingsRowFive;
        this.settingsValueOne = settingsValueOne;
        this.meetingsSettings = meetingsSettings;
        this.settingsValueTwo = settingsValueTwo;
        this.settingsValueTwoContent = settingsValueTwoContent;
        this.settingsValueThree = settingsValueThree;
        this.networkSettings = networkSettings;
        this.settingsValueFour = settingsValueFour;
        this.securitySettings = securitySettings;
        this.settingsValueFive = settingsValueFive;
        this.tunnelSettings = tunnelSettings;
        this.settingsValueSix = settingsValueSix;
        this.userInterfaceSettings = userInterfaceSettings;
    }

    public abstract void setOnDeleteClickListener(View.OnClickListener listener);

    public abstract void setOnPlayClickListener(View.OnClickListener listener);

    public abstract void setOnSaveClickListener(View.OnClickListener listener);

    public abstract void setOnCancelClickListener(View.OnClickListener listener);

    public abstract void setOnResetClickListener(View.OnClickListener listener);

    public abstract void setOnEditClickListener(View.OnClickListener listener);

    /**
     * The subclass's setVariable reaches these setters by variable id: 194 for the view model, and
     * 50, 188, 6, 7, 14 and 8 for the delete, play, save, cancel, edit and reset listeners.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);
}
