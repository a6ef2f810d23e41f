/*
 * Binds TroubleshootingViewModel and four DebugClickListener kinds to the data-bound layout. It
 * turns three one-shot view model events into UI: a share chooser for log text, and success or
 * failure toasts.
 */
package org.linphone.ui.main.help.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import one.mytel.softphone.R;

import unnamed.BaseFragment;
import unnamed.BindingInflater;
import unnamed.DebugClickListener;
import unnamed.HelpDebugFragmentBinding;
import unnamed.ProfileRepository;
import unnamed.TroubleshootingViewModel;

/**
 * The troubleshooting screen (help_debug_fragment), reached from help: back, the log actions and
 * the keep-logs switch, the app and SDK versions (a tap copies them) and the battery optimization
 * exemption request.
 */
public class DebugFragment extends BaseFragment {
    public TroubleshootingViewModel viewModel;
    public HelpDebugFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.help_debug_fragment, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(TroubleshootingViewModel.class);
        // Needed for the layout's live-data expressions to update.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // Each listener is built with this fragment and a kind byte from 0 to 3.
        binding.setSecondClickListener(new DebugClickListener(this, (byte) 0));
        binding.setFirstClickListener(new DebugClickListener(this, (byte) 1));
        binding.setFourthClickListener(new DebugClickListener(this, (byte) 2));
        binding.setThirdClickListener(new DebugClickListener(this, (byte) 3));
        viewModel.shareTextEvent.observe(getViewLifecycleOwner(), event -> event.consume(text -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The subject comes from a string resource, and the shared text is the event's
            // payload.
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.help_troubleshooting_logs_subject));
            share.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(share, null));
            return Unit.INSTANCE;
        }));
        viewModel.successToastEvent.observe(getViewLifecycleOwner(), event -> event.consume(message -> {
            // Message payloads are string resource ids, resolved here with getString.
            ProfileRepository.showSuccessToast(requireActivity(), getString(message), R.drawable.check);
            return Unit.INSTANCE;
        }));
        viewModel.failureToastEvent.observe(getViewLifecycleOwner(), event -> event.consume(message -> {
            ProfileRepository.showFailureToast(requireActivity(), getString(message), R.drawable.warning_circle);
            return Unit.INSTANCE;
        }));
    }

    public void goBack() {
        // Pops this screen and returns to the previous destination.
        NavHostFragment.findNavController(this).popBackStack();
    }
}
