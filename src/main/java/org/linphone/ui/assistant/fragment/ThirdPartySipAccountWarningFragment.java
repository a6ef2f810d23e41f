/*
 * Shows the third-party SIP account warning screen. It inflates the bound layout, ties the binding
 * to the view lifecycle, and gives each of four bound actions (terms, privacy, accept and cancel)
 * its own WarningClickAction, which are told apart by their byte argument.
 */
package org.linphone.ui.assistant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import one.mytel.softphone.R;

import unnamed.BaseFragment;
import unnamed.BindingInflater;
import unnamed.WarningBinding;
import unnamed.WarningClickAction;

public final class ThirdPartySipAccountWarningFragment extends BaseFragment {
  public WarningBinding binding;

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LayoutInflater layoutInflater = getLayoutInflater();
    binding =
        (WarningBinding) BindingInflater.inflate(layoutInflater, R.layout.assistant_third_party_sip_account_warning_fragment, null);
    return binding.root;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // This must come before the listeners, so bound observable values update the layout only while
    // the view exists.
    binding.setLifecycleOwner(getViewLifecycleOwner());

    binding.setTermsClickListener(new WarningClickAction(this, (byte) 0));
    binding.setPrivacyClickListener(new WarningClickAction(this, (byte) 1));
    binding.setAcceptClickListener(new WarningClickAction(this, (byte) 2));
    binding.setCancelClickListener(new WarningClickAction(this, (byte) 3));
  }
}
