package org.linphone.ui.welcome;

import android.os.Bundle;

import one.mytel.softphone.R;

import unnamed.BindingInflater;
import unnamed.ProfileRepository;
import unnamed.ad4;

/**
 * The welcome screen shown after the intro on the first launch. Its pages come with the
 * assistant work.
 */
public class WelcomeActivity extends ProfileRepository {
    /** The welcome_activity binding of the current configuration (default, land or sw600dp). */
    public ad4 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(getLayoutInflater(), R.layout.welcome_activity, null);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
    }
}
