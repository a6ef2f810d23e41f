/*
 * Runs the third-party SIP login screen. It inflates the bound layout, fills the transport spinner
 * from the view model, attaches click, editor and back listeners, and observes view-model and
 * event-bus values for as long as the view lives. Login is gated on a local-network permission
 * step: checkLocalNetworkPermission reads the view model's pending LAN request, maps its status to
 * a setup step, and then posts a ThirdPartyLoginAction, reports an error, or drives the
 * ACCESS_LOCAL_NETWORK permission flow. The check runs on every resume, and it calls itself again
 * after any result it settles on the spot. The pending request id is kept across recreation
 * through the saved-state bundle, and finish cancels the login from onStop or onDestroy once the
 * screen is really being left.
 */
package org.linphone.ui.assistant.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import one.mytel.softphone.R;


import unnamed.AccessLevel;
import unnamed.AddressWrapper;
import unnamed.BackPressedCallback;
import unnamed.BaseFragment;
import unnamed.BindingInflater;
import unnamed.Checks2;
import unnamed.ClickAction;
import unnamed.ConsumerWrapper;
import unnamed.ThirdPartySipLoginBinding;
import unnamed.EditorAction;
import unnamed.EventBus;
import unnamed.FailedOutcome;
import unnamed.LanSetupStep;
import unnamed.LoginInput;
import unnamed.ObservableValue;
import unnamed.ObserverAction;
import unnamed.OwnerProducer;
import unnamed.LanRequestState;
import unnamed.PermissionRequestMode;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.SafeLazy;
import unnamed.SpinnerSelectionListener;
import unnamed.TaskLambda;
import unnamed.StringOps;
import unnamed.ThirdPartyLoginAction;
import unnamed.ThirdPartySipLoginViewModel;
import unnamed.ValidationStatus;
import unnamed.ViewModelLambda;

public final class ThirdPartySipAccountLoginFragment extends BaseFragment {
  /**
   * Resolved on first getValue through getViewModel, so nothing here touches the view model before
   * the fragment has an owner to supply its store.
   */
  public final ViewModelLazy viewModel;
  /**
   * Id of the LAN request whose permission dialog was launched. It is set just before launching,
   * cleared if the launch throws, and saved under KEY_SETUP_LAN_REQUESTED.
   */
  public String pendingLanRequest;
  public final ResultLauncher intentLauncher;
  public final ResultLauncher permissionLauncher;

  public ThirdPartySipAccountLoginFragment() {
    // The store, extras and factory producers are all built from this one owner lazy, so they
    // resolve against the same owner.
    OwnerProducer ownerProducer = new OwnerProducer(this, (byte) 26);
    SafeLazy ownerLazy = new SafeLazy(ownerProducer);
    ViewModelLambda storeProducer = new ViewModelLambda(ownerLazy, (byte) 6);
    KClass modelClass = Reflection.getOrCreateKotlinClass(ThirdPartySipLoginViewModel.class);
    ViewModelLambda extrasProducer = new ViewModelLambda(ownerLazy, (byte) 7);
    ViewModelLambda factoryProducer = new ViewModelLambda(ownerLazy, (byte) 8);
    // ViewModelLazy takes its producers in the order store, factory, extras, which is not the
    // order they were built in above.
    viewModel = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
    ResultContract intentContract = new ResultContract((byte) 0);
    intentLauncher = (ResultLauncher) registerForResult(new ResultCallback(this, (byte) 0), intentContract);
    spinnerListener = new SpinnerSelectionListener(this, (byte) 6);
    ResultContract permissionContract = new ResultContract((byte) 4);
    permissionLauncher = (ResultLauncher) registerForResult(new ResultCallback(this, (byte) 1), permissionContract);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Null on first creation; after recreation it restores the id of any permission dialog that
    // was still open.
    pendingLanRequest =
        savedInstanceState != null
            ? savedInstanceState.getString("mytel_setup_lan_request")
            : null;
  }

  /**
   * Preferences file that records which runtime permissions have been requested at least once,
   * with the permission name as the key. It lets the code tell a permission never asked for from
   * one refused for good.
   */
  private static final String PREFS_RUNTIME_PERMISSION_REQUESTS = "mytel_runtime_permission_requests";
  private static final String KEY_SETUP_LAN_REQUESTED = "mytel_setup_lan_request";
  private static final String PERMISSION_ACCESS_LOCAL_NETWORK = "android.permission.ACCESS_LOCAL_NETWORK";

  public ThirdPartySipLoginBinding binding;

  public ArrayAdapter adapter;

  public final SpinnerSelectionListener spinnerListener;

  /** Enabled while a login is in progress, when back cancels it. */
  public BackPressedCallback backPressedCallback;

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LayoutInflater layoutInflater = getLayoutInflater();
    binding =
        (ThirdPartySipLoginBinding) BindingInflater.inflate(layoutInflater, R.layout.assistant_third_party_sip_account_login_fragment, null);
    return binding.root;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    binding.setLifecycleOwner(getViewLifecycleOwner());

    // Backed by the view model's transportOptions, so the spinner lists whatever that collection
    // holds when the view is created.
    adapter = new ArrayAdapter<>(requireContext(), R.layout.drop_down_item, getViewModel().transportOptions);
    adapter.setDropDownViewResource(R.layout.generic_dropdown_cell);
    binding.transportSpinner.setAdapter(adapter);
    binding.transportSpinner.setOnItemSelectedListener(spinnerListener);
    binding.setViewModel(getViewModel());

    bindViewModel(getViewModel());

    binding.secondaryActionButton.setOnClickListener(new ClickAction(this, (byte) 0));
    binding.certificateButton.setOnClickListener(new ClickAction(this, (byte) 5));

    binding.passwordInput
        .setOnEditorActionListener(new EditorAction(this, (byte) 1));

    getViewModel()
        .isLoading
        .observe(getViewLifecycleOwner(), new ConsumerWrapper(new ObserverAction(this, (byte) 8), (byte) 22));
    getViewModel()
        .errorMessage
        .observe(getViewLifecycleOwner(), new ConsumerWrapper(new ObserverAction(this, (byte) 0), (byte) 22));

    // Stays empty rather than null when there is no TelephonyManager or it returns null, so the
    // posted task always gets a non-null code.
    String countryIso = null;
    // This binding field can be null, so the listener is attached only when the view exists.
    View clearCertificateButton = binding.certificateClearButton;
    if (clearCertificateButton != null) {
      clearCertificateButton.setOnClickListener(new ClickAction(this, (byte) 1));
    }

    getViewModel()
        .closeEvent
        .observe(getViewLifecycleOwner(), new ConsumerWrapper(new ObserverAction(this, (byte) 1), (byte) 22));

    binding.setSecondaryClickListener(new ClickAction(this, (byte) 2));

    // Starts disabled and is tied to the view lifecycle, so the dispatcher drops it when the view
    // is destroyed.
    requireActivity()
        .getOnBackPressedDispatcher()
        .addCallback(getViewLifecycleOwner(), backPressedCallback = new BackPressedCallback(this, false, (byte) 13));

    binding.setTertiaryClickListener(new ClickAction(this, (byte) 3));
    binding.setPrimaryClickListener(new ClickAction(this, (byte) 4));

    getViewModel()
        .loginEvent
        .observe(getViewLifecycleOwner(), new ConsumerWrapper(new ObserverAction(this, (byte) 2), (byte) 22));
    getViewModel()
        .validationCallback
        .observe(getViewLifecycleOwner(), new ConsumerWrapper(new ObserverAction(this, (byte) 3), (byte) 22));
    ((ObservableValue) getViewModel().errorLazy.getValue())
        .observe(getViewLifecycleOwner(), new ConsumerWrapper(new ObserverAction(this, (byte) 4), (byte) 22));
    ((ObservableValue) getViewModel().transportLazy.getValue())
        .observe(getViewLifecycleOwner(), new ConsumerWrapper(new ObserverAction(this, (byte) 5), (byte) 22));
    ((ObservableValue) getViewModel().modeLazy.getValue())
        .observe(getViewLifecycleOwner(), new ConsumerWrapper(new ObserverAction(this, (byte) 6), (byte) 22));
    ((ObservableValue) EventBus.get().accountEvents.getValue())
        .observe(getViewLifecycleOwner(), new ConsumerWrapper(new ObserverAction(this, (byte) 7), (byte) 22));

    Object service = requireContext().getSystemService(Context.TELEPHONY_SERVICE);
    TelephonyManager telephonyManager = service instanceof TelephonyManager ? (TelephonyManager) service : null;
    if (telephonyManager != null) {
      countryIso = telephonyManager.getNetworkCountryIso();
    }
    if (countryIso == null) {
      countryIso = "";
    }
    EventBus.get()
        .post(new TaskLambda(countryIso, this, (byte) 21));
  }

  /** Cancels the pending request once the fragment is removed, the activity finishes or another destination is shown. */
  public final void finish() {
    // Holds the current destination id, null when there is no back-stack entry, or a FailedOutcome
    // when the nav-controller lookup throws.
    Object result;
    try {
      NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
      if (entry != null) {
        result = entry.getDestination().getId();
      } else {
        result = null;
      }
    } catch (Throwable throwable) {
      result = new FailedOutcome(throwable);
    }
    // A failed lookup is treated the same as having no entry.
    Integer currentDestination = (Integer) (!(result instanceof FailedOutcome) ? result : null);
    // The login is kept only when the fragment is not being removed, the activity is not
    // finishing, and the destination is unknown or still this screen. For example, onStop after
    // navigating elsewhere sees another id and cancels, while onStop from backgrounding the app
    // still sees this screen and returns.
    if (!isRemoving()) {
      Activity host = getActivity();
      if ((host == null || !host.isFinishing())
          && (currentDestination == null
              || currentDestination.intValue() == R.id.thirdPartySipAccountLoginFragment)) {
        return;
      }
    }
    getViewModel().cancelLogin();
  }

  @Override
  public final void onDestroy() {
    // Checked again here, because isRemoving or a finishing activity can now be true even though
    // onStop returned early.
    finish();
    super.onDestroy();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Rerunning on resume picks up a permission granted in system settings or a dialog result that
    // arrived while paused.
    checkLocalNetworkPermission();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    String request = pendingLanRequest;
    // May store null, which restores as no pending request.
    outState.putString(KEY_SETUP_LAN_REQUESTED, request);
  }

  @Override
  public final void onStop() {
    finish();
    super.onStop();
  }

  public final ThirdPartySipLoginViewModel getViewModel() {
    return (ThirdPartySipLoginViewModel) viewModel.getValue();
  }

  public final boolean isCurrentDestination() {
    // True only when the fragment is added, has a view, its activity is not finishing, the view
    // lifecycle is at least STARTED, and the nav controller reports this screen. Any navigation
    // lookup failure yields false.
    if (!isAdded() || getView() == null) {
      return false;
    }
    Activity host = getActivity();
    if (host == null || host.isFinishing()) {
      return false;
    }
    LifecycleOwner viewLifecycle = getViewLifecycleOwner();
    if (viewLifecycle.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) < 0) {
      return false;
    }
    Object result;
    try {
      NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
      if (entry != null) {
        result = entry.getDestination().getId();
      } else {
        result = null;
      }
    } catch (Throwable throwable) {
      result = new FailedOutcome(throwable);
    }
    Integer currentDestination = (Integer) (!(result instanceof FailedOutcome) ? result : null);
    return currentDestination != null
        && currentDestination.intValue() == R.id.thirdPartySipAccountLoginFragment;
  }

  /**
   * Advances the pending LAN request one step. It reads the request's status, turns it into a
   * LanSetupStep, acts on a start or denied step, and for the REQUEST step picks how to obtain the
   * permission. Branches that settle the result on the spot call this method again so that the
   * updated status is handled in the same pass.
   */
  public final void checkLocalNetworkPermission() {
    // Does nothing while the screen is not the visible, started destination, so a dialog is never
    // launched from the background.
    if (!isCurrentDestination()) return;

    LanRequestState value = (LanRequestState) getViewModel().addressWrapper.pending;
    String address = value != null ? value.id : null;

    // No pending request means there is nothing to advance.
    if (address == null) return;

    ThirdPartySipLoginViewModel viewModel = getViewModel();
    ObservableValue errorMessageValue = viewModel.errorMessage;
    ObservableValue isLoadingValue = viewModel.isLoading;
    AddressWrapper addressWrapper = viewModel.addressWrapper;

    LanRequestState parsedAddress = (LanRequestState) addressWrapper.pending;
    LanSetupStep nextLanStep;

    if (parsedAddress != null) {
      LanRequestState previousState = parsedAddress;
      // The stored state is used only if its id still equals the address read above.
      if (!Checks2.areEqual(parsedAddress.id, address)) {
        previousState = null;
      }
      if (previousState != null) {
        // Ordinal 1 gives REQUEST. Ordinal 3 starts the login, with the hint variant when the
        // request was skipped. Ordinal 4 reports denial. Both 3 and 4 clear the pending request so
        // each is acted on once, and any other status waits.
        switch (previousState.status.ordinal()) {
          case 1:
            nextLanStep = LanSetupStep.REQUEST;
            break;
          case 3:
            addressWrapper.pending = null;
            nextLanStep =
                previousState.skipped
                    ? LanSetupStep.START_WITH_HINT
                    : LanSetupStep.START;
            break;
          case 4:
            addressWrapper.pending = null;
            nextLanStep = LanSetupStep.DENIED;
            break;
          default:
            nextLanStep = LanSetupStep.WAIT;
            break;
        }
      } else {
        nextLanStep = LanSetupStep.WAIT;
      }
    } else {
      nextLanStep = LanSetupStep.WAIT;
    }

    int ordinal = nextLanStep.ordinal();
    // Ordinals 2 and 3 take the login branch and ordinal 4 the denied branch. Any other step only
    // reaches the REQUEST check below.
    if (ordinal != 2 && ordinal != 3) {
      // Permission was denied: show either the settings hint or the denied message
      if (ordinal == 4) {
        // The stored input is dropped and loading stops. pendingRedirect mirrors redirectPending,
        // which also picks the settings message over the plain denied message.
        viewModel.pendingParams = null;
        isLoadingValue.setValue(Boolean.FALSE);
        viewModel.pendingRedirect.setValue(viewModel.redirectPending);
        int messageId =
            viewModel.redirectPending ? R.string.mytel_lan_setup_settings : R.string.mytel_lan_setup_denied;
        String message = EventBus.get().context.getString(messageId);
        errorMessageValue.setValue(message);
      }
    } else {
      viewModel.showLanHint = nextLanStep == LanSetupStep.START_WITH_HINT;
      // The input is taken and cleared in one step, so a later pass cannot submit the same input
      // twice.
      LoginInput input = viewModel.pendingParams;
      viewModel.pendingParams = null;
      if (input != null) {
        // When the event bus is not ready, loading just stops; the input has already been
        // discarded.
        if (!EventBus.get().isReady()) {
          isLoadingValue.setValue(Boolean.FALSE);
        } else {
          String username = input.username;
          String password = input.password;
          // Username and password must both be non-null and non-blank, otherwise the
          // required-fields error is shown.
          if (username != null
              && !StringOps.isBlank(username)
              && password != null
              && !StringOps.isBlank(password)) {
            // A null id posts nothing and leaves the loading and error values as they were.
            Long requestId = viewModel.requestTracker.next();
            if (requestId != null) {
              long longValue = requestId;
              isLoadingValue.setValue(Boolean.TRUE);
              // The previous error is cleared before the new attempt is posted.
              errorMessageValue.setValue("");

              String authId = input.authId;
              // Address order is server, outbound proxy, proxy. Null entries are kept, so positions
              // stay fixed.
              String[] addressInputs = new String[3];
              String serverInput = addressInputs[0] = input.server;
              String displayName = input.displayName;
              String outboundInput = addressInputs[1] = input.outbound;
              String proxyAddressInput = addressInputs[2] = input.proxy;
              String transportInput = input.transport;
              // listOf keeps the null entries, so the list always has three elements.
              List addressList = CollectionsKt.listOf(addressInputs);
              String prefix = input.prefix;
              String prefixIsoInput = input.prefixIso;
              // The action carries the request id and the whole original input alongside the
              // individual fields.
              EventBus.get()
                  .post(
                      new ThirdPartyLoginAction(
                          viewModel,
                          longValue,
                          serverInput,
                          transportInput,
                          addressList,
                          username,
                          authId,
                          password,
                          displayName,
                          outboundInput,
                          proxyAddressInput,
                          prefix,
                          prefixIsoInput,
                          input));
            }
          } else {
            isLoadingValue.setValue(Boolean.FALSE);
            String string =
                EventBus.get()
                    .context.getString(
                        R.string.mytel_ux_required_fields);
            errorMessageValue.setValue(string);
          }
        }
      } else {
        // With no stored input to submit, the spinner is simply turned off.
        isLoadingValue.setValue(Boolean.FALSE);
      }
    }

    // Only the REQUEST step goes on to the permission flow below.
    if (nextLanStep != LanSetupStep.REQUEST) return;
    AddressWrapper requests = getViewModel().addressWrapper;
    LanRequestState parsed = (LanRequestState) requests.pending;
    if (parsed != null) {
      // Continues only if the id matches and the status is still REQUEST. Setting it to LAUNCHED
      // next stops a repeat pass from launching again.
      if (!Checks2.areEqual(parsed.id, address) || parsed.status != ValidationStatus.REQUEST) {
        parsed = null;
      }
      if (parsed != null) {
        parsed.status = ValidationStatus.LAUNCHED;
        if (parsed.level == AccessLevel.OPTIONAL) {
          requests.optionalLaunched = true;
        }

        int sdkInt = Build.VERSION.SDK_INT;
        // On SDK levels below 37, no runtime check is made and the request is reported as granted
        // straight away.
        if (sdkInt < 37) {
          getViewModel().onLanPermissionResult(address, true, false);
          checkLocalNetworkPermission();
          return;
        }

        Context context = requireContext();
        boolean granted = context.checkSelfPermission(PERMISSION_ACCESS_LOCAL_NETWORK) == PackageManager.PERMISSION_GRANTED;
        boolean hasRequested =
            requireContext().getSharedPreferences(PREFS_RUNTIME_PERMISSION_REQUESTS, Context.MODE_PRIVATE)
                .getBoolean(PERMISSION_ACCESS_LOCAL_NETWORK, false);
        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), PERMISSION_ACCESS_LOCAL_NETWORK);
        // Granted gives NONE. Not granted, already asked once and no rationale to show gives
        // SETTINGS. Otherwise it gives REQUEST. For example, a first attempt has hasRequested
        // false and gets REQUEST, while a later attempt after the system stops offering the dialog
        // gets SETTINGS.
        int requestModeOrdinal =
            (granted
                    ? PermissionRequestMode.NONE
                    : hasRequested && !showRationale ? PermissionRequestMode.SETTINGS : PermissionRequestMode.REQUEST)
                .ordinal();
        switch (requestModeOrdinal) {
          // Case 0 reports the permission granted, case 1 records the request and launches the
          // dialog, and case 2 reports it refused with the settings flag set.
          case 0:
            getViewModel().onLanPermissionResult(address, true, false);
            checkLocalNetworkPermission();
            break;
          case 1:
            // The address and the asked-before flag are both stored before launching, so the
            // result and later checks can rely on them.
            pendingLanRequest = address;
            requireContext().getSharedPreferences(
                    PREFS_RUNTIME_PERMISSION_REQUESTS,
                    Context.MODE_PRIVATE)
                .edit()
                .putBoolean(PERMISSION_ACCESS_LOCAL_NETWORK, true)
                .apply();
            try {
              permissionLauncher.launch(PERMISSION_ACCESS_LOCAL_NETWORK);
            } catch (RuntimeException e) {
              pendingLanRequest = null;
              getViewModel().cancelLogin();
            }
            break;
          case 2:
            getViewModel().onLanPermissionResult(address, false, true);
            checkLocalNetworkPermission();
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
      }
    }
  }
}
