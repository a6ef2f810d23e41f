package org.linphone.ui.call.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.core.Address;

import unnamed.AddressItem;
import unnamed.BindingInflater;
import unnamed.CompletionCallback;
import unnamed.EventBus;
import unnamed.ViewDataBinding;

/**
 * The new-call screen, from a call: the typed number or address is called; with several, the
 * number picker dialog offers them (CompletionCallback kind 12).
 */
public class NewCallFragment extends Fragment {
    public Dialog dialog;
    public ViewDataBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, layoutId(), container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        EditText input = view.findViewById(R.id.number_input);
        view.findViewById(R.id.back).setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        view.findViewById(R.id.number_action).setOnClickListener(v -> onNumbers(input.getText().toString()));
    }

    @Override
    public void onDestroyView() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * The typed numbers or addresses (several separated by commas): one that makes an address is
     * called at once; several are offered in the number picker (CompletionCallback kind 12).
     */
    public void onNumbers(String text) {
        EventBus.get().postOnCoreThread(core -> {
            ArrayList<AddressItem> items = new ArrayList<>();
            for (String entry : text.split(",")) {
                Address address = core.interpretUrl(entry, true);
                if (address != null) {
                    items.add(new AddressItem(address));
                }
            }
            EventBus.get().postOnMainThread(() -> {
                if (items.isEmpty()) {
                    Toast.makeText(requireContext(), R.string.start_chat_invalid_number_toast, Toast.LENGTH_SHORT).show();
                } else if (items.size() == 1) {
                    onAddress(items.get(0));
                } else {
                    offer(items);
                }
            });
            return Unit.INSTANCE;
        });
    }

    /** The screen's layout: the new-call one. */
    protected int layoutId() {
        return R.layout.start_call_fragment;
    }

    /** The one address typed is called; the call screen goes back to show the new call. */
    public void onAddress(AddressItem item) {
        EventBus.get().postOnCoreThread(callCore -> {
            org.linphone.core.CallStarter.startAudioCall(EventBus.get(), item.address, 14);
            return Unit.INSTANCE;
        });
        NavHostFragment.findNavController(this).popBackStack();
    }

    /** Several addresses are offered in the number picker (CompletionCallback kind 12). */
    protected void offer(ArrayList<AddressItem> items) {
        new CompletionCallback(items, this, (byte) 12).invoke();
    }
}
