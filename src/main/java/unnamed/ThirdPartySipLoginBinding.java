/*
 * Abstract data binding for the third-party SIP login screen: its constructor receives each shared
 * view and stores it in a final public field, so callers reach the inputs, buttons and spinner
 * directly. The three click listeners and the view model are plain mutable fields, paired with
 * abstract setters that each concrete binding class implements. Nothing here reads them or wires
 * the views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The binding of the third-party SIP account login screen, with the views both its layout
 * variants (default and sw600dp) share, the view model and listeners set on it, and the setters
 * its binding classes implement.
 */
public abstract class ThirdPartySipLoginBinding extends ViewDataBinding {
    /**
     * The views are final and assigned only in the constructor, so a binding instance stays tied
     * to the views it was constructed with.
     */
    public final AppCompatTextView advancedOptionsToggle;
    public final LinearLayout advancedOptionsLayout;
    public final AppCompatEditText authenticationIdInput;
    public final AppCompatImageButton secondaryActionButton;
    public final AppCompatButton cancelButton;
    public final AppCompatTextView errorText;
    public final AppCompatEditText displayNameInput;
    public final AppCompatEditText domainInput;
    public final AppCompatImageButton passwordVisibilityButton;
    public final AppCompatButton certificateButton;
    public final AppCompatButton connectButton;
    public final AppCompatEditText outboundProxyInput;
    public final AppCompatTextView primaryActionText;
    public final AppCompatEditText passwordInput;
    public final AppCompatEditText proxyInput;
    public final AppCompatButton certificateClearButton;
    public final AppCompatSpinner transportSpinner;
    public final AppCompatEditText usernameInput;
    /**
     * Nothing in this class assigns these three listeners or viewModel, so they stay null until a
     * subclass sets them; the abstract setters below are left to subclasses.
     */
    public View.OnClickListener primaryClickListener;
    public View.OnClickListener secondaryClickListener;
    public View.OnClickListener tertiaryClickListener;
    public ThirdPartySipLoginViewModel viewModel;

    /** The binding observes 14 local fields (ids 0 to 13). */
    protected ThirdPartySipLoginBinding(Object bindingComponent, View root, AppCompatTextView advancedOptionsToggle,
            LinearLayout advancedOptionsLayout, AppCompatEditText authenticationIdInput,
            AppCompatImageButton secondaryActionButton, AppCompatButton cancelButton, AppCompatTextView errorText,
            AppCompatEditText displayNameInput, AppCompatEditText domainInput,
            AppCompatImageButton passwordVisibilityButton, AppCompatButton certificateButton,
            AppCompatButton connectButton, AppCompatEditText outboundProxyInput, AppCompatTextView primaryActionText,
            AppCompatEditText passwordInput, AppCompatEditText proxyInput, AppCompatButton certificateClearButton,
            AppCompatSpinner transportSpinner, AppCompatEditText usernameInput) {
        // The superclass takes root before bindingComponent, the reverse of this constructor's own
        // parameter order, so swapping them here would pass the wrong objects.
        super(14, root, bindingComponent);
        // Each argument is stored as given, with no null check, so a null argument leaves its
        // field null.
        this.advancedOptionsToggle = advancedOptionsToggle;
        this.advancedOptionsLayout = advancedOptionsLayout;
        this.authenticationIdInput = authenticationIdInput;
        this.secondaryActionButton = secondaryActionButton;
        this.cancelButton = cancelButton;
        this.errorText = errorText;
        this.displayNameInput = displayNameInput;
        this.domainInput = domainInput;
        this.passwordVisibilityButton = passwordVisibilityButton;
        this.certificateButton = certificateButton;
        this.connectButton = connectButton;
        this.outboundProxyInput = outboundProxyInput;
        this.primaryActionText = primaryActionText;
        this.passwordInput = passwordInput;
        this.proxyInput = proxyInput;
        this.certificateClearButton = certificateClearButton;
        this.transportSpinner = transportSpinner;
        this.usernameInput = usernameInput;
    }

    /**
     * Each concrete binding class implements these four setters, so callers can set listeners and
     * the view model without knowing which layout variant was inflated.
     */
    public abstract void setPrimaryClickListener(View.OnClickListener listener);

    public abstract void setSecondaryClickListener(View.OnClickListener listener);

    public abstract void setTertiaryClickListener(View.OnClickListener listener);

    public abstract void setViewModel(ThirdPartySipLoginViewModel viewModel);
}
