/*
 * Builds the drawer's account rows from the core. Identities are collected on the core thread and
 * the rows rebuilt on the main thread, once when the view is created and again each time the
 * drawer opens. Navigation goes through the activity's main navigation container, and the drawer
 * is closed afterwards. Quitting stops the core context and ends the task after a delay.
 */
package org.linphone.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.LinphoneApplication;
import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.ui.main.MainActivity;

import unnamed.ActionDispatcher;
import unnamed.BindingInflater;
import unnamed.CallEndCoroutine;
import unnamed.DrawerMenuBinding;
import unnamed.LifecycleScopes;
import unnamed.ScopesKt;

/**
 * The main screen's side menu: a row per account of the core (opens its profile), then settings
 * and help, each closing the drawer, and quit. The accounts are read again each time the drawer
 * opens.
 */
public class DrawerMenuFragment extends Fragment {
    public DrawerMenuBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.drawer_menu, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Lets the binding observe live data with the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        view.findViewById(R.id.drawer_menu_settings).setOnClickListener(v -> navigate(R.id.settingsFragment, null));
        view.findViewById(R.id.drawer_menu_help).setOnClickListener(v -> navigate(R.id.helpFragment, null));
        view.findViewById(R.id.drawer_menu_quit).setOnClickListener(v -> quit());
        ((MainActivity) requireActivity()).getDrawerMenu().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Reloads so that accounts added or removed since the last opening appear.
                loadAccounts();
            }
        });
        loadAccounts();
    }

    /** Reads the accounts' identities on the core thread and shows them on the main thread. */
    private void loadAccounts() {
        LinphoneApplication.coreContext().postOnCoreThread(core -> {
            List<String> identities = new ArrayList<>();
            for (Account account : core.getAccountList()) {
                Address identity = account.getParams().getIdentityAddress();
                // Accounts with no identity address are left out of the menu.
                if (identity != null) {
                    // Only the URI part is kept; it serves as both the row text and the
                    // "accountIdentity" argument.
                    identities.add(identity.asStringUriOnly());
                }
            }
            LinphoneApplication.coreContext().postOnMainThread(() -> showAccounts(identities));
            return Unit.INSTANCE;
        });
    }

    private void showAccounts(List<String> identities) {
        // The result arrives later on the main thread; if the view was destroyed in the meantime,
        // there is nowhere to add rows.
        if (getView() == null) {
            return;
        }
        LinearLayout rows = getView().findViewById(R.id.drawer_menu_accounts);
        // Earlier rows are removed first, so each reload replaces the rows rather than appending
        // to them.
        rows.removeAllViews();
        for (String identity : identities) {
            MaterialButton row = new MaterialButton(requireContext());
            row.setText(identity);
            Bundle args = new Bundle();
            args.putString("accountIdentity", identity);
            row.setOnClickListener(v -> navigate(R.id.accountProfileFragment, args));
            rows.addView(row);
        }
    }

    /**
     * Stops the core context on its thread (ActionDispatcher kind 10), then, 500 ms later, closes
     * the app's task (CallEndCoroutine kind 2).
     */
    private void quit() {
        LinphoneApplication.coreContext().postOnCoreThread(new ActionDispatcher((byte) 10));
        // Tied to the view's lifecycle, so the delayed close is cancelled if the view is destroyed
        // first.
        ScopesKt.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, new CallEndCoroutine(this, null, (byte) 2), 1);
    }

    private void navigate(int destination, Bundle args) {
        // The controller is looked up through the activity's main_nav_container view rather than
        // from this fragment, so the main content navigates, not the drawer.
        Navigation.findNavController(requireActivity(), R.id.main_nav_container).navigate(destination, args);
        ((MainActivity) requireActivity()).closeDrawerMenu();
    }
}
