package org.linphone.ui.main.settings.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import one.mytel.softphone.R;

import unnamed.AccountProfileFragmentBinding;
import unnamed.AccountSettingsViewModel;
import unnamed.BaseFragment;
import unnamed.BindingInflater;

/**
 * The profile of one account (its identity is the "accountIdentity" argument): opens the account's
 * settings and secure mode, and asks for its removal as the account settings screen does.
 */
public class AccountProfileFragment extends BaseFragment {
    public AccountProfileFragmentBinding binding;
    /** The account settings screen's view model, here for the removal. */
    public AccountSettingsViewModel viewModel;
    public Dialog removeAccountDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.account_profile_fragment, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        String identity = requireArguments().getString("accountIdentity");
        viewModel = new ViewModelProvider(this).get(AccountSettingsViewModel.class);
        viewModel.load(identity);
        ((TextView) view.findViewById(R.id.account_profile_identity)).setText(identity);
        NavController navController = NavHostFragment.findNavController(this);
        view.findViewById(R.id.account_profile_back).setOnClickListener(v -> navController.popBackStack());
        view.findViewById(R.id.account_profile_settings).setOnClickListener(v ->
                navController.navigate(R.id.accountSettingsFragment, requireArguments()));
        view.findViewById(R.id.account_profile_secure_mode).setOnClickListener(v ->
                navController.navigate(R.id.accountProfileSecureModeFragment, requireArguments()));
        view.findViewById(R.id.account_profile_remove).setOnClickListener(v -> showRemoveAccountDialog());
    }

    /** The account settings screen's removal dialog: confirm removes the account and leaves; cancel or the background only close. */
    public void showRemoveAccountDialog() {
        removeAccountDialog = AccountSettingsFragment.showRemoveAccountDialog(this, viewModel);
    }
}
