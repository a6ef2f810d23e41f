/*
 * Shows who the finished call was with, reading the remote address from the activity-scoped
 * CallViewModel and taking a short name out of it, then starts the coroutine that closes the call
 * screen once the view exists.
 */
package org.linphone.ui.call.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import one.mytel.softphone.R;

import unnamed.BindingInflater;
import unnamed.CallEndCoroutine;
import unnamed.CallViewModel;
import unnamed.LifecycleScopes;
import unnamed.ScopesKt;
import unnamed.ViewDataBinding;

/**
 * The ended call: who it was with; the call screen closes after 1 s when the user hung up, 2 s
 * when the remote side did (CallEndCoroutine kind 3).
 */
public class EndedCallFragment extends Fragment {
    public ViewDataBinding binding;
    public CallViewModel callViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.call_ended_fragment, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Scoped to the activity, so every fragment of the same activity gets the same
        // CallViewModel and its current remote address.
        callViewModel = new ViewModelProvider(requireActivity()).get(CallViewModel.class);
        TextView name = view.findViewById(R.id.name);
        TextView address = view.findViewById(R.id.address);
        callViewModel.remoteAddress.observe(getViewLifecycleOwner(), text -> {
            address.setText(text);
            int at = text.indexOf('@');
            int colon = text.indexOf(':');
            // The name is the text between the first ':' and the first '@', e.g. "x:y@z" gives
            // colon 1, at 3, name "y". With no '@', at is -1 and never greater than colon, so the
            // whole text is shown.
            name.setText(at > colon ? text.substring(colon + 1, at) : text);
        });
        // Launched on the view's lifecycle owner, so the close is tied to this view rather than to
        // the activity.
        ScopesKt.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, new CallEndCoroutine(this, null, (byte) 3), 1);
    }
}
