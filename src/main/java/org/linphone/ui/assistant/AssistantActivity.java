package org.linphone.ui.assistant;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import one.mytel.softphone.R;

import unnamed.AssistantActivityBinding;
import unnamed.BindingInflater;
import unnamed.ProfileRepository;

/**
 * The account assistant, shown when the core has no account. Its container hosts the navigation
 * over assistant_nav_graph: permissions, landing, third-party SIP warning, then login.
 */
public class AssistantActivity extends ProfileRepository {
    public AssistantActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(getLayoutInflater(), R.layout.assistant_activity, null);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            // Added here rather than by the container's android:name, which inflates only inside
            // an activity; as primary navigation fragment it takes the back presses.
            NavHostFragment host = NavHostFragment.create(R.xml.assistant_nav_graph);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.assistant_nav_container, host)
                    .setPrimaryNavigationFragment(host)
                    .commit();
        }
    }
}
