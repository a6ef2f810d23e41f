/*
 * New-contact variant of ContactNewOrEditFragment: it uses the new-contact title and copies
 * pictures through ContactFileTask's copyToFileNew.
 */
package org.linphone.ui.main.contacts.fragment;

import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import one.mytel.softphone.R;

import unnamed.ContactFileTask;

/** The new-contact screen. */
public class NewContactFragment extends ContactNewOrEditFragment {
    @Override
    protected int getTitle() {
        return R.string.contact_new_title;
    }

    @Override
    protected Object copyPicture(Uri uri, File file, Continuation<? super Unit> continuation) {
        // Returns the suspend call's result unchanged for the coroutine machinery.
        return new ContactFileTask().copyToFileNew(uri, file, this, continuation);
    }
}
