package org.linphone.ui.main.settings.fragment;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import one.mytel.softphone.R;

import unnamed.AccountSettingsFragmentBinding;
import unnamed.AccountSettingsViewModel;
import unnamed.BaseFragment;
import unnamed.BindingInflater;
import unnamed.DialogRemoveAccountBinding;
import unnamed.DialogUtils;
import unnamed.ViewCallbacks;

/**
 * The settings of one account (its identity is the "accountIdentity" argument), saved into the
 * account when the screen is left; also asks for the account's removal.
 */
public class AccountSettingsFragment extends BaseFragment {
    public AccountSettingsFragmentBinding binding;
    public AccountSettingsViewModel viewModel;
    public Dialog removeAccountDialog;

    /** The client certificate file picked for import. */
    public final ActivityResultLauncher<String[]> certificatePicker = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(), this::onCertificatePicked);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.account_settings_fragment, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel = new ViewModelProvider(this).get(AccountSettingsViewModel.class);
        binding.setViewModel(viewModel);
        binding.setOnCancelClickListener(v -> goBack());
        binding.setOnImportClickListener(v -> certificatePicker.launch(new String[] {"application/x-pkcs12"}));
        binding.setOnDeleteClickListener(v -> viewModel.deleteCertificate());
        viewModel.load(requireArguments().getString("accountIdentity"));
    }

    @Override
    public void onPause() {
        viewModel.saveChanges();
        super.onPause();
    }

    private void goBack() {
        NavHostFragment.findNavController(this).popBackStack();
    }

    private void onCertificatePicked(Uri file) {
        if (file != null) {
            viewModel.importCertificate(file);
        }
    }

    /** Asks whether to remove the account: confirm removes it and leaves; cancel or the background only close. */
    public void showRemoveAccountDialog() {
        removeAccountDialog = showRemoveAccountDialog(this, viewModel);
    }

    /**
     * Shows the remove-account dialog over a screen of the account (this one or its profile):
     * confirm removes the account through the view model and leaves the screen; cancel or the
     * background only close the dialog.
     */
    static Dialog showRemoveAccountDialog(Fragment fragment, AccountSettingsViewModel viewModel) {
        ViewCallbacks dialogModel = new ViewCallbacks();
        DialogRemoveAccountBinding dialogBinding = BindingInflater.inflate(LayoutInflater.from(fragment.requireContext()), R.layout.dialog_remove_account, null);
        dialogBinding.setViewModel(dialogModel);
        Dialog dialog = DialogUtils.createDialog(fragment.requireContext(), dialogBinding);
        dialogModel.dismissEvent.observe(fragment.getViewLifecycleOwner(), event -> event.consume(value -> {
            dialog.dismiss();
            return null;
        }));
        dialogModel.confirmEvent.observe(fragment.getViewLifecycleOwner(), event -> event.consume(value -> {
            viewModel.removeAccount();
            dialog.dismiss();
            NavHostFragment.findNavController(fragment).popBackStack();
            return null;
        }));
        dialog.show();
        return dialog;
    }
}
