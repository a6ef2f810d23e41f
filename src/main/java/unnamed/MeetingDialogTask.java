/*
 * Runs one of two deferred UI actions behind a single Action type, with the branch fixed by the
 * mode byte that each constructor sets. Mode 0 builds, wires and shows a meeting cancel or delete
 * dialog for a meetings list fragment. Mode 1 applies an address-check answer to a third-party SIP
 * login view model. Both branches return Unit.INSTANCE, so callers get no result beyond the side
 * effects. Mode 1 ignores an answer whose request id no longer matches the pending request, so an
 * answer that arrives after a newer request has started changes nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.LinphoneApplication;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.meetings.fragment.MeetingsListFragment;

/**
 * Holds the arguments of one of two deferred actions. mode picks the branch in invoke(), and owner
 * and argument are cast back to the types that the matching constructor stored.
 */
public final class MeetingDialogTask implements Action {
    /**
     * Set once by the constructor: 0 for the dialog action and 1 for the login check. invoke()
     * treats any value other than 0 as mode 1.
     */
    public final byte mode;
    public final Object owner;
    public final Object argument;
    public final boolean flag;

    /**
     * Mode 0. In invoke(), a true flag opens the cancel-meeting dialog with three choices, and a
     * false flag opens the plain delete dialog.
     */
    public MeetingDialogTask(boolean flag, MeetingsListFragment meetingsListFragment, MeetingItem meetingItem) {
        this.mode = (byte) 0;
        this.flag = flag;
        this.owner = meetingsListFragment;
        this.argument = meetingItem;
    }

    /**
     * Mode 1, the core-thread address check's answer for a login request. In invoke(), a false
     * flag ends the login attempt with the cannot-parse message, and a true flag moves the request
     * on to its local-network permission step.
     */
    public MeetingDialogTask(ThirdPartySipLoginViewModel thirdPartySipLoginViewModel, String requestId, boolean parsed) {
        this.mode = (byte) 1;
        this.owner = thirdPartySipLoginViewModel;
        this.argument = requestId;
        this.flag = parsed;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context dialogContext;
        switch (this.mode) {
            case (byte) 0:
                MeetingsListFragment meetingsListFragment = (MeetingsListFragment) this.owner;
                MeetingItem meetingItem = (MeetingItem) this.argument;
                if (this.flag) {
                    Log.i("[Meetings List Fragment] Meeting start hasn't started yet and we are the organizer, asking user if it should be cancelled");
                    Log.i("[Meetings List Fragment] Meeting is editable, asking whether to cancel it or not before deleting it");
                    ViewCallbacks cancelCallbacks = new ViewCallbacks();
                    // requireContext() throws IllegalStateException when the fragment is not
                    // attached, so this must run while the fragment is still attached.
                    dialogContext = meetingsListFragment.requireContext();
                    // Inflated with a null parent, and the binding is then cast, so the layout
                    // must produce a DialogCancelMeetingBinding or the cast throws.
                    ViewDataBinding binding = BindingInflater.inflate(LayoutInflater.from(dialogContext), R.layout.dialog_cancel_meeting, null);
                    DialogCancelMeetingBinding dialogCancelMeetingBinding = (DialogCancelMeetingBinding) binding;
                    dialogCancelMeetingBinding.setViewModel(cancelCallbacks);
                    Dialog dialog = DialogUtils.createDialog(dialogContext, dialogCancelMeetingBinding);

                    cancelCallbacks.dismissEvent.e(meetingsListFragment.getViewLifecycleOwner(), new ConsumerWrapper(new DialogDismissAction(dialog, (byte) 2), (byte) 8));
                    // Both confirm events get the same meeting, fragment and dialog, and differ
                    // only in the handler's branch byte, 0 and 1. The delete dialog below uses 2.
                    cancelCallbacks.confirmEvent.e(meetingsListFragment.getViewLifecycleOwner(), new ConsumerWrapper(new MeetingActionHandler(meetingItem, meetingsListFragment, dialog, (byte) 0), (byte) 8));
                    cancelCallbacks.secondaryConfirmEvent.e(meetingsListFragment.getViewLifecycleOwner(), new ConsumerWrapper(new MeetingActionHandler(meetingItem, meetingsListFragment, dialog, (byte) 1), (byte) 8));
                    // Shown only after all three events are wired, so no choice can arrive before
                    // its handler is registered.
                    dialog.show();
                    return unit;
                } else {
                    ViewCallbacks deleteCallbacks = new ViewCallbacks();
                    dialogContext = meetingsListFragment.requireContext();
                    ViewDataBinding binding = BindingInflater.inflate(LayoutInflater.from(dialogContext), R.layout.dialog_delete_meeting, null);
                    DialogDeleteMeetingBinding dialogDeleteMeetingBinding = (DialogDeleteMeetingBinding) binding;
                    dialogDeleteMeetingBinding.setViewModel(deleteCallbacks);
                    // The delete dialog is configured here rather than through DialogUtils.
                    Dialog dialog = new Dialog(dialogContext, R.style.Theme_LinphoneDialog);
                    // Must come before setContentView, because Android throws if a window feature
                    // is requested after content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(dialogDeleteMeetingBinding.root);
                    Window window = dialog.getWindow();
                    // getWindow() can return null, and in that case the dialog keeps its theme's
                    // size and background.
                    if (window != null) {
                        // An alpha of 153/255 dims the black background to about 60%.
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        // Resizing for the soft keyboard lets the full-screen content shrink
                        // instead of sliding under the keyboard.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        UiHelpers.applyWindowColor(dialogContext.getColor(R.color.bc_black), 153, window);
                    }
                    deleteCallbacks.dismissEvent.e(meetingsListFragment.getViewLifecycleOwner(), new ConsumerWrapper(new DialogDismissAction(dialog, (byte) 3), (byte) 8));
                    // Only one confirm event here, handled with branch byte 2, and the dismiss
                    // handler gets byte 3 where the cancel dialog's gets 2.
                    deleteCallbacks.confirmEvent.e(meetingsListFragment.getViewLifecycleOwner(), new ConsumerWrapper(new MeetingActionHandler(meetingItem, meetingsListFragment, dialog, (byte) 2), (byte) 8));
                    dialog.show();
                    return unit;
                }
            default:
                ThirdPartySipLoginViewModel thirdPartySipLoginViewModel = (ThirdPartySipLoginViewModel) this.owner;
                String str = (String) this.argument;
                AddressWrapper addressWrapper = thirdPartySipLoginViewModel.addressWrapper;
                LanRequestState pendingState = (LanRequestState) addressWrapper.pending;
                // Only an answer whose requestId matches the pending request's id goes further. A
                // null pending state gives a null id for the comparison, and a non-matching answer
                // just returns Unit.
                if (ObjectEquality.areEqual(pendingState != null ? pendingState.id : null, str)) {
                    AddressWrapper addressWrapper2 = thirdPartySipLoginViewModel.addressWrapper;
                    // A failed parse resets the whole attempt: the pending request and resolved
                    // address are cleared and loading stops before the error text is set, so the
                    // form is ready for a new try.
                    if (!this.flag) {
                        addressWrapper2.pending = null;
                        thirdPartySipLoginViewModel.resolvedAddress = null;
                        thirdPartySipLoginViewModel.isLoading.setValue(Boolean.FALSE);
                        ObservableValue mutableLiveValue = thirdPartySipLoginViewModel.errorMessage;
                        AppLogger appLogger = LinphoneApplication.appLogger;
                        Context context = EventBus.getInstance().context;
                        String string = context.getString(R.string.assistant_login_cant_parse_address_toast);
                        mutableLiveValue.setValue(string);
                    } else {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The local network permission only exists from API level 37 on
                        boolean permissionSupported = sdkInt >= 37;
                        AppLogger appLogger = LinphoneApplication.appLogger;
                        Context context = EventBus.getInstance().context;
                        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted. Below
                        // level 37 the check is skipped and the permission counts as granted. For
                        // example, on level 36 permissionGranted is true, so skipped stays false
                        // and status becomes READY whatever the requirement.
                        boolean permissionGranted = sdkInt < 37 || context.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") == 0;
                        // The pending state is read again, and it is only updated while it still
                        // belongs to this request and is still VALIDATING, so a state that has
                        // already moved on is left alone.
                        LanRequestState pending = (LanRequestState) addressWrapper2.pending;
                        if (pending != null) {
                            LanRequestState validating = null;
                            if (ObjectEquality.areEqual(pending.id, str) && pending.status == ValidationStatus.VALIDATING) {
                                validating = pending;
                            }
                            if (validating != null) {
                                AccessLevel requirement = validating.level;
                                // With the permission missing, an OPTIONAL requirement already
                                // asked for once (optionalLaunched) gives skipped=true and READY.
                                // An OPTIONAL requirement not asked yet, or any requirement other
                                // than NONE and OPTIONAL, gives REQUEST. NONE always gives READY.
                                validating.skipped = permissionSupported && !permissionGranted
                                        && requirement == AccessLevel.OPTIONAL && addressWrapper2.optionalLaunched;
                                validating.status = permissionSupported && !permissionGranted
                                        && requirement != AccessLevel.NONE
                                        && (requirement != AccessLevel.OPTIONAL || !addressWrapper2.optionalLaunched)
                                        ? ValidationStatus.REQUEST
                                        : ValidationStatus.READY;
                            }
                        }
                        // Runs on every successful parse for a matching request, whether or not
                        // the pending state was updated above, and reports through the view
                        // model's validationCallback.
                        AddressValidation.validate(str, thirdPartySipLoginViewModel.validationCallback);
                    }
                }
                return unit;
        }
    }
}
