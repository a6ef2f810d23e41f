package org.linphone.ui.assistant;

import android.os.Bundle;

import one.mytel.softphone.R;

import unnamed.AssistantActivityBinding;
import unnamed.BindingInflater;
import unnamed.ProfileRepository;

/**
 * The account assistant, shown when the core has no account. Its screens come with the
 * assistant work.
 */
public class AssistantActivity extends ProfileRepository {
    public AssistantActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(getLayoutInflater(), R.layout.assistant_activity, null);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
    }
}
