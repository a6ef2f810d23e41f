/*
 * Binds the account settings screen layout to an AccountSettingsViewModel and three click
 * listeners, using a dirty bit mask so that only changed parts are redrawn. Setters and
 * onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the mask under a lock, reads each dirty observable from the view model, and registers it
 * for change notices. It then derives checked states, visibilities, caret drawables and strings,
 * and writes them to the views. Two included child bindings get the same view model and lifecycle
 * owner, and the advanced child also gets the import and delete listeners; both children are
 * flushed at the end of each pass. Header clicks arrive through handleCallback, which acts on one
 * of the two expanded flags.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Binding for one layout. View fields are filled once in the constructor from the mapped slot
 * array. The layout variables below change only through the setters, and each setter marks its own
 * dirty bit.
 */
public final class AccountSettingsFragmentBinding
extends ViewDataBinding
implements BindingHost
{
    /**
     * Tells mapBindings that the view in slot 2 holds two included layouts, whose bindings go to
     * slots 17 and 18. It is filled in the static block at the end of the class.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps ids of views that have no binding expressions to slots 19 to 26, so mapBindings still
     * finds and skips them correctly. None of these slots is copied into a field.
     */
    public static final SparseIntArray sViewsWithIds;
    // Two-way listeners, each bound to one input of the layout.
    public final SwitchChangeListener mSwitchListener = new SwitchChangeListener(this, (byte) 0);
    /**
     * These are attached once in executeBindings, on a full invalidation. Switch listeners 0 to 3
     * go to the international prefix, optional feature, push notification and replace-plus
     * switches. Text listeners 0 to 2 go to the directory URL, MWI URI and voicemail URI inputs.
     */
    public final TextChangeListener mAccountTextListener = new TextChangeListener(this, (byte) 0);
    public final SwitchChangeListener mSwitchListener1 = new SwitchChangeListener(this, (byte) 1);
    public final TextChangeListener mTextListener1 = new TextChangeListener(this, (byte) 1);
    public final SwitchChangeListener mSwitchListener2 = new SwitchChangeListener(this, (byte) 2);
    public final TextChangeListener mTextListener2 = new TextChangeListener(this, (byte) 2);
    public final SwitchChangeListener mSwitchListener3 = new SwitchChangeListener(this, (byte) 3);
    /**
     * Bits 0x1 to 0x8000 follow the view-model observables, and each bit position equals the local
     * field id used in onFieldChange. Then 0x10000 is the import listener, 0x20000 the cancel
     * listener, 0x40000 the delete listener, 0x80000 the view model and 0x100000 a full
     * invalidation. The field starts at -1, but the constructor's invalidateAll replaces that with
     * 0x100000 alone. It is only read or changed inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Certificate status line taken from slot 12. Its text is chosen in executeBindings from
     * eligibility and certificate presence.
     */
    public final TextView mCertificateStatus;
    /**
     * Header click handlers with ids 1 and 2. handleCallback branches on these same ids.
     */
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    /**
     * Included child binding from slot 18; natPolicySettings comes from slot 17. Both receive this
     * binding's view model and lifecycle owner. Only this one also receives the import and delete
     * listeners.
     */
    public final AccountAdvancedSettingsBinding advancedSettings;
    public final AppCompatTextView advancedSettingsHeader;
    public final MaterialSwitch applyInternationalPrefixSwitch;
    public final ImageView backButton;
    public final AppCompatEditText directoryUrlInput;
    public final MaterialSwitch optionalFeatureSwitch;
    public final AppCompatTextView optionalFeatureLabel;
    public final AppCompatButton importCertificateButton;
    public final AppCompatEditText mwiUriInput;
    public final AccountNatPolicySettingsBinding natPolicySettings;
    public final AppCompatTextView natPolicyHeader;
    public final MaterialSwitch pushNotificationSwitch;
    public final AppCompatTextView pushNotificationLabel;
    public final AppCompatButton deleteCertificateButton;
    public final MaterialSwitch replacePlusBy00Switch;
    public final AppCompatEditText voicemailUriInput;
    // The layout's variables.
    public AccountSettingsViewModel viewModel;
    /**
     * The import and delete listeners are set both on this layout's buttons and on
     * advancedSettings. The cancel listener goes only to the back button.
     */
    public View.OnClickListener importClickListener;
    public View.OnClickListener cancelClickListener;
    public View.OnClickListener deleteClickListener;

    public AccountSettingsFragmentBinding(View rootView) {
        // mapBindings fills 27 slots. Slots 0 to 18 hold tagged views and the two includes, and
        // slots 19 to 26 hold the id-only views listed in sViewsWithIds.
        this(rootView, ViewDataBinding.mapBindings(rootView, 27, INCLUDES, sViewsWithIds));
    }

    private AccountSettingsFragmentBinding(View rootView, Object[] bindings) {
        // 16 matches the sixteen local field ids, 0 to 15, that onFieldChange handles.
        super(16, rootView, null);
        // Each index must agree with the layout's tag order and with INCLUDES. A mismatch shows up
        // as a ClassCastException at the matching cast.
        advancedSettings = (AccountAdvancedSettingsBinding) bindings[18];
        advancedSettingsHeader = (AppCompatTextView) bindings[16];
        applyInternationalPrefixSwitch = (MaterialSwitch) bindings[10];
        backButton = (ImageView) bindings[1];
        directoryUrlInput = (AppCompatEditText) bindings[8];
        optionalFeatureSwitch = (MaterialSwitch) bindings[5];
        optionalFeatureLabel = (AppCompatTextView) bindings[6];
        importCertificateButton = (AppCompatButton) bindings[13];
        mwiUriInput = (AppCompatEditText) bindings[9];
        natPolicySettings = (AccountNatPolicySettingsBinding) bindings[17];
        natPolicyHeader = (AppCompatTextView) bindings[15];
        pushNotificationSwitch = (MaterialSwitch) bindings[3];
        pushNotificationLabel = (AppCompatTextView) bindings[4];
        deleteCertificateButton = (AppCompatButton) bindings[14];
        replacePlusBy00Switch = (MaterialSwitch) bindings[11];
        voicemailUriInput = (AppCompatEditText) bindings[7];
        ViewDataBinding advancedBinding = this.advancedSettings;
        // The include is linked back to this binding only when its slot actually produced a
        // binding object.
        if (advancedBinding != null) {
            advancedBinding.i = this;
        }
        // Clears the plain tags that were used to locate views during mapping. The keyed
        // R.id.dataBinding tag set on the root below is stored separately, so clearing these tags
        // does not touch it.
        advancedSettingsHeader.setTag(null);
        applyInternationalPrefixSwitch.setTag(null);
        backButton.setTag(null);
        directoryUrlInput.setTag(null);
        optionalFeatureSwitch.setTag(null);
        optionalFeatureLabel.setTag(null);
        importCertificateButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mCertificateStatus = (TextView) bindings[12];
        mCertificateStatus.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        mwiUriInput.setTag(null);
        ViewDataBinding natPolicyBinding = natPolicySettings;
        if (natPolicyBinding != null) {
            natPolicyBinding.i = this;
        }
        natPolicyHeader.setTag(null);
        pushNotificationSwitch.setTag(null);
        pushNotificationLabel.setTag(null);
        deleteCertificateButton.setTag(null);
        replacePlusBy00Switch.setTag(null);
        voicemailUriInput.setTag(null);
        // Stores this binding on the root view under a keyed tag, so that code holding only the
        // root view can find the binding.
        rootView.setTag(one.mytel.softphone.R.id.dataBinding, this);
        // Created after all views exist. The ids 1 and 2 are the values handleCallback dispatches
        // on.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Sets only the 0x100000 bit. Every view-writing mask in executeBindings includes that
        // bit, so the first pass writes all views and attaches every listener. It also invalidates
        // both children.
        invalidateAll();
    }

    // Callback 1 toggles the NAT policy section, callback 2 the advanced section.
    @Override
    public final void handleCallback(int callbackId) {
        // Both ids follow the same steps on different observables. An unknown id, or a view model
        // that is not yet set, ends the call without any effect.
        ObservableValue expanded;
        Object current;
        Boolean expectedValue;
        if (callbackId != 1) {
            if (callbackId != 2) {
                return;
            }
            AccountSettingsViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                return;
            }
            expanded = viewModel.advancedSettingsExpanded;
            current = expanded.getValue();
            expectedValue = Boolean.FALSE;
        } else {
            AccountSettingsViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                return;
            }
            expanded = viewModel.natPolicySettingsExpanded;
            current = expanded.getValue();
            expectedValue = Boolean.FALSE;
        }
        // Hands the current value, Boolean.FALSE and the observable to MessageFormatter.toggle.
        // Any change the helper makes to that observable returns through onFieldChange as bit 0x2
        // or 0x100, which then redraws the caret and the section's visibility.
        MessageFormatter.toggle(current, expectedValue, expanded);
    }

    // Each dirty bit marks a changed observable or variable; only the affected views are updated.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies, so one pass works with a single set of variables even if a setter runs
        // during it.
        View.OnClickListener importListener = importClickListener;
        View.OnClickListener cancelListener = cancelClickListener;
        View.OnClickListener deleteListener = deleteClickListener;
        AccountSettingsViewModel viewModel = this.viewModel;
        String certificateStatusText = null;
        boolean certificateIneligible;
        boolean replacePlusChecked;
        int advancedSettingsVisibility;
        String pushNotificationTitle;
        String voicemailUri;
        boolean pushNotificationsChecked;
        boolean optionalFeatureChecked;
        Drawable natPolicyCaret;
        int optionalFeatureVisibility;
        Drawable advancedSettingsCaret;
        boolean applyPrefixChecked;
        Boolean hasCertificateValue;
        int deleteCertificateVisibility;
        boolean pushNotificationsAvailable;
        boolean certificateEligible;
        String importButtonText;
        String directoryUrl;
        int natPolicyVisibility;
        ObservableValue hasCertificate;
        String mwiUri;
        long flags;
        int pushNotificationVisibility;
        // 0x18ff7b combines every observable bit handled below with the view-model and
        // full-invalidation bits. The three listener bits are not part of it. When nothing here
        // matches, the else branch fills defaults that are never written to views, because each
        // block that would use them needs a bit from this mask.
        if ((dirtyFlags & 0x18ff7bL) != 0L) {
            // Eligibility is recomputed for its own bit and also for the certificate bit 0x40. The
            // status text below needs both eligibility and certificate presence, so a change to
            // either must refresh both.
            long eligibleFlags = dirtyFlags & 0x180041L;
            if (eligibleFlags != 0L) {
                ObservableValue eligible;
                if (viewModel != null) {
                    eligible = viewModel.clientCertificateEligible;
                } else {
                    eligible = null;
                }
                // Each updateLiveDataRegistration call ties a local field id to the current
                // observable, or to null when there is no view model. Later value changes then
                // reach onFieldChange under that id, and the id matches the bit tested for that
                // group.
                updateLiveDataRegistration(0, eligible);
                certificateEligible = ViewDataBinding.s(eligible != null ? (Boolean) eligible.getValue() : null);
                certificateIneligible = !certificateEligible;
                // Records the result in high bits. 0x800000000 means eligible and triggers the
                // certificate lookup for the status text further down; 0x1000000000 means not
                // eligible.
                if (eligibleFlags != 0L) {
                    if (!certificateEligible) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            } else {
                certificateEligible = false;
                certificateIneligible = false;
            }
            long natPolicyFlags = dirtyFlags & 0x180002L;
            if (natPolicyFlags != 0L) {
                ObservableValue natPolicyExpanded;
                if (viewModel != null) {
                    natPolicyExpanded = viewModel.natPolicySettingsExpanded;
                } else {
                    natPolicyExpanded = null;
                }
                updateLiveDataRegistration(1, natPolicyExpanded);
                boolean expanded = ViewDataBinding.s(natPolicyExpanded != null ? (Boolean) natPolicyExpanded.getValue() : null);
                if (natPolicyFlags != 0L) {
                    // Example: expanded true gives caret_up and visibility 0 (VISIBLE) for the NAT
                    // policy child root. Expanded false gives caret_down and 8 (GONE).
                    dirtyFlags |= expanded ? 1374389534720L : 687194767360L;
                }
                Context context = natPolicyHeader.getContext();
                if (expanded) {
                    natPolicyCaret = DrawableResolver.getDrawable(context, one.mytel.softphone.R.drawable.caret_up);
                } else {
                    natPolicyCaret = DrawableResolver.getDrawable(context, one.mytel.softphone.R.drawable.caret_down);
                }
                if (!expanded) {
                    natPolicyVisibility = 8;
                } else {
                    natPolicyVisibility = 0;
                }
            } else {
                // These defaults are used only when this group is clean. The matching write block
                // below tests the same mask 0x180002, so they never reach a view.
                natPolicyCaret = null;
                natPolicyVisibility = 0;
            }
            if ((dirtyFlags & 0x180008L) != 0L) {
                ObservableValue optionalFeatureEnabled;
                if (viewModel != null) {
                    optionalFeatureEnabled = viewModel.optionalFeatureEnabled;
                } else {
                    optionalFeatureEnabled = null;
                }
                updateLiveDataRegistration(3, optionalFeatureEnabled);
                // Checked state for the optional feature switch. Whether that switch shows at all
                // is decided separately, in the next block, by the availability observable.
                optionalFeatureChecked = ViewDataBinding.s(optionalFeatureEnabled != null ? (Boolean) optionalFeatureEnabled.getValue() : null);
            } else {
                optionalFeatureChecked = false;
            }
            long optionalFeatureFlags = dirtyFlags & 0x180010L;
            if (optionalFeatureFlags != 0L) {
                MediatorLiveData optionalFeatureAvailable;
                if (viewModel != null) {
                    optionalFeatureAvailable = viewModel.optionalFeatureAvailable;
                } else {
                    optionalFeatureAvailable = null;
                }
                updateLiveDataRegistration(4, optionalFeatureAvailable);
                boolean available = ViewDataBinding.s(optionalFeatureAvailable != null ? (Boolean) optionalFeatureAvailable.getValue() : null);
                if (optionalFeatureFlags != 0L) {
                    // Example: available true gives visibility 0 for both the optional feature
                    // switch and its label; false hides both with 8 (GONE).
                    dirtyFlags |= available ? 1073741824L : 536870912L;
                }
                if (!available) {
                    optionalFeatureVisibility = 8;
                } else {
                    optionalFeatureVisibility = 0;
                }
            } else {
                optionalFeatureVisibility = 0;
            }
            if ((dirtyFlags & 0x180020L) != 0L) {
                ObservableValue replacePlusBy00;
                if (viewModel != null) {
                    replacePlusBy00 = viewModel.replacePlusBy00;
                } else {
                    replacePlusBy00 = null;
                }
                updateLiveDataRegistration(5, replacePlusBy00);
                // Feeds the replace-plus switch's checked state. Its two-way listener was attached
                // in the full-invalidation block.
                replacePlusChecked = ViewDataBinding.s(replacePlusBy00 != null ? (Boolean) replacePlusBy00.getValue() : null);
            } else {
                replacePlusChecked = false;
            }
            long certificateFlags = dirtyFlags & 0x180040L;
            // Certificate presence drives three outputs. It sets the import button label (replace
            // or import), the delete button visibility, and, through bit 0x800000000, the status
            // text.
            if (certificateFlags != 0L) {
                if (viewModel != null) {
                    hasCertificate = viewModel.hasClientCertificate;
                } else {
                    hasCertificate = null;
                }
                updateLiveDataRegistration(6, hasCertificate);
                if (hasCertificate != null) {
                    hasCertificateValue = (Boolean) hasCertificate.getValue();
                } else {
                    hasCertificateValue = null;
                }
                boolean certificatePresent = ViewDataBinding.s(hasCertificateValue);
                if (certificateFlags != 0L) {
                    if (certificatePresent) {
                        dirtyFlags |= 0x40000400000L;
                    } else {
                        dirtyFlags |= 0x20000200000L;
                    }
                }
                // Runs only when eligibility came out true earlier in this same pass.
                if ((dirtyFlags & 0x800000000L) != 0L) {
                    if (certificatePresent) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                View importButton = this.importCertificateButton;
                if (certificatePresent) {
                    importButtonText = importButton.getResources().getString(one.mytel.softphone.R.string.mytel_client_certificate_replace);
                } else {
                    importButtonText = importButton.getResources().getString(one.mytel.softphone.R.string.mytel_client_certificate_import);
                }
                // Example: with a certificate, the delete button shows (0) and the import button
                // reads as replace. Without one, delete is GONE (8) and the button reads as
                // import.
                deleteCertificateVisibility = certificatePresent ? 0 : 8;
            } else {
                importButtonText = null;
                hasCertificateValue = null;
                deleteCertificateVisibility = 0;
                hasCertificate = null;
            }
            long advancedFlags = dirtyFlags & 0x180100L;
            if (advancedFlags != 0L) {
                ObservableValue advancedExpanded;
                if (viewModel != null) {
                    advancedExpanded = viewModel.advancedSettingsExpanded;
                } else {
                    advancedExpanded = null;
                }
                updateLiveDataRegistration(8, advancedExpanded);
                boolean expanded = ViewDataBinding.s(advancedExpanded != null ? (Boolean) advancedExpanded.getValue() : null);
                if (advancedFlags != 0L) {
                    // Mirrors the NAT policy block for the advanced child root and its header.
                    // Expanded true gives caret_up and 0; false gives caret_down and 8.
                    dirtyFlags |= expanded ? 21474836480L : 10737418240L;
                }
                if (expanded) {
                    advancedSettingsVisibility = 0;
                } else {
                    advancedSettingsVisibility = 8;
                }
                View header = this.advancedSettingsHeader;
                Context context;
                int caretRes;
                if (expanded) {
                    context = header.getContext();
                    caretRes = one.mytel.softphone.R.drawable.caret_up;
                } else {
                    context = header.getContext();
                    caretRes = one.mytel.softphone.R.drawable.caret_down;
                }
                advancedSettingsCaret = DrawableResolver.getDrawable(context, caretRes);
            } else {
                advancedSettingsCaret = null;
                advancedSettingsVisibility = 0;
            }
            if ((dirtyFlags & 0x180200L) != 0L) {
                ObservableValue applyInternationalPrefix;
                if (viewModel != null) {
                    applyInternationalPrefix = viewModel.applyInternationalPrefix;
                } else {
                    applyInternationalPrefix = null;
                }
                updateLiveDataRegistration(9, applyInternationalPrefix);
                applyPrefixChecked = ViewDataBinding.s(applyInternationalPrefix != null ? (Boolean) applyInternationalPrefix.getValue() : null);
            } else {
                applyPrefixChecked = false;
            }
            long pushAvailableFlags = dirtyFlags & 0x180400L;
            if (pushAvailableFlags != 0L) {
                ObservableValue pushAvailable;
                if (viewModel != null) {
                    pushAvailable = viewModel.pushNotificationsAvailable;
                } else {
                    pushAvailable = null;
                }
                updateLiveDataRegistration(10, pushAvailable);
                pushNotificationsAvailable = ViewDataBinding.s(pushAvailable != null ? (Boolean) pushAvailable.getValue() : null);
                if (pushAvailableFlags != 0L) {
                    // Example: available false disables the push switch and gives the label the
                    // not-available title. Visibility is decided separately by bit 0x4000, so the
                    // row can be shown while its switch is disabled.
                    dirtyFlags |= pushNotificationsAvailable ? 67108864L : 33554432L;
                }
                View label = pushNotificationLabel;
                if (pushNotificationsAvailable) {
                    pushNotificationTitle = label.getResources()
                            .getString(one.mytel.softphone.R.string.account_settings_push_notification_title);
                } else {
                    pushNotificationTitle = label.getResources()
                            .getString(one.mytel.softphone.R.string.account_settings_push_notification_not_available_title);
                }
            } else {
                pushNotificationsAvailable = false;
                pushNotificationTitle = null;
            }
            if ((dirtyFlags & 0x180800L) != 0L) {
                ObservableValue directoryUrlValue;
                if (viewModel != null) {
                    directoryUrlValue = viewModel.directoryUrl;
                } else {
                    directoryUrlValue = null;
                }
                updateLiveDataRegistration(11, directoryUrlValue);
                if (directoryUrlValue != null) {
                    // String values pass through unchanged, null included. The text adapter gets
                    // null when there is no view model or no current value.
                    directoryUrl = (String) directoryUrlValue.getValue();
                } else {
                    directoryUrl = null;
                }
            } else {
                directoryUrl = null;
            }
            if ((dirtyFlags & 0x181000L) != 0L) {
                ObservableValue voicemailUriValue;
                if (viewModel != null) {
                    voicemailUriValue = viewModel.voicemailUri;
                } else {
                    voicemailUriValue = null;
                }
                updateLiveDataRegistration(12, voicemailUriValue);
                if (voicemailUriValue != null) {
                    voicemailUri = (String) voicemailUriValue.getValue();
                } else {
                    voicemailUri = null;
                }
            } else {
                voicemailUri = null;
            }
            if ((dirtyFlags & 0x182000L) != 0L) {
                ObservableValue pushEnabled;
                if (viewModel != null) {
                    pushEnabled = viewModel.pushNotificationsEnabled;
                } else {
                    pushEnabled = null;
                }
                updateLiveDataRegistration(13, pushEnabled);
                pushNotificationsChecked = ViewDataBinding.s(pushEnabled != null ? (Boolean) pushEnabled.getValue() : null);
            } else {
                pushNotificationsChecked = false;
            }
            long pushVisibleFlags = dirtyFlags & 0x184000L;
            if (pushVisibleFlags != 0L) {
                ObservableValue pushVisible;
                if (viewModel != null) {
                    pushVisible = viewModel.pushNotificationsVisible;
                } else {
                    pushVisible = null;
                }
                updateLiveDataRegistration(14, pushVisible);
                boolean visible = ViewDataBinding.s(pushVisible != null ? (Boolean) pushVisible.getValue() : null);
                if (pushVisibleFlags != 0L) {
                    dirtyFlags |= visible ? 16777216L : 8388608L;
                }
                if (!visible) {
                    pushNotificationVisibility = 8;
                } else {
                    pushNotificationVisibility = 0;
                }
            } else {
                pushNotificationVisibility = 0;
            }
            // flags carries the high bits added above, and every write block below tests flags
            // rather than dirtyFlags.
            flags = dirtyFlags;
            if ((flags & 0x188000L) != 0L) {
                ObservableValue mwiUriValue;
                if (viewModel != null) {
                    mwiUriValue = viewModel.mwiUri;
                } else {
                    mwiUriValue = null;
                }
                updateLiveDataRegistration(15, mwiUriValue);
                if (mwiUriValue != null) {
                    mwiUri = (String) mwiUriValue.getValue();
                } else {
                    mwiUri = null;
                }
            } else {
                mwiUri = null;
            }
        } else {
            flags = dirtyFlags;
            directoryUrl = null;
            mwiUri = null;
            advancedSettingsCaret = null;
            importButtonText = null;
            voicemailUri = null;
            natPolicyCaret = null;
            hasCertificate = null;
            hasCertificateValue = null;
            pushNotificationTitle = null;
            deleteCertificateVisibility = 0;
            natPolicyVisibility = 0;
            advancedSettingsVisibility = 0;
            applyPrefixChecked = false;
            optionalFeatureChecked = false;
            optionalFeatureVisibility = 0;
            certificateEligible = false;
            certificateIneligible = false;
            pushNotificationsAvailable = false;
            pushNotificationsChecked = false;
            pushNotificationVisibility = 0;
            replacePlusChecked = false;
        }
        String statusText;
        // Example: if only eligibility bit 0x1 changed, the certificate branch above was skipped
        // and hasCertificate is still null. So the observable is fetched again here and registered
        // under the same id 6.
        if ((flags & 0x800000000L) != 0L) {
            if (viewModel != null) {
                hasCertificate = viewModel.hasClientCertificate;
            }
            updateLiveDataRegistration(6, hasCertificate);
            // Falls back to the value read earlier in the certificate branch when the observable
            // reference is null.
            boolean certificatePresent = ViewDataBinding.s(hasCertificate != null ? (Boolean) hasCertificate.getValue() : hasCertificateValue);
            if ((flags & 0x180040L) != 0L) {
                if (certificatePresent) {
                    flags |= 0x40000400000L;
                } else {
                    flags |= 0x20000200000L;
                }
            }
            if ((flags & 0x800000000L) != 0L) {
                if (certificatePresent) {
                    flags |= 0x10000000L;
                } else {
                    flags |= 0x8000000L;
                }
            }
            View statusView = mCertificateStatus;
            Resources resources;
            int statusRes;
            if (certificatePresent) {
                resources = statusView.getResources();
                statusRes = one.mytel.softphone.R.string.mytel_client_certificate_ready;
            } else {
                resources = statusView.getResources();
                statusRes = one.mytel.softphone.R.string.mytel_client_certificate_help;
            }
            statusText = resources.getString(statusRes);
        } else {
            statusText = null;
        }
        // Status text rule: ineligible wins and shows the ineligible string. Otherwise the ready
        // or help string chosen above is used. Example: eligible without a certificate gives help,
        // while an ineligible account shows the ineligible string whether or not a certificate
        // exists.
        long statusFlags = flags & 0x180041L;
        if (statusFlags != 0L) {
            if (certificateIneligible) {
                statusText = mCertificateStatus.getResources().getString(one.mytel.softphone.R.string.mytel_client_certificate_ineligible);
            }
            certificateStatusText = statusText;
        }
        if ((flags & 0x180100L) != 0L) {
            // Shows or hides the whole advanced child layout together with its header caret,
            // driven by advancedSettingsExpanded.
            advancedSettings.getRoot().setVisibility(advancedSettingsVisibility);
            BindingAdapters.setCompoundDrawable(this.advancedSettingsHeader, advancedSettingsCaret);
        }
        // The delete listener, and the import listener below, are each given both to the child and
        // to this layout's own button, so both receive the same handler.
        if ((flags & 0x140000L) != 0L) {
            advancedSettings.setOnDeleteClickListener(deleteListener);
            deleteCertificateButton.setOnClickListener(deleteListener);
        }
        if ((flags & 0x110000L) != 0L) {
            advancedSettings.setOnImportClickListener(importListener);
            this.importCertificateButton.setOnClickListener(importListener);
        }
        if ((flags & 0x180000L) != 0L) {
            // Both children receive the new view model on a view-model change or a full
            // invalidation.
            advancedSettings.setViewModel(viewModel);
            natPolicySettings.setViewModel(viewModel);
        }
        // Only runs on a full invalidation. The two click callbacks and the seven change listeners
        // are final fields, so attaching them once for each invalidateAll is enough.
        if ((flags & 0x100000L) != 0L) {
            this.advancedSettingsHeader.setOnClickListener(mCallback2);
            CompoundButtonAdapters.setListeners(applyInternationalPrefixSwitch, mSwitchListener);
            BindingAdapters.setTextWatcher(directoryUrlInput, mAccountTextListener);
            CompoundButtonAdapters.setListeners(optionalFeatureSwitch, mSwitchListener1);
            BindingAdapters.setTextWatcher(this.mwiUriInput, mTextListener1);
            natPolicyHeader.setOnClickListener(mCallback1);
            CompoundButtonAdapters.setListeners(pushNotificationSwitch, mSwitchListener2);
            CompoundButtonAdapters.setListeners(replacePlusBy00Switch, mSwitchListener3);
            BindingAdapters.setTextWatcher(voicemailUriInput, mTextListener2);
        }
        if ((flags & 0x180200L) != 0L) {
            CompoundButtonAdapters.setChecked(applyInternationalPrefixSwitch, applyPrefixChecked);
        }
        if ((flags & 0x120000L) != 0L) {
            backButton.setOnClickListener(cancelListener);
        }
        if ((flags & 0x180800L) != 0L) {
            BindingAdapters.setText(directoryUrlInput, directoryUrl);
        }
        if ((flags & 0x180008L) != 0L) {
            CompoundButtonAdapters.setChecked(optionalFeatureSwitch, optionalFeatureChecked);
        }
        if ((flags & 0x180010L) != 0L) {
            optionalFeatureSwitch.setVisibility(optionalFeatureVisibility);
            optionalFeatureLabel.setVisibility(optionalFeatureVisibility);
        }
        if ((flags & 0x180001L) != 0L) {
            // Example: while the account is not eligible, the import button stays disabled whether
            // or not a certificate is present.
            this.importCertificateButton.setEnabled(certificateEligible);
        }
        if ((flags & 0x180040L) != 0L) {
            BindingAdapters.setText(this.importCertificateButton, importButtonText);
            deleteCertificateButton.setVisibility(deleteCertificateVisibility);
        }
        if (statusFlags != 0L) {
            // statusFlags was computed before any view writes, so the status line is updated under
            // the same condition that built its text.
            BindingAdapters.setText(mCertificateStatus, certificateStatusText);
        }
        if ((flags & 0x188000L) != 0L) {
            BindingAdapters.setText(this.mwiUriInput, mwiUri);
        }
        if ((flags & 0x180002L) != 0L) {
            natPolicySettings.getRoot().setVisibility(natPolicyVisibility);
            BindingAdapters.setCompoundDrawable(natPolicyHeader, natPolicyCaret);
        }
        if ((flags & 0x180400L) != 0L) {
            pushNotificationSwitch.setEnabled(pushNotificationsAvailable);
            BindingAdapters.setText(pushNotificationLabel, pushNotificationTitle);
        }
        if ((flags & 0x182000L) != 0L) {
            CompoundButtonAdapters.setChecked(pushNotificationSwitch, pushNotificationsChecked);
        }
        if ((flags & 0x184000L) != 0L) {
            // The same visibility value is applied to both the push switch and its label, so they
            // always appear or disappear together.
            pushNotificationSwitch.setVisibility(pushNotificationVisibility);
            pushNotificationLabel.setVisibility(pushNotificationVisibility);
        }
        if ((flags & 0x180020L) != 0L) {
            CompoundButtonAdapters.setChecked(replacePlusBy00Switch, replacePlusChecked);
        }
        if ((flags & 0x181000L) != 0L) {
            BindingAdapters.setText(voicemailUriInput, voicemailUri);
        }
        // Both children are flushed on every pass, even when none of this binding's bits touched
        // them, so their own pending changes apply along with the parent's.
        natPolicySettings.executePendingBindings();
        advancedSettings.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own mask under the lock, then each child in turn, and returns true as soon as
        // any of them has work pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.natPolicySettings.hasPendingBindings()) {
            return true;
        }
        if (this.advancedSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the mask. The full-invalidation bit alone is enough, because
            // every view-writing mask in executeBindings includes it.
            mDirtyFlags = 1048576L;
        }
        natPolicySettings.invalidateAll();
        advancedSettings.invalidateAll();
        // The children are invalidated before the rebind request, so the final
        // executePendingBindings calls in executeBindings find them dirty as well.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field id n maps to bit 1 << n; for example, id 6 (hasClientCertificate) sets 0x40.
        // Only fieldId 0 counts. Any other field id, or an unknown local id, returns false and
        // leaves the mask unchanged.
        switch (localFieldId) {
            case 0:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            return true;
                        }
                    }
                    break;
                }
            case 1:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            case 2:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            case 3:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            case 4:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            case 5:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            case 7:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                            return true;
                        }
                    }
                    break;
                }
            case 8:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                            return true;
                        }
                    }
                    break;
                }
            case 9:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                            return true;
                        }
                    }
                    break;
                }
            case 10:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400L;
                            return true;
                        }
                    }
                    break;
                }
            case 11:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800L;
                            return true;
                        }
                    }
                    break;
                }
            case 12:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1000L;
                            return true;
                        }
                    }
                    break;
                }
            case 13:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x2000L;
                            return true;
                        }
                    }
                    break;
                }
            case 14:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x4000L;
                            return true;
                        }
                    }
                    break;
                }
            case 15:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x8000L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both children, so their observations follow the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.natPolicySettings.setLifecycleOwner(lifecycleOwner);
        this.advancedSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Variable ids 135, 14, 191 and 194 select the import, cancel and delete listeners and the
        // view model. Any other id returns false. A value of the wrong type fails at the cast with
        // a ClassCastException.
        if (135 == n) {
            this.setOnImportClickListener((View.OnClickListener)object);
            return true;
        }
        if (14 == n) {
            this.setOnCancelClickListener((View.OnClickListener)object);
            return true;
        }
        if (191 == n) {
            this.setOnDeleteClickListener((View.OnClickListener)object);
            return true;
        }
        if (194 == n) {
            this.setViewModel((AccountSettingsViewModel)object);
            return true;
        }
        return false;
    }

    /**
     * Stores the listener, marks 0x20000 under the lock, reports variable id 14 and requests a
     * rebind. The back button picks up the listener on the next executeBindings pass.
     */
    public final void setOnCancelClickListener(View.OnClickListener onClickListener) {
        this.cancelClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    /**
     * Same pattern as the cancel setter, with bit 0x10000 and id 135. The next pass hands the
     * listener to advancedSettings and the import button.
     */
    public final void setOnImportClickListener(View.OnClickListener onClickListener) {
        this.importClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        this.notifyPropertyChanged(135);
        this.requestRebind();
    }

    /**
     * Same pattern with bit 0x40000 and id 191. The next pass hands the listener to
     * advancedSettings and the delete button.
     */
    public final void setOnDeleteClickListener(View.OnClickListener onClickListener) {
        this.deleteClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
        }
        this.notifyPropertyChanged(191);
        this.requestRebind();
    }

    /**
     * Bit 0x80000 is in every observable mask. Swapping the view model therefore re-reads and
     * re-registers every handled observable and passes the new model to both children. A null
     * model is accepted, and each observable is then registered as null.
     */
    public final void setViewModel(AccountSettingsViewModel accountSettingsViewModel) {
        this.viewModel = accountSettingsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000L;
        }
        this.notifyPropertyChanged(194);
        this.requestRebind();
    }

    static {
        // 27 matches the slot count passed to mapBindings in the public constructor.
        INCLUDES = new IncludedLayouts(27);
        // 2 is the slot of the view that contains the includes. The arrays give the include tags,
        // their target slots (17 for NAT policy, 18 for advanced) and their layouts, in matching
        // order.
        INCLUDES.setIncludes(2, new String[]{"account_nat_policy_settings", "account_advanced_settings"}, new int[]{17, 18},
                new int[]{one.mytel.softphone.R.layout.account_nat_policy_settings,
                one.mytel.softphone.R.layout.account_advanced_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(one.mytel.softphone.R.id.title, 19);
        sViewsWithIds.put(one.mytel.softphone.R.id.account_settings, 20);
        sViewsWithIds.put(one.mytel.softphone.R.id.voicemail_uri_title, 21);
        sViewsWithIds.put(one.mytel.softphone.R.id.directory_url_title, 22);
        sViewsWithIds.put(one.mytel.softphone.R.id.mwi_uri_title, 23);
        sViewsWithIds.put(one.mytel.softphone.R.id.apply_international_prefix_title, 24);
        sViewsWithIds.put(one.mytel.softphone.R.id.replace_plus_by_00_title, 25);
        sViewsWithIds.put(one.mytel.softphone.R.id.client_certificate_settings, 26);
    }
}
