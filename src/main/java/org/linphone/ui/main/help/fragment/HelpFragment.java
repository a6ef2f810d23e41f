package org.linphone.ui.main.help.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import one.mytel.softphone.R;

import unnamed.BaseFragment;
import unnamed.BindingInflater;

/**
 * The help screen, a destination of the main navigation: back, and the troubleshooting screen.
 */
public class HelpFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return BindingInflater.inflate(inflater, R.layout.help_fragment, container).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.help_back).setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        view.findViewById(R.id.help_troubleshooting).setOnClickListener(
                v -> NavHostFragment.findNavController(this).navigate(R.id.debugFragment));
    }
}
