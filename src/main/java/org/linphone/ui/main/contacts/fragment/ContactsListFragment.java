/*
 * Binds two lists, favourites and matching contacts, to ContactsListViewModel through one helper
 * that gives each RecyclerView its own adapter over a local copy of the items. Text typed in the
 * search field goes straight to the view model's filter, and its results arrive through the same
 * observables. The more-results hint follows a boolean observable. A contact opens with its phone
 * number passed as the contact screen's "contactAddress".
 */
package org.linphone.ui.main.contacts.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import one.mytel.softphone.R;

import org.linphone.ui.main.MainListFragment;

import unnamed.AfterTextWatcher;
import unnamed.BindingInflater;
import unnamed.BindingViewHolder;
import unnamed.ContactItem;
import unnamed.ContactsListViewModel;
import unnamed.ObservableValue;

/**
 * The contacts list, the second tab of the main screen's navigation bar: the favourites, then the
 * contacts matching the search field, and a hint to refine the search when more matched than the
 * search's limit. A tap on a contact opens it.
 */
public class ContactsListFragment extends MainListFragment {
    public ContactsListViewModel listViewModel;

    public ContactsListFragment() {
        super(R.layout.contacts_list_fragment, 1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listViewModel = new ViewModelProvider(this).get(ContactsListViewModel.class);
        showList(view.findViewById(R.id.contacts_favourites_list), listViewModel.favourites);
        showList(view.findViewById(R.id.contacts_list), listViewModel.contacts);
        View moreResults = view.findViewById(R.id.contacts_more_results);
        listViewModel.moreResultsAvailable.observe(getViewLifecycleOwner(),
                more -> moreResults.setVisibility(Boolean.TRUE.equals(more) ? View.VISIBLE : View.GONE));
        view.findViewById(R.id.contacts_new_contact).setOnClickListener(
                v -> NavHostFragment.findNavController(this).navigate(R.id.newContactFragment));
        EditText search = view.findViewById(R.id.contacts_search);
        search.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                // Called on every edit with the whole field text; an empty field passes "".
                listViewModel.applyFilter(text.toString());
            }
        });
    }

    private void showList(RecyclerView list, ObservableValue<ArrayList<ContactItem>> source) {
        // The adapter reads this list, not the observable, so each emission is copied into it
        // before the rows are redrawn.
        ArrayList<ContactItem> items = new ArrayList<>();
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView.Adapter<BindingViewHolder> adapter = new RecyclerView.Adapter<BindingViewHolder>() {
            @Override
            public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new BindingViewHolder(BindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.contact_list_cell, parent));
            }

            @Override
            public void onBindViewHolder(BindingViewHolder holder, int position) {
                ContactItem item = items.get(position);
                View row = holder.binding.getRoot();
                ((TextView) row.findViewById(R.id.contact_name)).setText((String) item.avatar.fullName.getValue());
                ((TextView) row.findViewById(R.id.contact_address)).setText(item.phoneNumber);
                // Set on every bind, so a recycled row opens the item it now shows.
                row.setOnClickListener(v -> openContact(item));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
        source.observe(getViewLifecycleOwner(), contacts -> {
            items.clear();
            items.addAll(contacts);
            // All rows are redrawn at once, with no diffing between the old and new lists.
            adapter.notifyDataSetChanged();
        });
    }

    /** Opens the contact screen on the contact's address. */
    public void openContact(ContactItem item) {
        Bundle args = new Bundle();
        // The phone number is the value the contact screen loads as its address.
        args.putString("contactAddress", item.phoneNumber);
        NavHostFragment.findNavController(this).navigate(R.id.contactFragment, args);
    }
}
