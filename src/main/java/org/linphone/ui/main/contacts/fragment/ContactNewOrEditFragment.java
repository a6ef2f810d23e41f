/*
 * Shared base of the new-contact and edit-contact screens; subclasses supply the title resource
 * and the copy step. Picking a picture opens the system content picker for images. A chosen URI
 * gets a new file name in the app's files directory, and a coroutine on this fragment's lifecycle
 * scope runs the subclass copy. The view model's selectedFilePath then drives the picture view.
 */
package org.linphone.ui.main.contacts.fragment;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import one.mytel.softphone.R;

import unnamed.BindingInflater;
import unnamed.ContactNewOrEditViewModel;

/**
 * The new-contact and edit-contact screens (contact_new_or_edit_fragment): back, and the contact's
 * picture, picked from the device's images and copied into the app's files (ContactFileTask).
 */
public abstract class ContactNewOrEditFragment extends Fragment {
    public ContactNewOrEditViewModel viewModel;
    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private final ActivityResultLauncher<String> pickPicture = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::onPicturePicked);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return BindingInflater.inflate(inflater, R.layout.contact_new_or_edit_fragment, container).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ContactNewOrEditViewModel.class);
        ((TextView) view.findViewById(R.id.contact_new_or_edit_title)).setText(getTitle());
        ImageView picture = view.findViewById(R.id.contact_new_or_edit_picture);
        viewModel.selectedFilePath.observe(getViewLifecycleOwner(),
                path -> picture.setImageBitmap(BitmapFactory.decodeFile(Uri.parse(path).getPath())));
        view.findViewById(R.id.contact_new_or_edit_back).setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        view.findViewById(R.id.contact_new_or_edit_pick_picture).setOnClickListener(v -> pickPicture.launch("image/*"));
    }

    private void onPicturePicked(Uri uri) {
        // The picker returns null when the user backs out without choosing.
        if (uri == null) {
            return;
        }
        // The current time in milliseconds gives each pick a new file, so a later pick does not
        // overwrite an earlier pick's file.
        File file = new File(requireContext().getFilesDir(), "contact_picture_" + System.currentTimeMillis() + ".jpg");
        // Launched on the lifecycle scope, so the copy is cancelled if the fragment is destroyed
        // first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> copyPicture(uri, file, continuation));
    }

    protected abstract int getTitle();

    /** Copies the picked picture into file, then sets it as the selected picture (ContactFileTask). */
    protected abstract Object copyPicture(Uri uri, File file, Continuation<? super Unit> continuation);
}
