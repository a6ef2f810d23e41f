/*
 * Loads a contact by the address passed under "contactAddress" and binds its observable name,
 * address and username to the screen's views. The destination field starts as the username but
 * stays under the user's control, and both call buttons send its current text. Sharing takes two
 * steps: the view model writes a vCard into the cache directory, then its contactState event
 * carries the subject and the file. This fragment wraps the file in a FileProvider URI and hands
 * it to a share chooser.
 */
package org.linphone.ui.main.contacts.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;

import kotlin.Unit;

import one.mytel.softphone.R;

import unnamed.BindingInflater;
import unnamed.ContactViewModel;
import unnamed.UiTask;

/**
 * The contact details screen of the address it is given (contactAddress): its name and address,
 * a destination field to call (edited or not, audio or video), and a call that raises the
 * contact's trust level after the confirm-trust-call dialog (UiTask kind 0); its edit screen, and
 * the contact shared as a vCard file.
 */
public class ContactFragment extends Fragment {
    public ContactViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return BindingInflater.inflate(inflater, R.layout.contact_fragment, container).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        // requireArguments throws if the fragment was opened without arguments.
        viewModel.load(requireArguments().getString("contactAddress"));
        TextView name = view.findViewById(R.id.contact_name);
        TextView address = view.findViewById(R.id.contact_address);
        EditText destination = view.findViewById(R.id.contact_destination);
        viewModel.name.observe(getViewLifecycleOwner(), name::setText);
        viewModel.address.observe(getViewLifecycleOwner(), address::setText);
        viewModel.username.observe(getViewLifecycleOwner(), username -> {
            // The field is filled only while it is empty, so a later username update never
            // overwrites what the user typed.
            if (destination.getText().length() == 0) {
                destination.setText(username);
            }
        });
        view.findViewById(R.id.contact_back).setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        view.findViewById(R.id.contact_call).setOnClickListener(
                v -> viewModel.callEditedDestination(destination.getText().toString(), false));
        view.findViewById(R.id.contact_video_call).setOnClickListener(
                v -> viewModel.callEditedDestination(destination.getText().toString(), true));
        view.findViewById(R.id.contact_trust_call).setOnClickListener(v -> showTrustCallDialog());
        view.findViewById(R.id.contact_edit).setOnClickListener(
                v -> NavHostFragment.findNavController(this).navigate(R.id.editContactFragment));
        view.findViewById(R.id.contact_share).setOnClickListener(v -> viewModel.exportVCard(requireContext().getCacheDir()));
        viewModel.contactState.observe(getViewLifecycleOwner(), event -> event.consume(vCard -> {
            // The pair carries the subject in first and the vCard file in second; the authority
            // comes from the file_provider string, which must match the app's FileProvider
            // declaration.
            Uri uri = FileProvider.getUriForFile(requireContext(), getString(R.string.file_provider), (File) vCard.second);
            Intent intent = new Intent(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .putExtra(Intent.EXTRA_SUBJECT, (String) vCard.first)
                    .setType("text/vcard")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, null));
            return Unit.INSTANCE;
        }));
    }

    /** Asks before calling the contact's address to raise its trust level. */
    public void showTrustCallDialog() {
        String address = viewModel.address.getValue();
        // The address is null until the view model has loaded one, and the tap is then ignored.
        if (address != null) {
            new UiTask(this, viewModel.name.getValue(), address, address, (byte) 0).invoke();
        }
    }
}
