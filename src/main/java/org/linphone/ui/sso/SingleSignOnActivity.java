package org.linphone.ui.sso;

import android.os.Bundle;

import one.mytel.softphone.R;

import org.linphone.core.tools.Log;

import unnamed.BindingInflater;
import unnamed.ProfileRepository;
import unnamed.SingleSignOnActivityBinding;

/**
 * A stand-in for the single sign-on screen a bearer-auth request opens, with the server URL and
 * username as the extras EXTRA_SERVER_URL and EXTRA_USERNAME: signing in is the identity
 * provider's, not rebuilt here, so the screen only opens and logs its request.
 */
public class SingleSignOnActivity extends ProfileRepository {
    public SingleSignOnActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(getLayoutInflater(), R.layout.single_sign_on_activity, null);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        Log.i("[Single Sign On Activity] Server URL [" + getIntent().getStringExtra("EXTRA_SERVER_URL") + "], username [" + getIntent().getStringExtra("EXTRA_USERNAME") + "]");
    }
}
