/*
 * The assistant's landing screen. It inflates its layout into a data binding, ties that binding to
 * the view's lifecycle once the view exists, and sends a tap on the third-party SIP account button
 * to the warning screen through the enclosing navigation host.
 */
package org.linphone.ui.assistant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import one.mytel.softphone.R;

import unnamed.BaseFragment;
import unnamed.BindingInflater;
import unnamed.ViewDataBinding;

/**
 * The assistant's landing screen: its button leads to the third-party SIP account warning.
 */
public final class LandingFragment extends BaseFragment {
  public ViewDataBinding binding;

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = BindingInflater.inflate(getLayoutInflater(), R.layout.assistant_landing_fragment, null);
    return binding.getRoot();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // The view's lifecycle owner is used rather than the fragment's, so the binding stops
    // observing when the view is destroyed, even while the fragment stays on the back stack.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    view.findViewById(R.id.third_party_sip_account)
        .setOnClickListener(
            button ->
                NavHostFragment.findNavController(this)
                    .navigate(R.id.thirdPartySipAccountWarningFragment));
  }
}
