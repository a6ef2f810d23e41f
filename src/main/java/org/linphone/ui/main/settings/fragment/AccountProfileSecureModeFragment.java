package org.linphone.ui.main.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import one.mytel.softphone.R;

import unnamed.AccountProfileViewModel;
import unnamed.BaseFragment;
import unnamed.BindingInflater;
import unnamed.AccountProfileSecureModeFragmentBinding;

/**
 * The secure mode of one account (its identity is the "accountIdentity" argument): default or
 * interop, the current one highlighted.
 */
public class AccountProfileSecureModeFragment extends BaseFragment {
    public AccountProfileSecureModeFragmentBinding binding;
    public AccountProfileViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.account_profile_secure_mode_fragment, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel = new ViewModelProvider(this).get(AccountProfileViewModel.class);
        binding.setViewModel(viewModel);
        binding.setSelectListener(v -> NavHostFragment.findNavController(this).popBackStack());
        View.OnClickListener defaultMode = v -> viewModel.selectMode(true);
        View.OnClickListener interopMode = v -> viewModel.selectMode(false);
        // 41 and 88 are the default and interop listeners of the mode icons; the radio buttons
        // choose the same way.
        binding.setVariable(41, defaultMode);
        binding.setVariable(88, interopMode);
        binding.defaultModeButton.setOnClickListener(defaultMode);
        binding.interopModeButton.setOnClickListener(interopMode);
        viewModel.load(requireArguments().getString("accountIdentity"));
    }
}
