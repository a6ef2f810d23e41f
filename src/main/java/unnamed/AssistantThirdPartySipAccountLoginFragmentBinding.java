/*
 * Binds a third-party SIP login form to a ThirdPartySipLoginViewModel using the Android data
 * binding pattern. Each view-model observable and each of the three click listeners supplied from
 * outside owns a bit in mDirtyFlags. onFieldChange and the setters set those bits and request a
 * rebind; executeBindings then takes and clears the flags, reads only the values whose bits are
 * set, and pushes text, visibility, enabled state, icons and listeners onto the views. Every read
 * of an observable also registers it under a fixed slot, which is how its later changes reach
 * onFieldChange. Clicks from the four ClickHandler instances come back through handleCallback,
 * which forwards to the view model or flips one of its boolean observables; the constructor's
 * invalidateAll sets the only bit that installs those handlers and the text watchers.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MediatorLiveData;

public final class AssistantThirdPartySipAccountLoginFragmentBinding extends ThirdPartySipLoginBinding
    implements BindingHost {

    /**
     * Maps the ids of label and caret views that carry no binding expression to slots 22 to 31 of
     * the array built by mapBindings, after the tagged views in slots 0 to 21. None of these slots
     * is kept in a field here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(one.mytel.softphone.R.id.third_party_login_title, 22);
        sViewsWithIds.put(one.mytel.softphone.R.id.username_label, 23);
        sViewsWithIds.put(one.mytel.softphone.R.id.password_label, 24);
        sViewsWithIds.put(one.mytel.softphone.R.id.domain_label, 25);
        sViewsWithIds.put(one.mytel.softphone.R.id.transport_label, 26);
        sViewsWithIds.put(one.mytel.softphone.R.id.transport_caret, 27);
        sViewsWithIds.put(one.mytel.softphone.R.id.display_name_label, 28);
        sViewsWithIds.put(one.mytel.softphone.R.id.authentication_id_label, 29);
        sViewsWithIds.put(one.mytel.softphone.R.id.proxy_label, 30);
        sViewsWithIds.put(one.mytel.softphone.R.id.outbound_proxy_label, 31);
    }

    /**
     * Two-way listeners that write input text back to the view model. They are attached as text
     * watchers only in a pass where the invalidateAll bit is set.
     */
    public final FieldTextListener domainInverseListener;
    public final FormTextListener transportInverseListener;
    public final FieldTextListener passwordInverseListener;
    public final FormTextListener rememberInverseListener;
    public final FieldTextListener proxyInverseListener;
    public final FormTextListener outboundProxyInverseListener;
    public final FieldTextListener authIdInverseListener;
    /**
     * One bit per change source: bits 0 to 13 follow the localFieldId slots used with
     * updateRegistration and onFieldChange, 0x4000, 0x8000 and 0x10000 are the primary, secondary
     * and tertiary listeners, 0x20000 is the view model and 0x40000 is invalidateAll. Higher bits
     * are only added inside executeBindings to record derived results. The -1 start value is
     * replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * The views at slots 14, 15 and 19 are not handed to the superclass, so this class keeps its
     * own references to them.
     */
    public final AppCompatTextView registerLabel;
    public final AppCompatTextView certificateHelpView;
    public final LinearLayout advancedLayout;
    /**
     * These handlers call handleCallback, which reads viewModel at click time, so they keep
     * working after the view model is replaced.
     */
    public final ClickHandler advancedClickHandler;
    public final ClickHandler connectClickHandler;
    public final ClickHandler passwordToggleHandler;
    public final ClickHandler certificateClickHandler;

    public AssistantThirdPartySipAccountLoginFragmentBinding(final View view) {
        // Builds the 32-slot view array from the inflated root: the tagged views plus the 10
        // id-only views listed in sViewsWithIds, with no binding component.
        this(view, ViewDataBinding.mapBindings(view, 32, null, AssistantThirdPartySipAccountLoginFragmentBinding.sViewsWithIds));
    }

    private AssistantThirdPartySipAccountLoginFragmentBinding(final View view, final Object[] boundViews) {
        // Argument order must match the superclass constructor's view parameters. Slot 0, the
        // CoordinatorLayout root, and slots 14, 15 and 19 are not passed up and are handled below.
        super(null, view, (AppCompatTextView) boundViews[6], (LinearLayout) boundViews[7], (AppCompatEditText) boundViews[10], (AppCompatImageButton) boundViews[1], (AppCompatButton) boundViews[21], (AppCompatTextView) boundViews[20], (AppCompatEditText) boundViews[9], (AppCompatEditText) boundViews[5], (AppCompatImageButton) boundViews[4], (AppCompatButton) boundViews[16], (AppCompatButton) boundViews[18], (AppCompatEditText) boundViews[12], (AppCompatTextView) boundViews[13], (AppCompatEditText) boundViews[3], (AppCompatEditText) boundViews[11], (AppCompatButton) boundViews[17], (AppCompatSpinner) boundViews[8], (AppCompatEditText) boundViews[2]);
        // The byte selects which field each listener writes back. FieldTextListener and
        // FormTextListener each count from 0 on their own.
        this.domainInverseListener = new FieldTextListener(this, (byte)0);
        this.transportInverseListener = new FormTextListener(this, (byte)0);
        this.passwordInverseListener = new FieldTextListener(this, (byte)1);
        this.rememberInverseListener = new FormTextListener(this, (byte)1);
        this.proxyInverseListener = new FieldTextListener(this, (byte)2);
        this.outboundProxyInverseListener = new FormTextListener(this, (byte)2);
        this.authIdInverseListener = new FieldTextListener(this, (byte)3);
        // Each tagged view has its tag cleared once it has been collected into the array.
        this.advancedOptionsToggle.setTag((Object)null);
        this.advancedOptionsLayout.setTag((Object)null);
        this.authenticationIdInput.setTag((Object)null);
        this.secondaryActionButton.setTag((Object)null);
        this.cancelButton.setTag((Object)null);
        this.errorText.setTag((Object)null);
        this.displayNameInput.setTag((Object)null);
        this.domainInput.setTag((Object)null);
        this.passwordVisibilityButton.setTag((Object)null);
        this.certificateButton.setTag((Object)null);
        this.connectButton.setTag((Object)null);
        ((CoordinatorLayout)boundViews[0]).setTag((Object)null);
        (this.registerLabel = (AppCompatTextView)boundViews[14]).setTag((Object)null);
        (this.certificateHelpView = (AppCompatTextView)boundViews[15]).setTag((Object)null);
        (this.advancedLayout = (LinearLayout)boundViews[19]).setTag((Object)null);
        this.outboundProxyInput.setTag((Object)null);
        this.primaryActionText.setTag((Object)null);
        this.passwordInput.setTag((Object)null);
        this.proxyInput.setTag((Object)null);
        this.certificateClearButton.setTag((Object)null);
        this.transportSpinner.setTag((Object)null);
        this.usernameInput.setTag((Object)null);
        // Stores this binding on the root under the dataBinding id, so code holding only the root
        // view can get the binding back.
        view.setTag(one.mytel.softphone.R.id.dataBinding, (Object)this);
        // The numbers given here are the sourceId values that handleCallback switches on.
        this.advancedClickHandler = new ClickHandler(this, 2);
        this.connectClickHandler = new ClickHandler(this, 3);
        this.passwordToggleHandler = new ClickHandler(this, 1);
        this.certificateClickHandler = new ClickHandler(this, 4);
        // Runs last, so the first pass started by the rebind request inside invalidateAll finds
        // all four click handlers and seven text listeners already built.
        this.invalidateAll();
    }

    @Override
    public final void handleCallback(final int sourceId) {
        // Any id outside 1 to 4 is ignored. When no view model is set, each case returns without
        // doing anything.
        switch (sourceId) {
            // Id 4 is the handler that executeBindings attaches to cancelButton, so that button
            // ends in cancelLogin.
            case 4: {
                final ThirdPartySipLoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.cancelLogin();
                }
                return;
            }

            // Id 3 belongs to connectButton.
            case 3: {
                final ThirdPartySipLoginViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.submitLogin();
                }
                return;
            }

            // Id 2 comes from advancedOptionsToggle. The observable is handed to
            // MessageFormatter.toggle along with its current value and Boolean.FALSE. Any new
            // value then comes back through slot 6 and reruns the advanced-section block.
            case 2: {
                final ThirdPartySipLoginViewModel viewModel3 = this.viewModel;
                if (viewModel3 == null) {
                    return;
                }
                final ObservableValue advancedVisible = viewModel3.advancedExpanded;
                MessageFormatter.toggle(advancedVisible.getValue(), Boolean.FALSE, advancedVisible);
                return;
            }

            // Id 1 comes from passwordVisibilityButton and works the same way on passwordVisible,
            // whose changes come back through slot 9.
            case 1: {
                final ThirdPartySipLoginViewModel viewModel4 = this.viewModel;
                if (viewModel4 == null) {
                    return;
                }
                final ObservableValue passwordVisible = viewModel4.passwordVisible;
                MessageFormatter.toggle(passwordVisible.getValue(), Boolean.FALSE, passwordVisible);
                return;
            }

            default: {
                return;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock. A change that arrives during this pass sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read once, so the whole pass uses one consistent set of listeners and one
        // view model.
        final View.OnClickListener cancelClickListener = this.primaryClickListener;
        final View.OnClickListener helpClickListener = this.secondaryClickListener;
        final View.OnClickListener registerClickListener = this.tertiaryClickListener;
        final ThirdPartySipLoginViewModel viewModel = this.viewModel;
        // Used as the unbox fallback below, where safeUnbox turns null into false.
        final Boolean noValue = null;
        String usernameText;
        int passwordInputType;
        int gone;
        String domainText;
        String authenticationIdText;
        boolean inputComplete;
        Drawable advancedCaret;
        String displayNameText;
        String connectButtonText;
        String errorMessage;
        String proxyText;
        int advancedVisibility;
        boolean inputsEnabled;
        int connectingVisibility;
        boolean errorMessageMissing;
        String passwordText;
        String outboundProxyText;
        Drawable passwordToggleIcon;
        int certificateVisibility;
        Boolean connectingValue;
        boolean notConnecting;
        String certificateHelpText;
        ObservableValue connecting;
        String certificateButtonText;
        // 0x63fff covers bits 0 to 13 plus the view-model and invalidateAll bits. A pass started
        // only by a click-listener setter skips this block and takes the defaults in the else
        // branch.
        if ((dirtyFlags & 0x63fffL) != 0L) {
            // Each observable goes through the same steps: take it from the current view model (or
            // null), register it under its slot so its later changes set the matching bit, then
            // read its value. Example: 0x60001 reruns when proxy changes (bit 0), the view model
            // is replaced (0x20000) or everything is invalidated (0x40000).
            if ((dirtyFlags & 0x60001L) != 0L) {
                final ObservableValue proxy = viewModel != null ? viewModel.proxy : null;
                this.updateRegistration(0, proxy);
                proxyText = proxy != null ? (String) proxy.getValue() : null;
            } else {
                proxyText = null;
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                final ObservableValue authenticationId = viewModel != null ? viewModel.authId : null;
                this.updateRegistration(1, authenticationId);
                authenticationIdText = authenticationId != null ? (String) authenticationId.getValue() : null;
            } else {
                authenticationIdText = null;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                final ObservableValue outboundProxy = viewModel != null ? viewModel.outbound : null;
                this.updateRegistration(2, outboundProxy);
                outboundProxyText = outboundProxy != null ? (String) outboundProxy.getValue() : null;
            } else {
                outboundProxyText = null;
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                final ObservableValue displayName = viewModel != null ? viewModel.displayName : null;
                this.updateRegistration(3, displayName);
                displayNameText = displayName != null ? (String) displayName.getValue() : null;
            } else {
                displayNameText = null;
            }
            if ((dirtyFlags & 0x60020L) != 0L) {
                final ObservableValue domain = viewModel != null ? viewModel.server : null;
                this.updateRegistration(5, domain);
                domainText = domain != null ? (String) domain.getValue() : null;
            } else {
                domainText = null;
            }
            // A null view model or a null value unboxes to false, which gives the caret_down icon
            // and GONE (8) for the advanced section. True gives caret_up and VISIBLE (0).
            final long advancedMask = dirtyFlags & 0x60040L;
            if (advancedMask != 0L) {
                final ObservableValue advancedVisible = viewModel != null ? viewModel.advancedExpanded : null;
                this.updateRegistration(6, advancedVisible);
                final boolean showAdvanced = ViewDataBinding.safeUnbox(advancedVisible != null ? (Boolean) advancedVisible.getValue() : null);
                if (advancedMask != 0L) {
                    dirtyFlags |= showAdvanced ? 1342177280L : 671088640L;
                }
                advancedCaret = DrawableResolver.getDrawable(this.advancedOptionsToggle.getContext(),
                        showAdvanced ? one.mytel.softphone.R.drawable.caret_up : one.mytel.softphone.R.drawable.caret_down);
                advancedVisibility = showAdvanced ? 0 : 8;
            } else {
                advancedCaret = null;
                advancedVisibility = 0;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                final ObservableValue username = viewModel != null ? viewModel.username : null;
                this.updateRegistration(7, username);
                usernameText = username != null ? (String) username.getValue() : null;
            } else {
                usernameText = null;
            }
            // The help text, the button label and the clear button switch together. When a
            // certificate is selected they show the selected text, the replace label and a visible
            // clear button. Otherwise they show the help text, the import label and GONE.
            final long certificateMask = dirtyFlags & 0x60100L;
            if (certificateMask != 0L) {
                final ObservableValue hasCertificate = viewModel != null ? viewModel.clientCertificateSelected : null;
                this.updateRegistration(8, hasCertificate);
                final boolean certificateSelected = ViewDataBinding.safeUnbox(hasCertificate != null ? (Boolean) hasCertificate.getValue() : null);
                dirtyFlags = certificateMask != 0L ? dirtyFlags | (certificateSelected ? 5566277615616L : 2783138807808L) : dirtyFlags;
                if (certificateSelected) {
                    certificateHelpText = this.certificateHelpView.getResources()
                            .getString(one.mytel.softphone.R.string.mytel_client_certificate_login_selected);
                } else {
                    certificateHelpText = this.certificateHelpView.getResources()
                            .getString(one.mytel.softphone.R.string.mytel_client_certificate_login_help);
                }
                certificateVisibility = certificateSelected ? 0 : 8;
                certificateButtonText = this.certificateButton.getResources().getString(certificateSelected
                        ? one.mytel.softphone.R.string.mytel_client_certificate_replace
                        : one.mytel.softphone.R.string.mytel_client_certificate_import);
            } else {
                certificateButtonText = null;
                certificateVisibility = 0;
                certificateHelpText = null;
            }
            final long passwordVisibleMask = dirtyFlags & 0x60200L;
            if (passwordVisibleMask != 0L) {
                final ObservableValue passwordVisible = viewModel != null ? viewModel.passwordVisible : null;
                this.updateRegistration(9, passwordVisible);
                final boolean showPassword = ViewDataBinding.safeUnbox(passwordVisible != null ? (Boolean) passwordVisible.getValue() : null);
                if (passwordVisibleMask != 0L) {
                    dirtyFlags |= showPassword ? 17825792L : 8912896L;
                }
                // text|visible password (145) or text|password (129)
                passwordInputType = showPassword ? 145 : 129;
                passwordToggleIcon = DrawableResolver.getDrawable(this.passwordVisibilityButton.getContext(),
                        showPassword ? one.mytel.softphone.R.drawable.eye_slash : one.mytel.softphone.R.drawable.eye);
            } else {
                passwordToggleIcon = null;
                passwordInputType = 0;
            }
            // A null message is recorded in errorMessageMissing and marks bit 0x100000000. A
            // non-null message marks 0x80000000, so its emptiness is checked after this block.
            final long errorMask = dirtyFlags & 0x60400L;
            if (errorMask != 0L) {
                final ObservableValue error = viewModel != null ? viewModel.errorMessage : null;
                this.updateRegistration(10, error);
                errorMessage = error != null ? (String) error.getValue() : null;
                errorMessageMissing = errorMessage == null;
                if (errorMask != 0L) {
                    dirtyFlags = errorMessageMissing ? dirtyFlags | 0x100000000L : dirtyFlags | 0x80000000L;
                }
            } else {
                errorMessage = null;
                errorMessageMissing = false;
            }
            // isLoading is read when it changes (0x800) and also when isSubmitting changes (0x10),
            // because the certificate and connect enabled states below combine both.
            if ((dirtyFlags & 0x60810L) != 0L) {
                connecting = viewModel != null ? viewModel.isLoading : null;
                this.updateRegistration(11, connecting);
                connectingValue = connecting != null ? (Boolean) connecting.getValue() : null;
                final boolean connectingNow = ViewDataBinding.safeUnbox(connectingValue);
                // The connect label, the cancel and advanced visibility and the inputs' enabled
                // state depend only on isLoading, so they are computed only under 0x60800.
                if ((dirtyFlags & 0x60800L) != 0L) {
                    dirtyFlags |= connectingNow ? 0x104000000000L : 0x82000000000L;
                }
                if ((dirtyFlags & 0x60800L) != 0L) {
                    connectButtonText = this.connectButton.getResources().getString(connectingNow
                            ? one.mytel.softphone.R.string.mytel_ux_connecting
                            : one.mytel.softphone.R.string.mytel_ux_connect);
                    // cancelButton and advancedLayout are visible only while connecting. All
                    // inputs are disabled during that time.
                    connectingVisibility = connectingNow ? 0 : 8;
                } else {
                    connectButtonText = null;
                    connectingVisibility = 0;
                }
                inputsEnabled = !connectingNow;
                if ((dirtyFlags & 0x60810L) != 0L) {
                    dirtyFlags |= !connectingNow ? 0x4000000L : 0x2000000L;
                }
                // When this pass came from isSubmitting alone, inputsEnabled is set to false. It
                // is not applied then, because the block that uses it checks 0x60800.
                if ((dirtyFlags & 0x60800L) != 0L) {
                    notConnecting = inputsEnabled;
                } else {
                    notConnecting = inputsEnabled;
                    inputsEnabled = false;
                }
            } else {
                connecting = null;
                connectingValue = null;
                connectingVisibility = 0;
                notConnecting = false;
                inputsEnabled = false;
                connectButtonText = null;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                final ObservableValue password = viewModel != null ? viewModel.password : null;
                this.updateRegistration(12, password);
                passwordText = password != null ? (String) password.getValue() : null;
            } else {
                passwordText = null;
            }
            // canSubmit is a MediatorLiveData registered in slot 13. This block also reruns on
            // isLoading and isSubmitting changes, so connectReady below is rebuilt whenever any of
            // its inputs moves.
            final long inputCompleteMask = dirtyFlags & 0x62810L;
            if (inputCompleteMask != 0L) {
                final MediatorLiveData inputCompleteValue = viewModel != null ? viewModel.canSubmit : null;
                this.updateRegistration(13, inputCompleteValue);
                inputComplete = ViewDataBinding.safeUnbox(inputCompleteValue != null ? (Boolean) inputCompleteValue.getValue() : null);
                if (inputCompleteMask != 0L) {
                    dirtyFlags |= inputComplete ? 0x400000L : 0x200000L;
                }
                gone = 8;
            } else {
                gone = 8;
                inputComplete = false;
            }
        } else {
            gone = 8;
            errorMessage = null;
            advancedCaret = null;
            certificateButtonText = null;
            passwordToggleIcon = null;
            certificateHelpText = null;
            connectButtonText = null;
            authenticationIdText = null;
            displayNameText = null;
            domainText = null;
            usernameText = null;
            proxyText = null;
            passwordText = null;
            outboundProxyText = null;
            connecting = null;
            connectingValue = null;
            inputsEnabled = false;
            passwordInputType = 0;
            connectingVisibility = 0;
            advancedVisibility = 0;
            inputComplete = false;
            errorMessageMissing = false;
            notConnecting = false;
            certificateVisibility = 0;
        }
        boolean errorMessageEmpty;
        // Emptiness is checked only for a non-null message, that is, when 0x80000000 was set
        // above.
        if ((dirtyFlags & 0x80000000L) != 0L && errorMessage != null) {
            errorMessageEmpty = errorMessage.isEmpty();
        } else {
            errorMessageEmpty = false;
        }
        // 0x400000 is set only when canSubmit is true. isLoading is then read again and registered
        // in slot 11 to give notConnecting for connectReady. connectingValue is the fallback when
        // no observable is available.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (viewModel != null) {
                connecting = viewModel.isLoading;
            }
            this.updateRegistration(11, connecting);
            final boolean connectingNow = ViewDataBinding.safeUnbox(connecting != null ? (Boolean) connecting.getValue() : connectingValue);
            if ((dirtyFlags & 0x60800L) != 0L) {
                dirtyFlags |= connectingNow ? 0x104000000000L : 0x82000000000L;
            }
            notConnecting = !connectingNow;
            if ((dirtyFlags & 0x60810L) != 0L) {
                dirtyFlags |= !connectingNow ? 0x4000000L : 0x2000000L;
            }
        }
        // connectReady is canSubmit and not loading. Example: canSubmit true and isLoading false
        // give true and mark bit 34, which lets isSubmitting be read below.
        final long connectReadyMask = dirtyFlags & 0x62810L;
        boolean connectReady;
        if (connectReadyMask != 0L) {
            connectReady = inputComplete ? notConnecting : false;
            if (connectReadyMask != 0L) {
                dirtyFlags |= connectReady ? 17179869184L : 8589934592L;
            }
        } else {
            connectReady = false;
        }
        final long errorVisibilityMask = dirtyFlags & 0x60400L;
        int errorVisibility;
        // A missing message or an empty one gives gone (8); any other text gives VISIBLE (0).
        // Example: null is caught by errorMessageMissing and "" by isEmpty, and both end as GONE.
        if (errorVisibilityMask != 0L) {
            if (errorMessageMissing) {
                errorMessageEmpty = true;
            }
            if (errorVisibilityMask != 0L) {
                dirtyFlags |= errorMessageEmpty ? 70368744177664L : 35184372088832L;
            }
            errorVisibility = !errorMessageEmpty ? 0 : gone;
        } else {
            errorVisibility = 0;
        }
        boolean notBusy;
        // isSubmitting is read and registered in slot 4 only when this pass found the form not
        // loading (0x4000000) or ready to connect (bit 34). Otherwise notBusy stays false.
        if ((dirtyFlags & 0x404000000L) != 0L) {
            final ObservableValue busy = viewModel != null ? viewModel.isSubmitting : null;
            this.updateRegistration(4, busy);
            notBusy = !ViewDataBinding.safeUnbox(busy != null ? (Boolean) busy.getValue() : noValue);
        } else {
            notBusy = false;
        }
        final long certificateEnabledMask = dirtyFlags & 0x60810L;
        boolean certificateEnabled;
        if (certificateEnabledMask != 0L) {
            // The certificate buttons are enabled only when the form is neither loading nor
            // submitting.
            certificateEnabled = notConnecting ? notBusy : false;
        } else {
            certificateEnabled = false;
        }
        final long connectEnabledMask = dirtyFlags & 0x62810L;
        boolean connectEnabled;
        if (connectEnabledMask != 0L) {
            // Connect is enabled only when canSubmit is true, isLoading is false and isSubmitting
            // is false. Example: with the first two met, isSubmitting true turns it off.
            connectEnabled = !connectReady ? false : notBusy;
        } else {
            connectEnabled = false;
        }
        // From here on, the values computed above are applied under the same masks that produced
        // them, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x60040L) != 0L) {
            BindingAdapters.setCompoundDrawable(this.advancedOptionsToggle, advancedCaret);
            this.advancedOptionsLayout.setVisibility(advancedVisibility);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            this.advancedOptionsToggle.setEnabled(inputsEnabled);
            this.authenticationIdInput.setEnabled(inputsEnabled);
            this.cancelButton.setVisibility(connectingVisibility);
            this.displayNameInput.setEnabled(inputsEnabled);
            this.domainInput.setEnabled(inputsEnabled);
            BindingAdapters.setText(this.connectButton, connectButtonText);
            this.registerLabel.setEnabled(inputsEnabled);
            this.advancedLayout.setVisibility(connectingVisibility);
            this.outboundProxyInput.setEnabled(inputsEnabled);
            this.primaryActionText.setEnabled(inputsEnabled);
            this.passwordInput.setEnabled(inputsEnabled);
            this.proxyInput.setEnabled(inputsEnabled);
            this.transportSpinner.setEnabled(inputsEnabled);
            this.usernameInput.setEnabled(inputsEnabled);
        }
        // 0x40000 is set only by invalidateAll, so click handlers and text watchers are installed
        // on that pass and not repeated on later ones.
        if ((dirtyFlags & 0x40000L) != 0L) {
            this.advancedOptionsToggle.setOnClickListener(this.advancedClickHandler);
            // Each input gets the listener instance paired with it here. That listener's byte
            // decides which view-model field receives the input's edits.
            BindingAdapters.setTextWatcher(this.authenticationIdInput, this.domainInverseListener);
            // cancelButton uses the id-4 handler, which ends in cancelLogin.
            this.cancelButton.setOnClickListener(this.certificateClickHandler);
            BindingAdapters.setTextWatcher(this.displayNameInput, this.transportInverseListener);
            BindingAdapters.setTextWatcher(this.domainInput, this.passwordInverseListener);
            this.passwordVisibilityButton.setOnClickListener(this.passwordToggleHandler);
            this.connectButton.setOnClickListener(this.connectClickHandler);
            BindingAdapters.setTextWatcher(this.outboundProxyInput, this.rememberInverseListener);
            BindingAdapters.setTextWatcher(this.passwordInput, this.proxyInverseListener);
            BindingAdapters.setTextWatcher(this.proxyInput, this.outboundProxyInverseListener);
            BindingAdapters.setTextWatcher(this.usernameInput, this.authIdInverseListener);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            BindingAdapters.setText(this.authenticationIdInput, authenticationIdText);
        }
        // Each of the three external listeners is reset only when its own setter bit or
        // invalidateAll is set.
        if ((dirtyFlags & 0x48000L) != 0L) {
            this.secondaryActionButton.setOnClickListener(helpClickListener);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            BindingAdapters.setText(this.errorText, errorMessage);
            this.errorText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            BindingAdapters.setText(this.displayNameInput, displayNameText);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            BindingAdapters.setText(this.domainInput, domainText);
        }
        // The icon and the input type both come from the one passwordVisible read above, so they
        // cannot disagree.
        if ((dirtyFlags & 0x60200L) != 0L) {
            this.passwordVisibilityButton.setImageDrawable(passwordToggleIcon);
            ObjectEquality.setInputType(this.passwordInput, passwordInputType);
        }
        // Uses the mask kept from above, so both certificate buttons update whenever isLoading or
        // isSubmitting changes.
        if (certificateEnabledMask != 0L) {
            this.certificateButton.setEnabled(certificateEnabled);
            this.certificateClearButton.setEnabled(certificateEnabled);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            BindingAdapters.setText(this.certificateButton, certificateButtonText);
            BindingAdapters.setText(this.certificateHelpView, certificateHelpText);
            this.certificateClearButton.setVisibility(certificateVisibility);
        }
        if (connectEnabledMask != 0L) {
            this.connectButton.setEnabled(connectEnabled);
        }
        if ((dirtyFlags & 0x50000L) != 0L) {
            this.registerLabel.setOnClickListener(registerClickListener);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            BindingAdapters.setText(this.outboundProxyInput, outboundProxyText);
        }
        // The primary listener goes on primaryActionText.
        if ((dirtyFlags & 0x44000L) != 0L) {
            this.primaryActionText.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            BindingAdapters.setText(this.passwordInput, passwordText);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            BindingAdapters.setText(this.proxyInput, proxyText);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            BindingAdapters.setText(this.usernameInput, usernameText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 262144L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            // Slot 4 is isSubmitting, which is registered only in the late notBusy block.
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                break;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                break;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                break;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                break;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                break;
            // Slot 11 is isLoading, registered both in the main block and again when canSubmit is
            // true.
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                break;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                break;
            // Slot 13 is canSubmit, the MediatorLiveData.
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // These ids are the same ones passed to notifyPropertyChanged in the setters. An unknown id
        // returns false. A value of the wrong type throws ClassCastException.
        if (135 == variableId) {
            this.setPrimaryClickListener((View.OnClickListener)variable);
            return true;
        }
        if (14 == variableId) {
            this.setSecondaryClickListener((View.OnClickListener)variable);
            return true;
        }
        if (134 == variableId) {
            this.setTertiaryClickListener((View.OnClickListener)variable);
            return true;
        }
        if (194 == variableId) {
            this.setViewModel((ThirdPartySipLoginViewModel)variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setSecondaryClickListener(final View.OnClickListener helpClickListener) {
        this.secondaryClickListener = helpClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void setTertiaryClickListener(final View.OnClickListener registerClickListener) {
        this.tertiaryClickListener = registerClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 65536L;
        }
        this.notifyPropertyChanged(134);
        this.requestRebind();
    }

    @Override
    public final void setPrimaryClickListener(final View.OnClickListener cancelClickListener) {
        this.primaryClickListener = cancelClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }
        this.notifyPropertyChanged(135);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final ThirdPartySipLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 131072L;
        }
        this.notifyPropertyChanged(194);
        this.requestRebind();
    }


}
