package org.linphone.ui.main.history.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.ui.main.MainListFragment;

import unnamed.BindingInflater;
import unnamed.BindingViewHolder;
import unnamed.CallLogItem;
import unnamed.ClipboardHelper;
import unnamed.HistoryListCellBinding;
import unnamed.EventBus;
import unnamed.HistoryListViewModel;

/**
 * The calls history list, the main screen's start and the first tab of its navigation bar: one
 * history_list_cell row per call. A tap on a row calls the peer back, a tap on its avatar opens the
 * peer as a contact, a long press copies its address.
 */
public class HistoryListFragment extends MainListFragment {
    public HistoryListViewModel listViewModel;
    private final ArrayList<CallLogItem> items = new ArrayList<>();

    public HistoryListFragment() {
        super(R.layout.history_list_fragment, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listViewModel = new ViewModelProvider(this).get(HistoryListViewModel.class);
        RecyclerView list = view.findViewById(R.id.history_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView.Adapter<BindingViewHolder> adapter = new RecyclerView.Adapter<BindingViewHolder>() {
            @Override
            public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                HistoryListCellBinding row = BindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.history_list_cell, parent);
                row.setLifecycleOwner(getViewLifecycleOwner());
                return new BindingViewHolder(row);
            }

            @Override
            public void onBindViewHolder(BindingViewHolder holder, int position) {
                CallLogItem item = items.get(position);
                HistoryListCellBinding row = (HistoryListCellBinding) holder.binding;
                row.setItem(item);
                row.setRowClickListener(v -> callBack(item));
                row.setRowLongClickListener(v -> copyAddress(item));
                row.setAvatarClickListener(v -> openContact(item));
                row.executePendingBindings();
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
        listViewModel.callLogs.observe(getViewLifecycleOwner(), logs -> {
            items.clear();
            items.addAll(logs);
            adapter.notifyDataSetChanged();
        });
    }

    /** Starts an audio call to the row's peer. */
    public void callBack(CallLogItem item) {
        EventBus.get().postOnCoreThread(core -> {
            org.linphone.core.CallStarter.startAudioCall(EventBus.get(), item.address, 14);
            return Unit.INSTANCE;
        });
    }

    /** Opens the contact screen on the row's peer. */
    public void openContact(CallLogItem item) {
        Bundle args = new Bundle();
        args.putString("contactAddress", item.address.asStringUriOnly());
        NavHostFragment.findNavController(this).navigate(R.id.contactFragment, args);
    }

    /** Copies the row's address to the clipboard. */
    public boolean copyAddress(CallLogItem item) {
        ClipboardHelper.copyToClipboard(requireContext(), item.phoneNumber, item.address.asStringUriOnly());
        return true;
    }
}
