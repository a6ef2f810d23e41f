package org.linphone.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.Unit;

import one.mytel.softphone.R;

import unnamed.BaseFragment;
import unnamed.BindingInflater;
import unnamed.BottomNavBarBinding;
import unnamed.ConsumableEvent;
import unnamed.NavigationBarViewModel;
import unnamed.ObservableValue;
import unnamed.ViewDataBinding;

/**
 * The base of the main screen's four lists (calls history, contacts, conversations, meetings):
 * shows the list's layout with its navigation bar, marks the list's own tab selected, and on a
 * tap on another tab puts that tab's list in its place.
 */
public abstract class MainListFragment extends BaseFragment {
    /** The lists of the first to the fourth tab. */
    public static final int[] TAB_DESTINATIONS = {
        R.id.historyListFragment, R.id.contactsListFragment, R.id.conversationsListFragment, R.id.meetingsListFragment
    };

    private final int layoutId;
    /** This list's tab, 0 to 3. */
    private final int tab;
    public ViewDataBinding binding;
    public BottomNavBarBinding navigationBar;
    public NavigationBarViewModel navigationBarViewModel;

    protected MainListFragment(int layoutId, int tab) {
        this.layoutId = layoutId;
        this.tab = tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, layoutId, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        navigationBarViewModel = new ViewModelProvider(this).get(NavigationBarViewModel.class);
        ObservableValue<Boolean>[] selected = new ObservableValue[] {
            navigationBarViewModel.firstTabSelected, navigationBarViewModel.secondTabSelected,
            navigationBarViewModel.thirdTabSelected, navigationBarViewModel.fourthTabSelected
        };
        selected[tab].setValue(Boolean.TRUE);

        navigationBar = (BottomNavBarBinding) BindingInflater.bind(view.findViewById(R.id.bottom_nav_bar), R.layout.bottom_nav_bar);
        navigationBar.setLifecycleOwner(getViewLifecycleOwner());
        navigationBar.setViewModel(navigationBarViewModel);
        observeTab(navigationBarViewModel.firstTabClickEvent, 0);
        observeTab(navigationBarViewModel.secondTabClickEvent, 1);
        observeTab(navigationBarViewModel.thirdTabClickEvent, 2);
        observeTab(navigationBarViewModel.fourthTabClickEvent, 3);
        // The calls list's new-call button opens the dial pad.
        View newCall = view.findViewById(R.id.new_call_button);
        if (newCall != null) {
            newCall.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.action_global_dialerDialogFragment));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        navigationBarViewModel.refresh();
    }

    private void observeTab(Lazy<ObservableValue<ConsumableEvent<Boolean>>> clickEvent, int target) {
        clickEvent.getValue().observe(getViewLifecycleOwner(), event -> event.consume(clicked -> {
            goToTab(target);
            return Unit.INSTANCE;
        }));
    }

    /** Puts the list of the given tab in place of this one; this list's own tab does nothing. */
    public void goToTab(int target) {
        if (target == tab) {
            return;
        }
        NavController navController = NavHostFragment.findNavController(this);
        NavOptions options = new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(navController.getCurrentDestination().getId(), true)
                .build();
        navController.navigate(TAB_DESTINATIONS[target], null, options);
    }
}
