/*
 * Wires the help screen's back and troubleshooting buttons to navigation, and its share button to
 * HelpViewModel. Sharing asks the view model to write the config to linphonerc.txt in the cache
 * directory. The view model's event then returns a file path, which is shared as a plain-text
 * FileProvider URI with read access granted.
 */
package org.linphone.ui.main.help.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;

import kotlin.Unit;

import one.mytel.softphone.R;

import unnamed.BaseFragment;
import unnamed.BindingInflater;
import unnamed.HelpViewModel;

/**
 * The help screen, a destination of the main navigation: back, the troubleshooting screen, and the
 * config file shared.
 */
public class HelpFragment extends BaseFragment {
    public HelpViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return BindingInflater.inflate(inflater, R.layout.help_fragment, container).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.help_back).setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        view.findViewById(R.id.help_troubleshooting).setOnClickListener(
                v -> NavHostFragment.findNavController(this).navigate(R.id.debugFragment));
        // The listener below reads this field at click time, after it has been set here.
        viewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        view.findViewById(R.id.help_share_config).setOnClickListener(
                v -> viewModel.shareConfig(new File(requireContext().getCacheDir(), "linphonerc.txt")));
        viewModel.shareConfigEvent.observe(getViewLifecycleOwner(), event -> event.consume(path -> {
            // The authority from file_provider must match the app's FileProvider, and the path
            // must lie in a directory that provider exposes, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(requireContext(), getString(R.string.file_provider), new File(path));
            Intent intent = new Intent(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .setType("text/plain")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, null));
            return Unit.INSTANCE;
        }));
    }
}
