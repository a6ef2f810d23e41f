/*
 * The assistant's permissions screen. A data binding carries the permissions view model and three
 * click listeners. Back goes through the activity's back dispatcher. Skip goes straight on to the
 * landing screen. Grant asks for the permissions this API level knows in one system request, and
 * the assistant moves on to the landing screen once that request returns.
 */
package org.linphone.ui.assistant.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

import one.mytel.softphone.R;

import unnamed.BaseFragment;
import unnamed.BindingInflater;
import unnamed.PermissionsViewModel;
import unnamed.AssistantPermissionsFragmentBinding;

/**
 * The assistant's permissions screen: rows of the permissions not yet granted, back, skip
 * ("do not allow") and grant ("perform now"); skip and grant go on to the landing screen.
 */
public final class PermissionsFragment extends BaseFragment {
  public AssistantPermissionsFragmentBinding binding;

  /**
   * Registered as a field initializer, so registration happens while the fragment is constructed,
   * before it is created, as registerForActivityResult requires. The result map is ignored:
   * granted or refused, the next step is the landing screen.
   */
  private final ActivityResultLauncher<String[]> permissionsLauncher =
      registerForActivityResult(
          new ActivityResultContracts.RequestMultiplePermissions(), granted -> goToLanding());

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = BindingInflater.inflate(getLayoutInflater(), R.layout.assistant_permissions_fragment, null);
    return binding.getRoot();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    binding.setLifecycleOwner(getViewLifecycleOwner());
    binding.setPermissionsViewModel(new ViewModelProvider(this).get(PermissionsViewModel.class));
    // Acts as the system back button would.
    binding.setPrimaryClickListener(
        button -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
    binding.setSecondaryClickListener(button -> goToLanding());
    // The array is rebuilt on each tap, so it matches the running API level.
    binding.setTertiaryClickListener(button -> permissionsLauncher.launch(requestedPermissions()));
  }

  /** The runtime permissions of the screen's rows that exist on this API level. */
  private static String[] requestedPermissions() {
    List<String> permissions = new ArrayList<>();
    permissions.add("android.permission.RECORD_AUDIO");
    permissions.add("android.permission.READ_CONTACTS");
    permissions.add("android.permission.CAMERA");
    // POST_NOTIFICATIONS is asked for only from API level 33 upward.
    if (Build.VERSION.SDK_INT >= 33) {
      permissions.add("android.permission.POST_NOTIFICATIONS");
    }
    // ACCESS_LOCAL_NETWORK is asked for only from API level 37 upward.
    if (Build.VERSION.SDK_INT >= 37) {
      permissions.add("android.permission.ACCESS_LOCAL_NETWORK");
    }
    // On API level 34, for example, the array holds four names: audio, contacts, camera and
    // notifications.
    return permissions.toArray(new String[0]);
  }

  private void goToLanding() {
    NavHostFragment.findNavController(this)
        .navigate(R.id.action_permissionsFragment_to_landingFragment);
  }
}
