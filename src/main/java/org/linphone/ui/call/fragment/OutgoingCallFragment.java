/*
 * Runs the in-call screen from the activity's shared CallViewModel. Observers copy the remote
 * address, a text for the call state and the audio device name into their views. Buttons hang up,
 * pick an audio device, open the numpad dialog or navigate to the other call screens. Core work,
 * such as picking devices and switching the camera, is posted to the core thread through EventBus.
 * The numpad dialog is kept in a field so that onDestroyView can dismiss it before telling the
 * core to stop drawing the preview.
 */
package org.linphone.ui.call.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.core.AudioDevice;
import org.linphone.core.Call;

import unnamed.ActionDispatcher;
import unnamed.BindingInflater;
import unnamed.CallOutgoingFragmentBinding;
import unnamed.CallViewModel;
import unnamed.CallNumpadDigitBinding;
import unnamed.CompletionCallback;
import unnamed.ConsumerWrapper;
import unnamed.EventBus;
import unnamed.NumpadDialAction;
import unnamed.OutgoingCallCallback;
import unnamed.TextItemHandler;

/**
 * The screen of the current call: the remote address and the call's state, the camera preview
 * during video early media (OutgoingCallCallback), the audio output (speaker or earpiece), the
 * camera switch, the call's numpad, the calls list, a new call, a transfer, and hanging up.
 */
public class OutgoingCallFragment extends Fragment {
    public CallOutgoingFragmentBinding binding;
    public CallViewModel callViewModel;
    /**
     * Null until showNumpad first runs. Each opening replaces it, and it is dismissed after call
     * or transfer, or in onDestroyView.
     */
    public Dialog numpadDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CallOutgoingFragmentBinding) BindingInflater.inflate(inflater, R.layout.call_outgoing_fragment, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Activity scope, so this screen and the other call screens of the same activity act on
        // one call model.
        callViewModel = new ViewModelProvider(requireActivity()).get(CallViewModel.class);

        TextView address = view.findViewById(R.id.remote_address);
        TextView state = view.findViewById(R.id.call_state);
        TextView audioDevice = view.findViewById(R.id.audio_device);
        callViewModel.remoteAddress.observe(getViewLifecycleOwner(), address::setText);
        // Every state change goes through stateText, so several core states can share one label.
        callViewModel.callState.observe(getViewLifecycleOwner(), callState -> state.setText(stateText(callState)));
        callViewModel.audioOutput.deviceName.observe(getViewLifecycleOwner(), audioDevice::setText);
        callViewModel.isOutgoingEarlyMedia.observe(getViewLifecycleOwner(), new ConsumerWrapper(new OutgoingCallCallback(this, (byte) 0), (byte) 0));

        view.findViewById(R.id.hang_up).setOnClickListener(v -> callViewModel.hangUp());
        view.findViewById(R.id.speaker).setOnClickListener(v -> selectAudioDevice(AudioDevice.Type.Speaker));
        view.findViewById(R.id.earpiece).setOnClickListener(v -> selectAudioDevice(AudioDevice.Type.Earpiece));
        view.findViewById(R.id.numpad).setOnClickListener(v -> showNumpad());
        view.findViewById(R.id.calls_list).setOnClickListener(v -> navigate(R.id.callsListFragment));
        view.findViewById(R.id.new_call).setOnClickListener(v -> navigate(R.id.newCallFragment));
        view.findViewById(R.id.transfer).setOnClickListener(v -> navigate(R.id.transferCallFragment));
        view.findViewById(R.id.switch_camera).setOnClickListener(v -> EventBus.get().postOnCoreThread(new ActionDispatcher((byte) 9)));
    }

    /** The preview surface goes with the view: the core stops drawing the camera on it (ActionDispatcher kind 28). */
    @Override
    public void onDestroyView() {
        // The dialog's buttons and observer belong to this view, so it is closed before the view
        // goes away.
        if (numpadDialog != null) {
            numpadDialog.dismiss();
        }
        EventBus.get().postOnCoreThread(new ActionDispatcher((byte) 28));
        super.onDestroyView();
    }

    private void navigate(int destination) {
        NavHostFragment.findNavController(this).navigate(destination);
    }

    /**
     * Init and Progress both read as outgoing, and Connected and StreamsRunning both read as
     * connected. Any other state, e.g. Paused, Error or End, falls through to the ended text.
     */
    private String stateText(Call.State state) {
        switch (state) {
            case OutgoingInit:
            case OutgoingProgress:
                return getString(R.string.call_state_outgoing);
            case OutgoingRinging:
                return getString(R.string.call_state_ringing);
            case OutgoingEarlyMedia:
                return getString(R.string.call_state_early_media);
            case Connected:
            case StreamsRunning:
                return getString(R.string.call_state_connected);
            default:
                return getString(R.string.call_ended);
        }
    }

    /**
     * Plays the call on the core's device of that type (CompletionCallback kind 4); the sound is
     * taken from the same device when it is a headset, else from the microphone (kind 8).
     */
    public void selectAudioDevice(AudioDevice.Type type) {
        // Posted to the core thread because the core's device list is read there.
        EventBus.get().postOnCoreThread(core -> {
            AudioDevice output = null;
            AudioDevice microphone = null;
            for (AudioDevice device : core.getAudioDevices()) {
                // Only the first device of each kind is kept, so with two speakers the one listed
                // first wins.
                if (device.getType() == type && output == null) {
                    output = device;
                }
                if (device.getType() == AudioDevice.Type.Microphone && microphone == null) {
                    microphone = device;
                }
            }
            // With no device of the asked type, neither output nor input is changed.
            if (output != null) {
                new CompletionCallback(output, callViewModel.audioOutput, (byte) 4).invoke();
                // Example: Speaker sets the first microphone as input, while Bluetooth uses that
                // same Bluetooth device for both input and output.
                boolean headset = type == AudioDevice.Type.Bluetooth || type == AudioDevice.Type.Headset;
                AudioDevice input = headset ? output : microphone;
                // Not a headset and no microphone listed: the input is left as it was.
                if (input != null) {
                    new CompletionCallback(input, callViewModel.audioInput, (byte) 8).invoke();
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The call's numpad: its keys (call_numpad_digit) type the number, then it calls that number,
     * transfers the call to it (NumpadDialAction), or asks for the microphone or the camera.
     */
    public void showNumpad() {
        ViewGroup sheet = (ViewGroup) BindingInflater.inflate(getLayoutInflater(), R.layout.call_numpad_bottom_sheet, null).getRoot();
        TextView number = sheet.findViewById(R.id.numpad_number);
        // Each opening starts empty, and the key handler's concatenation never sees null, which
        // would prefix the text with "null".
        callViewModel.dialedNumber.setValue("");
        callViewModel.dialedNumber.observe(getViewLifecycleOwner(), number::setText);
        TextItemHandler keys = new TextItemHandler(key -> callViewModel.dialedNumber.setValue(callViewModel.dialedNumber.getValue() + key), null);
        GridLayout digits = sheet.findViewById(R.id.numpad_digits);
        // Twelve keys in phone-keypad order. Each key's binding shares the one handler that
        // appends its name.
        for (String key : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"}) {
            CallNumpadDigitBinding digit = (CallNumpadDigitBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.call_numpad_digit, digits);
            digit.setName(key);
            digit.setItem(keys);
            digit.executePendingBindings();
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Zero width plus column weight 1 gives each key an equal share of the row's width.
            params.width = 0;
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            digits.addView(digit.getRoot(), params);
        }
        sheet.findViewById(R.id.numpad_microphone).setOnClickListener(v -> new NumpadDialAction(callViewModel, (byte) 0).invoke());
        sheet.findViewById(R.id.numpad_call).setOnClickListener(v -> {
            // Calling and transferring close the numpad, while the microphone and camera keys
            // leave it open.
            new NumpadDialAction(callViewModel, (byte) 1).invoke();
            numpadDialog.dismiss();
        });
        sheet.findViewById(R.id.numpad_transfer).setOnClickListener(v -> {
            new NumpadDialAction(callViewModel, (byte) 2).invoke();
            numpadDialog.dismiss();
        });
        sheet.findViewById(R.id.numpad_camera).setOnClickListener(v -> new NumpadDialAction(callViewModel, (byte) 3).invoke());
        numpadDialog = new Dialog(requireContext(), R.style.Theme_LinphoneDialog);
        numpadDialog.setContentView(sheet);
        numpadDialog.show();
        // Called after show, and it makes the sheet span the screen width with a height that fits
        // its content.
        numpadDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
