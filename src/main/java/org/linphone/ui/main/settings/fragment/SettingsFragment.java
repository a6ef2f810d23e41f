/*
 * Builds a settings screen from a data-bound layout and a lazily resolved SettingsViewModel.
 * onCreateView inflates and stores the binding, and onViewCreated must follow it: it gives the
 * binding the view model and click listeners, registers observers on view-model values and event
 * holders, and fills the spinners. The enter transition is held until all of that wiring is done.
 * onStart and onResume post SettingsReadAction tasks carrying the view model to the EventBus
 * dispatcher, and onStart also seeds rowThreeChecked from the "app"/"call_redirection_service"
 * config flag. onActivityResult forwards a picked ringtone URI as a RingtoneUriEvent.
 */
package org.linphone.ui.main.settings.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import one.mytel.softphone.R;

import org.linphone.core.tools.Log;

import unnamed.BindingInflater;
import unnamed.ObservableValue;
import unnamed.RingtoneUriEvent;
import unnamed.ViewModelLambda;
import unnamed.ConsumerWrapper;
import unnamed.SettingsViewModel;
import unnamed.BindingListener;
import unnamed.LiveDataObserver;
import unnamed.BaseFragment;
import unnamed.EventBus;
import unnamed.SpinnerSelectionListener;
import unnamed.SettingsBinding;
import unnamed.SafeLazy;
import unnamed.OwnerProducer;
import unnamed.SettingsReadAction;
import unnamed.ObjectEquality;

/**
 * Settings screen. It binds a SettingsViewModel to a data-bound layout and wires five spinners:
 * audio codec, echo canceller, transport, media encryption and video codec. Each spinner gets an
 * adapter over a label list, an observer on the matching index value, and a selection listener
 * created once per fragment.
 */
public final class SettingsFragment extends BaseFragment {

    /**
     * Set only in onCreateView and null before that; every read in onViewCreated checks it and
     * reports an uninitialized property if onCreateView has not run.
     */
    public SettingsBinding binding;
    /**
     * Built in the constructor from a class token and three producers; no view model is created or
     * fetched until the first access.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * The listeners are fields rather than locals of onViewCreated, so a recreated view gets the
     * same listener objects attached to its new spinners.
     */
    public final SpinnerSelectionListener audioCodecSelectionListener;
    public final SpinnerSelectionListener echoCancellerSelectionListener;
    public final SpinnerSelectionListener transportSelectionListener;
    public final SpinnerSelectionListener mediaEncryptionSelectionListener;
    public final SpinnerSelectionListener videoCodecSelectionListener;

    /**
     * All three producers (view-model store, creation extras, factory) share one lazy owner. They
     * are passed to the delegate as store, factory, extras, which is not their creation order.
     */
    public SettingsFragment() {
        OwnerProducer owner = new OwnerProducer(this, (byte) 25);
        SafeLazy lazy = new SafeLazy(owner);
        ViewModelLambda factory1 = new ViewModelLambda(lazy, (byte) 6);
        // The KClass tells ViewModelLazy which view model type to create or fetch.
        KClass kclass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        ViewModelLambda factory2 = new ViewModelLambda(lazy, (byte) 7);
        ViewModelLambda factory3 = new ViewModelLambda(lazy, (byte) 8);
        this.viewModelDelegate = new ViewModelLazy(kclass, factory1, factory3, factory2);
        this.audioCodecSelectionListener = new SpinnerSelectionListener(this, (byte) 2);
        this.echoCancellerSelectionListener = new SpinnerSelectionListener(this, (byte) 1);
        this.transportSelectionListener = new SpinnerSelectionListener(this, (byte) 3);
        this.mediaEncryptionSelectionListener = new SpinnerSelectionListener(this, (byte) 0);
        this.videoCodecSelectionListener = new SpinnerSelectionListener(this, (byte) 4);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // getClass() here only forces a NullPointerException on a null inflater; the argument is
        // not used further, and the fragment's own getLayoutInflater() does the inflating.
        inflater.getClass();
        LayoutInflater inflater1 = getLayoutInflater();
        // The container group is not passed on, so the returned root is unattached and the
        // fragment framework places it.
        SettingsBinding inflated = (SettingsBinding) BindingInflater.inflate(inflater1, R.layout.settings_fragment, null);
        inflated.getClass();
        // Stored before returning because onViewCreated reads binding right after this method.
        this.binding = inflated;
        View root = inflated.root;
        root.getClass();
        return root;

    }

    @Override
    public final void onResume() {
        // Only a refreshPending value equal to Boolean.TRUE posts the read; a false value leaves a
        // plain resume without one.
        if (ObjectEquality.areEqual(this.getViewModel().refreshPending.getValue(), Boolean.TRUE)) {
            SettingsViewModel settingsViewModel = this.getViewModel();
            EventBus.getDispatcher().post(new SettingsReadAction(settingsViewModel, (byte) 3));
        }
        // The read is posted before super.onResume(), so it is already queued when the base class
        // resume logic runs.
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ObservableValue callRedirection = this.getViewModel().rowThreeChecked;
        // Re-read on every start, so a config change made while the fragment was stopped shows up;
        // false is used when the key is absent.
        callRedirection.setValue(EventBus.getCorePreferences().getConfig().getBool("app", "call_redirection_service", false));
        SettingsViewModel settingsViewModel2 = this.getViewModel();
        // Three reads are posted in this order, each carrying the same view model with a different
        // tag.
        EventBus.getDispatcher().post(new SettingsReadAction(settingsViewModel2, (byte) 2));
        SettingsViewModel settingsViewModel3 = this.getViewModel();
        EventBus.getDispatcher().post(new SettingsReadAction(settingsViewModel3, (byte) 12));
        SettingsViewModel settingsViewModel4 = this.getViewModel();
        EventBus.getDispatcher().post(new SettingsReadAction(settingsViewModel4, (byte) 9));
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // Holds the enter transition until startPostponedEnterTransition at the end of this
        // method, so the screen animates in only after adapters, listeners and observers are in
        // place.
        postponeEnterTransition();
        super.onViewCreated(view, bundle);
        SettingsBinding settingsBinding = this.binding;
        // binding is null only if onCreateView did not run; the helper reports that, and throw
        // null just ends the branch. Each later binding read repeats this check.
        if (settingsBinding == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        // Set before the view model so layout expressions bound to observable values follow the
        // view's lifecycle rather than the fragment's.
        settingsBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        SettingsBinding binding1 = this.binding;
        if (binding1 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding1.setViewModel(this.getViewModel());
        this.bindViewModel(this.getViewModel());
        SettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding2.setOnCancelClickListener(new BindingListener(this, (byte) 0));
        SettingsBinding binding3 = this.binding;
        if (binding3 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding3.setOnEditClickListener(new BindingListener(this, (byte) 2));

        // reloadEvent wraps another holder: its current value is the ObservableValue observed
        // here, so a null inner value would fail at observe.
        ObservableValue value = (ObservableValue) this.getViewModel().reloadEvent.getValue();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        LiveDataObserver observer = new LiveDataObserver(this, (byte) 0);
        // Every observer in this method takes getViewLifecycleOwner(), tying it to this view
        // instance rather than to the fragment, which can outlive several views.
        value.observe(lifecycleOwner, new ConsumerWrapper(observer, (byte) 17));
        SettingsBinding binding4 = this.binding;
        if (binding4 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding4.setOnSaveClickListener(new BindingListener(this, (byte)3));
        SettingsBinding binding5 = this.binding;
        if (binding5 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding5.setOnPlayClickListener(new BindingListener(this, (byte)4));
        SettingsBinding binding6 = this.binding;
        if (binding6 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding6.setOnResetClickListener(new BindingListener(this, (byte)5));

        ObservableValue value1 = (ObservableValue) this.getViewModel().refreshEvent.getValue();
        LifecycleOwner lifecycleOwner1 = this.getViewLifecycleOwner();
        LiveDataObserver observer1 = new LiveDataObserver(this, (byte) 1);
        value1.observe(lifecycleOwner1, new ConsumerWrapper(observer1, (byte) 17));
        ObservableValue callDetails = this.getViewModel().callDetails;
        LifecycleOwner lifecycleOwner2 = this.getViewLifecycleOwner();
        LiveDataObserver observer2 = new LiveDataObserver(this, (byte) 2);
        callDetails.observe(lifecycleOwner2, new ConsumerWrapper(observer2, (byte) 17));
        ObservableValue value2 = (ObservableValue) this.getViewModel().updateEvent.getValue();
        LifecycleOwner lifecycleOwner3 = this.getViewLifecycleOwner();
        LiveDataObserver observer4 = new LiveDataObserver(this, (byte) 3);
        value2.observe(lifecycleOwner3, new ConsumerWrapper(observer4, (byte) 17));
        Context context = this.requireContext();
        // The closed spinner draws its item with drop_down_item and the open list uses
        // generic_dropdown_cell; the labels come straight from the view model.
        ArrayAdapter audioAdapter = new ArrayAdapter<>(context, R.layout.drop_down_item, this.getViewModel().audioCodecLabels);
        audioAdapter.setDropDownViewResource(R.layout.generic_dropdown_cell);
        SettingsBinding binding7 = this.binding;
        if (binding7 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        // The adapter is attached before audioCodecIndex is observed, so an index delivered to the
        // observer refers to labels already loaded.
        binding7.callsSettings.audioCodecSpinner.setAdapter(audioAdapter);
        ObservableValue codecs = this.getViewModel().audioCodecIndex;
        LifecycleOwner lifecycleOwner4 = this.getViewLifecycleOwner();
        LiveDataObserver observer5 = new LiveDataObserver(this, (byte) 4);
        codecs.observe(lifecycleOwner4, new ConsumerWrapper(observer5, (byte) 17));
        SettingsBinding binding8 = this.binding;
        if (binding8 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        // Here, and for echo canceller and video codec, the selection listener is attached after
        // the index observer; transport and media encryption attach theirs before it.
        binding8.callsSettings.audioCodecSpinner.setOnItemSelectedListener(this.audioCodecSelectionListener);
        ObservableValue value3 = (ObservableValue) this.getViewModel().changeEvent.getValue();
        LifecycleOwner lifecycleOwner5 = this.getViewLifecycleOwner();
        LiveDataObserver observer6 = new LiveDataObserver(this, (byte) 5);
        value3.observe(lifecycleOwner5, new ConsumerWrapper(observer6, (byte) 17));
        ObservableValue value4 = (ObservableValue) this.getViewModel().resetEvent.getValue();
        LifecycleOwner lifecycleOwner6 = this.getViewLifecycleOwner();
        LiveDataObserver observer7 = new LiveDataObserver(this, (byte) 7);
        value4.observe(lifecycleOwner6, new ConsumerWrapper(observer7, (byte) 17));
        ObservableValue value5 = (ObservableValue) this.getViewModel().syncEvent.getValue();
        LifecycleOwner lifecycleOwner7 = this.getViewLifecycleOwner();
        LiveDataObserver observer8 = new LiveDataObserver(this, (byte) 8);
        value5.observe(lifecycleOwner7, new ConsumerWrapper(observer8, (byte) 17));
        ObservableValue value6 = (ObservableValue) this.getViewModel().selectEvent.getValue();
        LifecycleOwner lifecycleOwner8 = this.getViewLifecycleOwner();
        LiveDataObserver observer9 = new LiveDataObserver(this, (byte) 9);
        value6.observe(lifecycleOwner8, new ConsumerWrapper(observer9, (byte) 17));
        Context context2 = this.requireContext();
        ArrayAdapter echoAdapter = new ArrayAdapter<>(context2, R.layout.drop_down_item, this.getViewModel().echoCancellerLabels);
        echoAdapter.setDropDownViewResource(R.layout.generic_dropdown_cell);
        SettingsBinding binding9 = this.binding;
        if (binding9 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding9.callsSettings.echoCancellerSpinner.setAdapter(echoAdapter);
        ObservableValue echoIndex = this.getViewModel().echoCancellerIndex;
        LifecycleOwner lifecycleOwner9 = this.getViewLifecycleOwner();
        LiveDataObserver observer10 = new LiveDataObserver(this, (byte) 10);
        echoIndex.observe(lifecycleOwner9, new ConsumerWrapper(observer10, (byte) 17));
        SettingsBinding binding10 = this.binding;
        if (binding10 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding10.callsSettings.echoCancellerSpinner.setOnItemSelectedListener(this.echoCancellerSelectionListener);
        Context context3 = this.requireContext();
        ArrayAdapter transportAdapter = new ArrayAdapter<>(context3, R.layout.drop_down_item, this.getViewModel().transportLabels);
        transportAdapter.setDropDownViewResource(R.layout.generic_dropdown_cell);
        SettingsBinding binding11 = this.binding;
        if (binding11 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding11.networkSettings.transportSpinner.setAdapter(transportAdapter);
        // binding11 is reused for both calls, so the single null check above covers them.
        binding11.networkSettings.transportSpinner.setOnItemSelectedListener(this.transportSelectionListener);
        ObservableValue transportIndex = this.getViewModel().transportIndex;
        LifecycleOwner lifecycleOwner10 = this.getViewLifecycleOwner();
        LiveDataObserver observer11 = new LiveDataObserver(this, (byte) 11);
        transportIndex.observe(lifecycleOwner10, new ConsumerWrapper(observer11, (byte) 17));
        Context context4 = this.requireContext();
        ArrayAdapter encryptionAdapter = new ArrayAdapter<>(context4, R.layout.drop_down_item, this.getViewModel().mediaEncryptionLabels);
        encryptionAdapter.setDropDownViewResource(R.layout.generic_dropdown_cell);
        SettingsBinding binding12 = this.binding;
        if (binding12 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding12.networkSettings.mediaEncryptionSpinner.setAdapter(encryptionAdapter);
        binding12.networkSettings.mediaEncryptionSpinner.setOnItemSelectedListener(this.mediaEncryptionSelectionListener);
        ObservableValue encryptionIndex = this.getViewModel().mediaEncryptionIndex;
        LifecycleOwner lifecycleOwner11 = this.getViewLifecycleOwner();
        LiveDataObserver observer12 = new LiveDataObserver(this, (byte) 12);
        encryptionIndex.observe(lifecycleOwner11, new ConsumerWrapper(observer12, (byte) 17));
        Context context5 = this.requireContext();
        ArrayAdapter videoAdapter = new ArrayAdapter<>(context5, R.layout.drop_down_item, this.getViewModel().videoCodecLabels);
        videoAdapter.setDropDownViewResource(R.layout.generic_dropdown_cell);
        SettingsBinding binding13 = this.binding;
        if (binding13 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding13.callsSettings.videoCodecSpinner.setAdapter(videoAdapter);
        SettingsBinding binding14 = this.binding;
        if (binding14 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding14.callsSettings.videoCodecSpinner.setOnItemSelectedListener(this.videoCodecSelectionListener);
        ObservableValue videoIndex = this.getViewModel().videoCodecIndex;
        LifecycleOwner lifecycleOwner12 = this.getViewLifecycleOwner();
        LiveDataObserver observer13 = new LiveDataObserver(this, (byte) 13);
        videoIndex.observe(lifecycleOwner12, new ConsumerWrapper(observer13, (byte) 17));
        ObservableValue value7 = (ObservableValue) this.getViewModel().closeEvent.getValue();
        LifecycleOwner lifecycleOwner13 = this.getViewLifecycleOwner();
        LiveDataObserver observer14 = new LiveDataObserver(this, (byte) 14);
        value7.observe(lifecycleOwner13, new ConsumerWrapper(observer14, (byte) 17));
        SettingsBinding binding15 = this.binding;
        if (binding15 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding15.setOnDeleteClickListener(new BindingListener(this, (byte)1));
        // Releases the transition postponed at the start; it is reached only when every step above
        // completed.
        this.startPostponedEnterTransition();
    }

    /**
     * Every call goes through the delegate; only the first one creates or fetches the view model,
     * and later calls return that same instance.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelDelegate.getValue();
    }

    // Request code 89 is the ringtone picker; the picked URI is handed to the core thread.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled picker or any other request code falls through and does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 89) {
            // A null intent or a missing extra gives a null URI, which leads to the error log
            // below instead of an event.
            Uri ringtoneUri = intent != null ? (Uri) intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI") : null;
            if (ringtoneUri != null) {
                Log.i("[Settings Fragment] Ringtone picker result is OK, URI found in intent is [" + ringtoneUri + "]");
                // The return keeps the success path from reaching the error log.
                EventBus.getDispatcher().post(new RingtoneUriEvent(ringtoneUri, (byte)0));
                return;
            }
            Log.e("[Settings Fragment] Ringtone picker result is OK but URI is null!");
        }

    }
}
