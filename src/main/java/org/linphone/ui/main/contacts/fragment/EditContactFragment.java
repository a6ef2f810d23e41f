/*
 * Edit-contact variant of ContactNewOrEditFragment: it uses the edit title and copies pictures
 * through ContactFileTask's copyToFile.
 */
package org.linphone.ui.main.contacts.fragment;

import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import one.mytel.softphone.R;

import unnamed.ContactFileTask;

/** The edit-contact screen. */
public class EditContactFragment extends ContactNewOrEditFragment {
    @Override
    protected int getTitle() {
        return R.string.contact_edit_title;
    }

    @Override
    protected Object copyPicture(Uri uri, File file, Continuation<? super Unit> continuation) {
        // Returns the suspend call's result unchanged for the coroutine machinery.
        return new ContactFileTask().copyToFile(uri, file, this, continuation);
    }
}
