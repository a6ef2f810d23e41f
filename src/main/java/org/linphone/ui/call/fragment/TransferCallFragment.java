package org.linphone.ui.call.fragment;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import one.mytel.softphone.R;

import unnamed.AddressItem;
import unnamed.CompatHolder;
import unnamed.CompletionCallback;

/**
 * The call-transfer screen: the new-call screen's input, where the current call is transferred to
 * the typed number or address (CompatHolder's transfer-target click); with several, the number
 * picker dialog offers them (CompletionCallback kind 13).
 */
public class TransferCallFragment extends NewCallFragment {
    @Override
    protected int layoutId() {
        return R.layout.call_transfer_fragment;
    }

    @Override
    public void onAddress(AddressItem item) {
        new CompatHolder(this).onItemClicked(item);
        NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    protected void offer(ArrayList<AddressItem> items) {
        new CompletionCallback(items, this, (byte) 13).invoke();
    }
}
