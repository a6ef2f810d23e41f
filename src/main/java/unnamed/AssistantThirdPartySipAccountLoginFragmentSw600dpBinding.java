/*
 * A data-binding class for a tablet-width SIP account login screen pushes values from a
 * ThirdPartySipLoginViewModel into the form's inputs, buttons and texts, and sends button clicks
 * back to it. Setters and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads each view-model value
 * whose bit is set, and writes only the views that depend on it. Bits 0 to 13 are the observed
 * view-model values, 0x4000 to 0x20000 the four variables, 0x40000 a full refresh, and higher bits
 * record which branch each computed value took.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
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

public final class AssistantThirdPartySipAccountLoginFragmentSw600dpBinding extends ThirdPartySipLoginBinding implements BindingHost {
  /**
   * Maps view ids that have no binding expression to their slots 22 to 31 in the array built by
   * mapBindings, so the title, labels and transport caret can still be found by id.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Seven text listeners are created, and each type tells its instances apart by the byte passed
   * in. They are attached to their inputs only when the full-refresh bit 0x40000 is set.
   */
  public final FieldTextListener authenticationIdTextListener = new FieldTextListener(this, (byte) 0);

  public final FormTextListener displayNameTextListener = new FormTextListener(this, (byte) 0);

  public final FieldTextListener domainTextListener = new FieldTextListener(this, (byte) 1);

  public final FormTextListener outboundProxyTextListener = new FormTextListener(this, (byte) 1);

  public final FieldTextListener passwordTextListener = new FieldTextListener(this, (byte) 2);

  public final FormTextListener proxyTextListener = new FormTextListener(this, (byte) 2);

  public final FieldTextListener usernameTextListener = new FieldTextListener(this, (byte) 3);

  /**
   * Bit field of pending updates, always read and written under synchronized(this). The
   * constructor's call to invalidateAll replaces this starting value with 0x40000.
   */
  public long mDirtyFlags = -1L;

  /**
   * These three views are not passed to the base class, so this class keeps its own references to
   * them, taken from slots 14, 15 and 19.
   */
  public final AppCompatTextView tertiaryActionText;

  public final AppCompatTextView certificateHelpText;

  public final LinearLayout connectingLayout;

  /**
   * The number given to each ClickHandler is the sourceId that handleCallback switches on: 3
   * connect, 4 cancel, 1 password toggle, 2 advanced toggle.
   */
  public final ClickHandler connectClickHandler;

  public final ClickHandler cancelClickHandler;

  public final ClickHandler passwordToggleClickHandler;

  public final ClickHandler advancedToggleClickHandler;

  static {
    // The field is assigned before the puts, so the later lines can write through sViewsWithIds.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(one.mytel.softphone.R.id.third_party_login_title, 22);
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
   * Asks mapBindings to collect 32 views from the inflated hierarchy. Slots 0 to 21 are tagged
   * views and slots 22 to 31 come from sViewsWithIds.
   */
  public AssistantThirdPartySipAccountLoginFragmentSw600dpBinding(View view) {
    this(view, ViewDataBinding.mapBindings(view, 32, null, sViewsWithIds));
  }

  /**
   * Each cast slot must match the view type in the layout, or construction throws a
   * ClassCastException. The base class receives nineteen of the views in a fixed order, and the
   * root CoordinatorLayout in slot 0 is not kept.
   */
  private AssistantThirdPartySipAccountLoginFragmentSw600dpBinding(View view, Object[] bindings) {
    super(null, view, (AppCompatTextView) bindings[6], (LinearLayout) bindings[7], (AppCompatEditText) bindings[10],
        (AppCompatImageButton) bindings[1], (AppCompatButton) bindings[21], (AppCompatTextView) bindings[20],
        (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[5], (AppCompatImageButton) bindings[4],
        (AppCompatButton) bindings[16], (AppCompatButton) bindings[18], (AppCompatEditText) bindings[12],
        (AppCompatTextView) bindings[13], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[11],
        (AppCompatButton) bindings[17], (AppCompatSpinner) bindings[8], (AppCompatEditText) bindings[2]);
    // Clears the tags that mapBindings used to find each view, so the tags no longer hold binding
    // data.
    advancedOptionsToggle.setTag(null);
    advancedOptionsLayout.setTag(null);
    authenticationIdInput.setTag(null);
    secondaryActionButton.setTag(null);
    cancelButton.setTag(null);
    errorText.setTag(null);
    displayNameInput.setTag(null);
    domainInput.setTag(null);
    passwordVisibilityButton.setTag(null);
    certificateButton.setTag(null);
    connectButton.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.tertiaryActionText = (AppCompatTextView) bindings[14];
    this.tertiaryActionText.setTag(null);
    this.certificateHelpText = (AppCompatTextView) bindings[15];
    this.certificateHelpText.setTag(null);
    this.connectingLayout = (LinearLayout) bindings[19];
    this.connectingLayout.setTag(null);
    outboundProxyInput.setTag(null);
    primaryActionText.setTag(null);
    passwordInput.setTag(null);
    proxyInput.setTag(null);
    certificateClearButton.setTag(null);
    transportSpinner.setTag(null);
    usernameInput.setTag(null);
    // Stores this binding on the root view under the dataBinding id, so the binding can be found
    // again from the view.
    view.setTag(one.mytel.softphone.R.id.dataBinding, this);
    // The handlers are built after the views exist. They are attached in executeBindings, not
    // here.
    this.connectClickHandler = new ClickHandler(this, 3);
    this.cancelClickHandler = new ClickHandler(this, 4);
    this.passwordToggleClickHandler = new ClickHandler(this, 1);
    this.advancedToggleClickHandler = new ClickHandler(this, 2);
    // Sets the full-refresh bit and requests a rebind, so the first executeBindings runs every
    // branch, including the one that attaches listeners.
    invalidateAll();
  }

  /**
   * Receives clicks from the four ClickHandlers. Each case reads viewModel at the moment of the
   * click, and if no view model has been set, the click does nothing. An unknown sourceId falls
   * through the switch and is ignored.
   */
  @Override
  public final void handleCallback(int sourceId) {
    ThirdPartySipLoginViewModel sipThreadParty;
    switch (sourceId) {
      // Connect button: asks the view model to submit the login.
      case 3:
        sipThreadParty = this.viewModel;
        if (sipThreadParty != null)
          sipThreadParty.submitLogin();
        break;
      // Password eye button: passes the current passwordVisible value, a FALSE default and the
      // observable itself to MessageFormatter.toggle.
      case 1:
        sipThreadParty = this.viewModel;
        if (sipThreadParty != null) {
          ObservableValue passwordVisible = sipThreadParty.passwordVisible;
          MessageFormatter.toggle(passwordVisible.getValue(), Boolean.FALSE, passwordVisible);
          break;
        }
        break;
      // Cancel button, which executeBindings shows only while isLoading is true.
      case 4:
        sipThreadParty = this.viewModel;
        if (sipThreadParty != null) {
          sipThreadParty.cancelLogin();
          break;
        }
        break;
      // Advanced-options toggle: handled like the password toggle, but on advancedExpanded.
      case 2:
        sipThreadParty = this.viewModel;
        if (sipThreadParty != null) {
          ObservableValue advancedExpanded = sipThreadParty.advancedExpanded;
          MessageFormatter.toggle(advancedExpanded.getValue(), Boolean.FALSE, advancedExpanded);
          break;
        }
        break;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copies the pending bits and clears them inside one lock. A change that arrives while the
    // views are being written sets new bits and leads to another pass, so it is not lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Reads the variables once, so each pass works from a single set of values even if a setter
    // runs during it.
    View.OnClickListener primaryListener = primaryClickListener;
    View.OnClickListener secondaryListener = secondaryClickListener;
    View.OnClickListener tertiaryListener = tertiaryClickListener;
    ThirdPartySipLoginViewModel model = viewModel;
    Boolean noValue = null;
    String username;
    int passwordInputType;
    int gone;
    String domain;
    String authenticationId;
    boolean canConnect;
    Drawable caretDrawable;
    String displayName;
    String connectText;
    String errorMessage;
    String proxy;
    int advancedVisibility;
    boolean notConnecting;
    int connectingVisibility;
    int errorMissing;
    String password;
    String outboundProxy;
    Drawable passwordToggleDrawable;
    int certificateClearVisibility;
    Boolean connectingValue;
    boolean notConnectingForActions;
    String helpText;
    ObservableValue connecting;
    String certificateText;
    // The mask 0x63fff covers bits 0 to 13 plus the view-model and full-refresh bits. If only
    // listener bits are dirty, the else branch at the end sets every computed value to its
    // default.
    if ((0x63fffL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x60001L) != 0L) {
        ObservableValue proxyValue;
        if (model != null) {
          proxyValue = model.proxy;
        } else {
          proxyValue = null;
        }
        // Registers the current proxy observable under local id 0, so a later change reaches
        // onFieldChange as id 0 and sets bit 1L. This is re-run whenever the view model changes,
        // so the binding follows the new model's observable.
        updateRegistration(0, proxyValue);
        if (proxyValue != null) {
          proxy = (String) proxyValue.getValue();
        } else {
          proxy = null;
        }
      } else {
        proxy = null;
      }
      if ((dirtyFlags & 0x60002L) != 0L) {
        ObservableValue authenticationIdValue;
        if (model != null) {
          authenticationIdValue = model.authId;
        } else {
          authenticationIdValue = null;
        }
        updateRegistration(1, authenticationIdValue);
        if (authenticationIdValue != null) {
          authenticationId = (String) authenticationIdValue.getValue();
        } else {
          authenticationId = null;
        }
      } else {
        authenticationId = null;
      }
      if ((dirtyFlags & 0x60004L) != 0L) {
        ObservableValue outboundProxyValue;
        if (model != null) {
          outboundProxyValue = model.outbound;
        } else {
          outboundProxyValue = null;
        }
        updateRegistration(2, outboundProxyValue);
        if (outboundProxyValue != null) {
          outboundProxy = (String) outboundProxyValue.getValue();
        } else {
          outboundProxy = null;
        }
      } else {
        outboundProxy = null;
      }
      if ((dirtyFlags & 0x60008L) != 0L) {
        ObservableValue displayNameValue;
        if (model != null) {
          displayNameValue = model.displayName;
        } else {
          displayNameValue = null;
        }
        updateRegistration(3, displayNameValue);
        if (displayNameValue != null) {
          displayName = (String) displayNameValue.getValue();
        } else {
          displayName = null;
        }
      } else {
        displayName = null;
      }
      if ((dirtyFlags & 0x60020L) != 0L) {
        ObservableValue domainValue;
        if (model != null) {
          domainValue = model.server;
        } else {
          domainValue = null;
        }
        updateRegistration(5, domainValue);
        if (domainValue != null) {
          domain = (String) domainValue.getValue();
        } else {
          domain = null;
        }
      } else {
        domain = null;
      }
      // Example: if advancedExpanded holds true, the caret-up drawable is used and the advanced
      // layout gets visibility 0, which is View.VISIBLE. If it holds false or null, safeUnbox
      // gives false, so the layout gets 8, which is View.GONE.
      long advancedDirty = dirtyFlags & 0x60040L;
      if (advancedDirty != 0L) {
        ObservableValue expandedValue;
        if (model != null) {
          expandedValue = model.advancedExpanded;
        } else {
          expandedValue = null;
        }
        updateRegistration(6, expandedValue);
        boolean expanded = ViewDataBinding.safeUnbox(expandedValue != null ? (Boolean) expandedValue.getValue() : null);
        if (advancedDirty != 0L) {
          // Records which branch was taken in high bits of the local copy. These bits are not read
          // again in this method.
          dirtyFlags |= expanded ? 1342177280L : 671088640L;
        }
        caretDrawable = DrawableResolver.getDrawable(this.advancedOptionsToggle.getContext(),
            expanded ? one.mytel.softphone.R.drawable.caret_up : one.mytel.softphone.R.drawable.caret_down);
        if (!expanded) {
          advancedVisibility = 8;
        } else {
          advancedVisibility = 0;
        }
      } else {
        caretDrawable = null;
        advancedVisibility = 0;
      }
      if ((dirtyFlags & 0x60080L) != 0L) {
        ObservableValue usernameValue;
        if (model != null) {
          usernameValue = model.username;
        } else {
          usernameValue = null;
        }
        updateRegistration(7, usernameValue);
        if (usernameValue != null) {
          username = (String) usernameValue.getValue();
        } else {
          username = null;
        }
      } else {
        username = null;
      }
      // The client-certificate flag picks three things: the help text, the label on the
      // certificate button (replace or import), and whether the clear button is shown. It is shown
      // only once a certificate is selected.
      long certificateDirty = dirtyFlags & 0x60100L;
      if (certificateDirty != 0L) {
        ObservableValue certificateValue;
        if (model != null) {
          certificateValue = model.clientCertificateSelected;
        } else {
          certificateValue = null;
        }
        updateRegistration(8, certificateValue);
        boolean certificateSelected = ViewDataBinding.safeUnbox(certificateValue != null ? (Boolean) certificateValue.getValue() : null);
        dirtyFlags = certificateDirty != 0L
            ? dirtyFlags | (certificateSelected ? 5566277615616L : 2783138807808L)
            : dirtyFlags;
        View helpView = certificateHelpText;
        if (certificateSelected) {
          helpText = helpView.getResources()
              .getString(one.mytel.softphone.R.string.mytel_client_certificate_login_selected);
        } else {
          helpText = helpView.getResources()
              .getString(one.mytel.softphone.R.string.mytel_client_certificate_login_help);
        }
        certificateClearVisibility = certificateSelected ? 0 : 8;
        View certificateView = certificateButton;
        Resources resources;
        int textId;
        if (certificateSelected) {
          resources = certificateView.getResources();
          textId = one.mytel.softphone.R.string.mytel_client_certificate_replace;
        } else {
          resources = certificateView.getResources();
          textId = one.mytel.softphone.R.string.mytel_client_certificate_import;
        }
        certificateText = resources.getString(textId);
      } else {
        certificateText = null;
        certificateClearVisibility = 0;
        helpText = null;
      }
      // passwordVisible picks the input type for the password field and the eye or eye-slash icon.
      // Both are applied together further down under mask 0x60200.
      long passwordVisibleDirty = dirtyFlags & 0x60200L;
      if (passwordVisibleDirty != 0L) {
        ObservableValue passwordVisibleValue;
        if (model != null) {
          passwordVisibleValue = model.passwordVisible;
        } else {
          passwordVisibleValue = null;
        }
        updateRegistration(9, passwordVisibleValue);
        boolean passwordVisible = ViewDataBinding.safeUnbox(passwordVisibleValue != null ? (Boolean) passwordVisibleValue.getValue() : null);
        if (passwordVisibleDirty != 0L) {
          dirtyFlags |= passwordVisible ? 17825792L : 8912896L;
        }
        // Visible password vs. hidden password input type
        if (passwordVisible) {
          passwordInputType = 145;
        } else {
          passwordInputType = 129;
        }
        View toggleView = this.passwordVisibilityButton;
        Context context;
        int drawableId;
        if (passwordVisible) {
          context = toggleView.getContext();
          drawableId = one.mytel.softphone.R.drawable.eye_slash;
        } else {
          context = toggleView.getContext();
          drawableId = one.mytel.softphone.R.drawable.eye;
        }
        passwordToggleDrawable = DrawableResolver.getDrawable(context, drawableId);
      } else {
        passwordToggleDrawable = null;
        passwordInputType = 0;
      }
      // A null error message sets errorMissing to 1. A non-null message sets branch bit
      // 0x80000000, and only then is isEmpty checked below.
      long errorDirty = dirtyFlags & 0x60400L;
      if (errorDirty != 0L) {
        ObservableValue errorValue;
        if (model != null) {
          errorValue = model.errorMessage;
        } else {
          errorValue = null;
        }
        updateRegistration(10, errorValue);
        if (errorValue != null) {
          errorMessage = (String) errorValue.getValue();
        } else {
          errorMessage = null;
        }
        if (errorMessage == null) {
          errorMissing = 1;
        } else {
          errorMissing = 0;
        }
        if (errorDirty != 0L) {
          dirtyFlags = errorMissing != 0 ? dirtyFlags | 0x100000000L : dirtyFlags | 0x80000000L;
        }
      } else {
        errorMessage = null;
        errorMissing = 0;
      }
      // The mask includes bit 0x10 (isSubmitting) as well as 0x800 (isLoading), because the
      // certificate buttons depend on both. isLoading is read in either case.
      if ((dirtyFlags & 0x60810L) != 0L) {
        if (model != null) {
          connecting = model.isLoading;
        } else {
          connecting = null;
        }
        updateRegistration(11, connecting);
        if (connecting != null) {
          connectingValue = (Boolean) connecting.getValue();
        } else {
          connectingValue = null;
        }
        boolean isConnecting = ViewDataBinding.safeUnbox(connectingValue);
        // The button text and the cancel and connecting visibility are computed only when
        // isLoading itself, the view model or a full refresh is dirty.
        if ((dirtyFlags & 0x60800L) != 0L) {
          if (isConnecting) {
            dirtyFlags |= 0x104000000000L;
          } else {
            dirtyFlags |= 0x82000000000L;
          }
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
          View connectView = connectButton;
          Resources resources;
          int textId;
          if (isConnecting) {
            resources = connectView.getResources();
            textId = one.mytel.softphone.R.string.mytel_ux_connecting;
          } else {
            resources = connectView.getResources();
            textId = one.mytel.softphone.R.string.mytel_ux_connect;
          }
          connectText = resources.getString(textId);
          if (!isConnecting) {
            connectingVisibility = 8;
          } else {
            connectingVisibility = 0;
          }
        } else {
          connectText = null;
          connectingVisibility = 0;
        }
        notConnecting = !isConnecting;
        // Bit 0x4000000 means not connecting. The isSubmitting block below is guarded by that bit
        // together with 0x400000000, so isSubmitting is read only when one of them is set.
        if ((dirtyFlags & 0x60810L) != 0L) {
          if (!isConnecting) {
            dirtyFlags |= 0x4000000L;
          } else {
            dirtyFlags |= 0x2000000L;
          }
        }
        // When only bit 0x10 is dirty, notConnecting is set to false, but it is never applied,
        // because the 0x60800 block that sets the enabled states is skipped.
        // notConnectingForActions still carries the real value for the certificate buttons.
        if ((dirtyFlags & 0x60800L) != 0L) {
          notConnectingForActions = notConnecting;
        } else {
          notConnectingForActions = notConnecting;
          notConnecting = false;
        }
      } else {
        connecting = null;
        connectingValue = null;
        connectingVisibility = 0;
        notConnectingForActions = false;
        notConnecting = false;
        connectText = null;
      }
      if ((dirtyFlags & 0x61000L) != 0L) {
        ObservableValue passwordValue;
        if (model != null) {
          passwordValue = model.password;
        } else {
          passwordValue = null;
        }
        updateRegistration(12, passwordValue);
        if (passwordValue != null) {
          password = (String) passwordValue.getValue();
        } else {
          password = null;
        }
      } else {
        password = null;
      }
      // The masked value can only be zero or positive, so the three-way comparison reduces to
      // whether any of the view-model, full-refresh, canSubmit, isLoading or isSubmitting bits is
      // set.
      long canConnectFlags = dirtyFlags & 0x62810L;
      int canConnectDirty = canConnectFlags < 0L ? -1 : canConnectFlags == 0L ? 0 : 1;
      if (canConnectDirty != 0) {
        MediatorLiveData canConnectValue;
        if (model != null) {
          canConnectValue = model.canSubmit;
        } else {
          canConnectValue = null;
        }
        // Registration id 13 holds a MediatorLiveData rather than an ObservableValue. A change to
        // it sets bit 0x2000.
        updateRegistration(13, canConnectValue);
        canConnect = ViewDataBinding.safeUnbox(canConnectValue != null ? (Boolean) canConnectValue.getValue() : null);
        if (canConnectDirty != 0) {
          if (canConnect) {
            dirtyFlags |= 0x400000L;
          } else {
            dirtyFlags |= 0x200000L;
          }
        }
        // The constant 8 is View.GONE, used below to hide an empty error text.
        gone = 8;
      } else {
        gone = 8;
        canConnect = false;
      }
    } else {
      // Nothing that depends on the view model is dirty, so every value is left at its default and
      // none of the guarded setters below uses it.
      gone = 8;
      errorMessage = null;
      caretDrawable = null;
      certificateText = null;
      passwordToggleDrawable = null;
      helpText = null;
      connectText = null;
      authenticationId = null;
      displayName = null;
      domain = null;
      username = null;
      proxy = null;
      password = null;
      outboundProxy = null;
      connecting = null;
      connectingValue = null;
      notConnecting = false;
      passwordInputType = 0;
      connectingVisibility = 0;
      advancedVisibility = 0;
      canConnect = false;
      errorMissing = 0;
      notConnectingForActions = false;
      certificateClearVisibility = 0;
    }
    boolean empty;
    // The empty check runs only on a non-null message, so a null message relies on errorMissing
    // instead.
    if ((dirtyFlags & 0x80000000L) != 0L && errorMessage != null) {
      empty = errorMessage.isEmpty();
    } else {
      empty = false;
    }
    // When canSubmit is true (bit 0x400000), isLoading is read again, so notConnectingForActions
    // is current before the connect button's enabled state is combined.
    if ((dirtyFlags & 0x400000L) != 0L) {
      if (model != null) {
        connecting = model.isLoading;
      }
      updateRegistration(11, connecting);
      boolean isConnecting = ViewDataBinding.safeUnbox(connecting != null ? (Boolean) connecting.getValue() : connectingValue);
      if ((dirtyFlags & 0x60800L) != 0L) {
        if (isConnecting) {
          dirtyFlags |= 0x104000000000L;
        } else {
          dirtyFlags |= 0x82000000000L;
        }
      }
      notConnectingForActions = !isConnecting;
      if ((dirtyFlags & 0x60810L) != 0L) {
        if (!isConnecting) {
          dirtyFlags |= 0x4000000L;
        } else {
          dirtyFlags |= 0x2000000L;
        }
      }
    }
    // connectAllowed is canSubmit && !isLoading. Example: canSubmit true and isLoading false gives
    // true, and sets bit 0x400000000, which lets isSubmitting be read below.
    long connectAllowedFlags = dirtyFlags & 0x62810L;
    boolean connectAllowed;
    if (connectAllowedFlags != 0L) {
      if (canConnect) {
        connectAllowed = notConnectingForActions;
      } else {
        connectAllowed = false;
      }
      if (connectAllowedFlags != 0L) {
        dirtyFlags |= connectAllowed ? 17179869184L : 8589934592L;
      }
    } else {
      connectAllowed = false;
    }
    // Example: a message of "" gives empty true and visibility GONE. A null message also hides the
    // text, through errorMissing. A message of "Bad" gives visibility 0 and the text is shown.
    long errorFlags = dirtyFlags & 0x60400L;
    int errorVisibility;
    if (errorFlags != 0L) {
      if (errorMissing != 0) {
        empty = true;
      }
      if (errorFlags != 0L) {
        dirtyFlags |= empty ? 70368744177664L : 35184372088832L;
      }
      errorVisibility = !empty ? 0 : gone;
    } else {
      errorVisibility = 0;
    }
    boolean certificateIdle;
    // isSubmitting is read only if not connecting or connect allowed. Otherwise certificateIdle
    // stays false, which is already the result any AND with it would give.
    if ((dirtyFlags & 0x404000000L) != 0L) {
      ObservableValue certificateBusyValue;
      if (model != null) {
        certificateBusyValue = model.isSubmitting;
      } else {
        certificateBusyValue = null;
      }
      updateRegistration(4, certificateBusyValue);
      certificateIdle = !ViewDataBinding.safeUnbox(certificateBusyValue != null ? (Boolean) certificateBusyValue.getValue() : noValue);
    } else {
      certificateIdle = false;
    }
    long certificateFlags = dirtyFlags & 0x60810L;
    int certificateEnabledDirty = certificateFlags < 0L ? -1 : certificateFlags == 0L ? 0 : 1;
    boolean certificateActionsEnabled;
    // The certificate import and clear buttons are enabled only when the form is neither loading
    // nor submitting.
    if (certificateEnabledDirty != 0) {
      certificateActionsEnabled = notConnectingForActions ? certificateIdle : false;
    } else {
      certificateActionsEnabled = false;
    }
    // The connect button needs all three: canSubmit true, isLoading false and isSubmitting false.
    long connectEnabledFlags = dirtyFlags & 0x62810L;
    boolean connectEnabled;
    if (connectEnabledFlags != 0L) {
      connectEnabled = !connectAllowed ? false : certificateIdle;
    } else {
      connectEnabled = false;
    }
    // View writes start here. Each block runs only if its own bits are set, so views whose data
    // did not change are not touched.
    if ((dirtyFlags & 0x60040L) != 0L) {
      BindingAdapters.setDrawable(this.advancedOptionsToggle, caretDrawable);
      this.advancedOptionsLayout.setVisibility(advancedVisibility);
    }
    // While isLoading is true, every input, the transport spinner, the advanced toggle and both
    // action texts are disabled. The cancel button and the connecting layout are shown, and the
    // connect button text switches to its connecting string.
    if ((dirtyFlags & 0x60800L) != 0L) {
      this.advancedOptionsToggle.setEnabled(notConnecting);
      this.authenticationIdInput.setEnabled(notConnecting);
      this.cancelButton.setVisibility(connectingVisibility);
      this.displayNameInput.setEnabled(notConnecting);
      this.domainInput.setEnabled(notConnecting);
      BindingAdapters.setText(connectButton, connectText);
      tertiaryActionText.setEnabled(notConnecting);
      connectingLayout.setVisibility(connectingVisibility);
      outboundProxyInput.setEnabled(notConnecting);
      primaryActionText.setEnabled(notConnecting);
      passwordInput.setEnabled(notConnecting);
      proxyInput.setEnabled(notConnecting);
      transportSpinner.setEnabled(notConnecting);
      usernameInput.setEnabled(notConnecting);
    }
    // Only the full-refresh bit attaches the click handlers and text listeners. A new view model
    // reuses them, because they read viewModel when they fire.
    if ((dirtyFlags & 0x40000L) != 0L) {
      this.advancedOptionsToggle.setOnClickListener(advancedToggleClickHandler);
      BindingAdapters.setFocusChangeListener(this.authenticationIdInput, authenticationIdTextListener);
      this.cancelButton.setOnClickListener(cancelClickHandler);
      BindingAdapters.setFocusChangeListener(this.displayNameInput, displayNameTextListener);
      BindingAdapters.setFocusChangeListener(this.domainInput, domainTextListener);
      this.passwordVisibilityButton.setOnClickListener(passwordToggleClickHandler);
      connectButton.setOnClickListener(connectClickHandler);
      BindingAdapters.setFocusChangeListener(outboundProxyInput, outboundProxyTextListener);
      BindingAdapters.setFocusChangeListener(passwordInput, passwordTextListener);
      BindingAdapters.setFocusChangeListener(proxyInput, proxyTextListener);
      BindingAdapters.setFocusChangeListener(usernameInput, usernameTextListener);
    }
    if ((dirtyFlags & 0x60002L) != 0L) {
      BindingAdapters.setText(this.authenticationIdInput, authenticationId);
    }
    // Each external click listener is reapplied when its own bit or a full refresh is set. For
    // example, the mask 0x48000 combines the secondary-listener bit with 0x40000.
    if ((dirtyFlags & 0x48000L) != 0L) {
      this.secondaryActionButton.setOnClickListener(secondaryListener);
    }
    // The text and visibility are set together, so a hidden error text never keeps an old message
    // on screen.
    if ((dirtyFlags & 0x60400L) != 0L) {
      BindingAdapters.setText(errorText, errorMessage);
      errorText.setVisibility(errorVisibility);
    }
    if ((dirtyFlags & 0x60008L) != 0L) {
      BindingAdapters.setText(this.displayNameInput, displayName);
    }
    if ((dirtyFlags & 0x60020L) != 0L) {
      BindingAdapters.setText(this.domainInput, domain);
    }
    // Both are guarded by the same mask, so the icon and the input type always change together.
    if ((dirtyFlags & 0x60200L) != 0L) {
      this.passwordVisibilityButton.setImageDrawable(passwordToggleDrawable);
      ObjectEquality.setInputType(passwordInput, passwordInputType);
    }
    // Uses the dirty test computed earlier, so this fires whenever isLoading, isSubmitting, the
    // view model or a full refresh is dirty.
    if (certificateEnabledDirty != 0) {
      certificateButton.setEnabled(certificateActionsEnabled);
      certificateClearButton.setEnabled(certificateActionsEnabled);
    }
    if ((dirtyFlags & 0x60100L) != 0L) {
      BindingAdapters.setText(certificateButton, certificateText);
      BindingAdapters.setText(certificateHelpText, helpText);
      certificateClearButton.setVisibility(certificateClearVisibility);
    }
    // connectEnabledFlags also includes canSubmit bit 0x2000, so the button reacts when the
    // validity of the form changes.
    if (connectEnabledFlags != 0L) {
      connectButton.setEnabled(connectEnabled);
    }
    // The tertiary listener has its own bit 0x10000, and the primary listener below has 0x4000.
    if ((dirtyFlags & 0x50000L) != 0L) {
      tertiaryActionText.setOnClickListener(tertiaryListener);
    }
    if ((dirtyFlags & 0x60004L) != 0L) {
      BindingAdapters.setText(outboundProxyInput, outboundProxy);
    }
    if ((dirtyFlags & 0x44000L) != 0L) {
      primaryActionText.setOnClickListener(primaryListener);
    }
    if ((dirtyFlags & 0x61000L) != 0L) {
      BindingAdapters.setText(passwordInput, password);
    }
    if ((dirtyFlags & 0x60001L) != 0L) {
      BindingAdapters.setText(proxyInput, proxy);
    }
    if ((dirtyFlags & 0x60080L) != 0L) {
      BindingAdapters.setText(usernameInput, username);
    }
  }

  /**
   * True while any bit, including a leftover branch bit, is still set.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  /**
   * Replaces any pending bits with the full-refresh bit alone. Every executeBindings mask includes
   * 0x40000, so the next pass recomputes and rewrites everything.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 262144L;
    }
    requestRebind();
  }

  /**
   * Maps registration id n, as passed to updateRegistration, to dirty bit 1 << n. Only fieldId 0
   * is counted, and true means a bit was set. Id 13 holds a MediatorLiveData rather than an
   * ObservableValue.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0: {
        ObservableValue value = (ObservableValue) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
          }
        }
        break;
      }
      case 1: {
        ObservableValue value = (ObservableValue) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
          }
        }
        break;
      }
      case 2: {
        ObservableValue value = (ObservableValue) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
          }
        }
        break;
      }
      case 3: {
        ObservableValue value = (ObservableValue) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
          }
        }
        break;
      }
      case 4: {
        ObservableValue value = (ObservableValue) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
          }
        }
        break;
      }
      case 5: {
        ObservableValue value = (ObservableValue) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
          }
        }
        break;
      }
      case 6: {
        ObservableValue value = (ObservableValue) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
          }
        }
        break;
      }
      case 7: {
        ObservableValue value = (ObservableValue) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
          }
        }
        break;
      }
      case 8: {
        ObservableValue value = (ObservableValue) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x100L;
            return true;
          }
        }
        break;
      }
      case 9: {
        ObservableValue value = (ObservableValue) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x200L;
            return true;
          }
        }
        break;
      }
      case 10: {
        ObservableValue value = (ObservableValue) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x400L;
            return true;
          }
        }
        break;
      }
      case 11: {
        ObservableValue value = (ObservableValue) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x800L;
            return true;
          }
        }
        break;
      }
      case 12: {
        ObservableValue value = (ObservableValue) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
            return true;
          }
        }
        break;
      }
      case 13: {
        MediatorLiveData state = (MediatorLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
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

  /**
   * Accepts the four variable ids this layout declares, and each id is the same one its setter
   * passes to notifyPropertyChanged. Any other id returns false, so the caller can tell that the
   * variable does not belong to this layout.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // A value of the wrong type for a known id throws a ClassCastException here.
    if (135 == variableId) {
      setPrimaryClickListener((View.OnClickListener) variable);
      return true;
    }
    if (14 == variableId) {
      setSecondaryClickListener((View.OnClickListener) variable);
      return true;
    }
    if (134 == variableId) {
      setTertiaryClickListener((View.OnClickListener) variable);
      return true;
    }
    if (194 == variableId) {
      setViewModel((ThirdPartySipLoginViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Each setter follows the same order: store the value, mark its bit under the lock, notify
   * observers, then request a rebind. The view is therefore updated on the next executeBindings
   * pass, not at once.
   */
  @Override
  public final void setSecondaryClickListener(View.OnClickListener clickListener) {
    this.secondaryClickListener = clickListener;
    synchronized (this) {
      this.mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public final void setTertiaryClickListener(View.OnClickListener clickListener) {
    this.tertiaryClickListener = clickListener;
    synchronized (this) {
      this.mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }

  @Override
  public final void setPrimaryClickListener(View.OnClickListener clickListener) {
    this.primaryClickListener = clickListener;
    synchronized (this) {
      this.mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(135);
    super.requestRebind();
  }

  /**
   * The view-model bit 0x20000 is in every mask that reads a model value, so changing the model
   * re-registers all fourteen observables and refreshes each field.
   */
  @Override
  public final void setViewModel(ThirdPartySipLoginViewModel thirdPartySipLoginViewModel) {
    this.viewModel = thirdPartySipLoginViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(194);
    super.requestRebind();
  }
}
