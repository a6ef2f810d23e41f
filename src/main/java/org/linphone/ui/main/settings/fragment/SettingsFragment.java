package org.linphone.ui.main.settings.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import one.mytel.softphone.R;

import org.linphone.LinphoneApplication;
import org.linphone.core.tools.Log;

import unnamed.BindingUtil;
import unnamed.ObservableValue;
import unnamed.RingtoneUriEvent;
import unnamed.MutableLiveValue;
import unnamed.ViewModelFactory;
import unnamed.ConsumerWrapper;
import unnamed.SettingsViewModel;
import unnamed.BindingListener;
import unnamed.LiveDataObserver;
import unnamed.BaseFragment;
import unnamed.EventBus;
import unnamed.SpinnerSelectionListener;
import unnamed.ViewDataBindingBase;
import unnamed.MessageDraftStore;
import unnamed.AppLogger;
import unnamed.LifecycleOwner2;
import unnamed.os0;
import unnamed.p80;
import unnamed.r73;
import unnamed.ComponentContainer;
import unnamed.SafeLazy;
import unnamed.ViewModelOwnerProvider;
import unnamed.CoreEventHandler;
import unnamed.ObjectEquality;

/**
 * Settings screen. It binds a SettingsViewModel to a data-bound layout and wires five spinners:
 * audio codec, echo canceller, transport, media encryption and video codec. Each spinner gets an
 * adapter over a label list, an observer on the matching index value, and, for four of them, a
 * selection listener created once per fragment.
 */
public final class SettingsFragment extends BaseFragment {

    public ViewDataBindingBase binding;
    public final ComponentContainer viewModelDelegate;
    public final SpinnerSelectionListener audioCodecSelectionListener;
    public final SpinnerSelectionListener echoCancellerSelectionListener;
    public final SpinnerSelectionListener transportSelectionListener;
    public final SpinnerSelectionListener mediaEncryptionSelectionListener;
    public final SpinnerSelectionListener videoCodecSelectionListener;

    /**
     * All three factories share one lazy owner provider. They are passed to the container as
     * factory1, factory3, factory2, which is not their creation order; the container receives them
     * in exactly that order.
     */
    public SettingsFragment() {
        ViewModelOwnerProvider owner = new ViewModelOwnerProvider(this, (byte) 25);
        SafeLazy lazy = new SafeLazy(owner);
        ViewModelFactory factory1 = new ViewModelFactory(lazy, (byte) 3);
        p80 kclass = r73.a(SettingsViewModel.class);
        ViewModelFactory factory2 = new ViewModelFactory(lazy, (byte) 4);
        ViewModelFactory factory3 = new ViewModelFactory(lazy, (byte) 5);
        this.viewModelDelegate = new ComponentContainer(kclass, factory1, factory3, factory2);
        this.audioCodecSelectionListener = new SpinnerSelectionListener(this, (byte) 2);
        this.echoCancellerSelectionListener = new SpinnerSelectionListener(this, (byte) 1);
        this.transportSelectionListener = new SpinnerSelectionListener(this, (byte) 3);
        this.mediaEncryptionSelectionListener = new SpinnerSelectionListener(this, (byte) 0);
        this.videoCodecSelectionListener = new SpinnerSelectionListener(this, (byte) 4);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // getClass() on a null reference throws NullPointerException, so these calls act as
        // non-null checks on the inflater, the inflated binding and its root.
        inflater.getClass();
        LayoutInflater inflater1 = getLayoutInflater();
        int i = ViewDataBindingBase.LAYOUT_FLAGS;
        ViewDataBindingBase inflated = (ViewDataBindingBase) os0.a(inflater1, R.layout.settings_fragment, null);
        inflated.getClass();
        // The binding is stored before returning the root because onViewCreated reads it.
        this.binding = inflated;
        View root = inflated.root;
        root.getClass();
        return root;

    }

    @Override
    public final void onResume() {
        // The refresh is posted only when refreshPending is exactly TRUE; null and FALSE both skip
        // it.
        if (ObjectEquality.areEqual(this.getViewModel().refreshPending.getValue(), Boolean.TRUE)) {
            SettingsViewModel settingsViewModel = this.getViewModel();
            AppLogger logger = LinphoneApplication.logger;
            EventBus.getDispatcher().post(new CoreEventHandler(settingsViewModel, (byte) 3));
        }
        superCalled = true;
    }

    @Override
    public final void onStart() {
        superCalled = true;
        MutableLiveValue callRedirection = this.getViewModel().callRedirectionEnabled;
        AppLogger logger = LinphoneApplication.logger;
        // The flag is re-read from config section "app", key "call_redirection_service", on every
        // start, so changes made elsewhere show when the screen returns. It defaults to false when
        // the key is absent.
        callRedirection.setValue(EventBus.getPreferences().getConfig().getBool("app", "call_redirection_service", false));
        SettingsViewModel settingsViewModel2 = this.getViewModel();
        // These three tasks are queued on the dispatcher rather than run on this thread.
        EventBus.getDispatcher().post(new CoreEventHandler(settingsViewModel2, (byte) 2));
        SettingsViewModel settingsViewModel3 = this.getViewModel();
        EventBus.getDispatcher().post(new CoreEventHandler(settingsViewModel3, (byte) 12));
        SettingsViewModel settingsViewModel4 = this.getViewModel();
        EventBus.getDispatcher().post(new CoreEventHandler(settingsViewModel4, (byte) 9));
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        beforeViewSetup();
        super.onViewCreated(view, bundle);
        BindingUtil myTelProfileDataBinding = this.binding;
        // Each read of binding is checked and throws if onCreateView has not stored it yet. The
        // same check repeats before every use below.
        if (myTelProfileDataBinding == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        // The binding and every observer below use the view's lifecycle owner, not the fragment's,
        // so their registration is scoped to this view instance.
        myTelProfileDataBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        ViewDataBindingBase binding1 = this.binding;
        if (binding1 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding1.setViewModel(this.getViewModel());
        this.observeViewModel(this.getViewModel());
        ViewDataBindingBase binding2 = this.binding;
        if (binding2 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding2.setHeaderClickListener(new BindingListener(this, (byte) 0));
        ViewDataBindingBase binding3 = this.binding;
        if (binding3 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding3.setMenuClickListener(new BindingListener(this, (byte) 2));

        // Event streams are held one level deep: getValue() yields the observable that is actually
        // watched.
        MutableLiveValue value = (ObservableValue) this.getViewModel().reloadEvent.getValue();
        LifecycleOwner2 lifecycleOwner = this.getViewLifecycleOwner();
        LiveDataObserver observer = new LiveDataObserver(this, (byte) 0);
        value.observe(lifecycleOwner, new ConsumerWrapper(observer, (byte) 17));
        ViewDataBindingBase binding4 = this.binding;
        if (binding4 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding4.setExpandClickListener(new BindingListener(this, (byte)3));
        ViewDataBindingBase binding5 = this.binding;
        if (binding5 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding5.setCollapseClickListener(new BindingListener(this, (byte)4));
        ViewDataBindingBase binding6 = this.binding;
        if (binding6 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding6.setToggleClickListener(new BindingListener(this, (byte)5));

        MutableLiveValue value1 = (ObservableValue) this.getViewModel().refreshEvent.getValue();
        LifecycleOwner2 lifecycleOwner1 = this.getViewLifecycleOwner();
        LiveDataObserver observer1 = new LiveDataObserver(this, (byte) 1);
        value1.observe(lifecycleOwner1, new ConsumerWrapper(observer1, (byte) 17));
        MutableLiveValue callDetails = this.getViewModel().callDetails;
        LifecycleOwner2 lifecycleOwner2 = this.getViewLifecycleOwner();
        LiveDataObserver observer2 = new LiveDataObserver(this, (byte) 2);
        callDetails.observe(lifecycleOwner2, new ConsumerWrapper(observer2, (byte) 17));
        MutableLiveValue value2 = (ObservableValue) this.getViewModel().updateEvent.getValue();
        LifecycleOwner2 lifecycleOwner3 = this.getViewLifecycleOwner();
        LiveDataObserver observer4 = new LiveDataObserver(this, (byte) 3);
        value2.observe(lifecycleOwner3, new ConsumerWrapper(observer4, (byte) 17));
        Context context = this.requireContext();
        // Spinner positions index into audioCodecLabels. The adapter is set before the index
        // observer is attached, so a position pushed by the observer always refers to loaded
        // items.
        ArrayAdapter audioAdapter = new ArrayAdapter<>(context, R.layout.drop_down_item, this.getViewModel().audioCodecLabels);
        audioAdapter.setDropDownViewResource(R.layout.generic_dropdown_cell);
        ViewDataBindingBase binding7 = this.binding;
        if (binding7 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding7.audioSection.codecSpinner.setAdapter(audioAdapter);
        MutableLiveValue codecs = this.getViewModel().audioCodecIndex;
        LifecycleOwner2 lifecycleOwner4 = this.getViewLifecycleOwner();
        LiveDataObserver observer5 = new LiveDataObserver(this, (byte) 4);
        codecs.observe(lifecycleOwner4, new ConsumerWrapper(observer5, (byte) 17));
        ViewDataBindingBase binding8 = this.binding;
        if (binding8 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding8.audioSection.codecSpinner.setOnItemSelectedListener(this.audioCodecSelectionListener);
        MutableLiveValue value3 = (ObservableValue) this.getViewModel().changeEvent.getValue();
        LifecycleOwner2 lifecycleOwner5 = this.getViewLifecycleOwner();
        LiveDataObserver observer6 = new LiveDataObserver(this, (byte) 5);
        value3.observe(lifecycleOwner5, new ConsumerWrapper(observer6, (byte) 17));
        MutableLiveValue value4 = (ObservableValue) this.getViewModel().resetEvent.getValue();
        LifecycleOwner2 lifecycleOwner6 = this.getViewLifecycleOwner();
        LiveDataObserver observer7 = new LiveDataObserver(this, (byte) 7);
        value4.observe(lifecycleOwner6, new ConsumerWrapper(observer7, (byte) 17));
        MutableLiveValue value5 = (ObservableValue) this.getViewModel().syncEvent.getValue();
        LifecycleOwner2 lifecycleOwner7 = this.getViewLifecycleOwner();
        LiveDataObserver observer8 = new LiveDataObserver(this, (byte) 8);
        value5.observe(lifecycleOwner7, new ConsumerWrapper(observer8, (byte) 17));
        MutableLiveValue value6 = (ObservableValue) this.getViewModel().selectEvent.getValue();
        LifecycleOwner2 lifecycleOwner8 = this.getViewLifecycleOwner();
        LiveDataObserver observer9 = new LiveDataObserver(this, (byte) 9);
        value6.observe(lifecycleOwner8, new ConsumerWrapper(observer9, (byte) 17));
        Context context2 = this.requireContext();
        ArrayAdapter echoAdapter = new ArrayAdapter<>(context2, R.layout.drop_down_item, this.getViewModel().echoCancellerLabels);
        echoAdapter.setDropDownViewResource(R.layout.generic_dropdown_cell);
        ViewDataBindingBase binding9 = this.binding;
        if (binding9 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding9.echoSection.echoCancellerSpinner.setAdapter(echoAdapter);
        MutableLiveValue echoIndex = this.getViewModel().echoCancellerIndex;
        LifecycleOwner2 lifecycleOwner9 = this.getViewLifecycleOwner();
        LiveDataObserver observer10 = new LiveDataObserver(this, (byte) 10);
        echoIndex.observe(lifecycleOwner9, new ConsumerWrapper(observer10, (byte) 17));
        ViewDataBindingBase binding10 = this.binding;
        if (binding10 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding10.echoSection.echoCancellerSpinner.setOnItemSelectedListener(this.echoCancellerSelectionListener);
        Context context3 = this.requireContext();
        ArrayAdapter transportAdapter = new ArrayAdapter<>(context3, R.layout.drop_down_item, this.getViewModel().transportLabels);
        transportAdapter.setDropDownViewResource(R.layout.generic_dropdown_cell);
        ViewDataBindingBase binding11 = this.binding;
        if (binding11 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding11.networkSection.transportSpinner.setAdapter(transportAdapter);
        MutableLiveValue transportIndex = this.getViewModel().transportIndex;
        LifecycleOwner2 lifecycleOwner10 = this.getViewLifecycleOwner();
        LiveDataObserver observer11 = new LiveDataObserver(this, (byte) 11);
        transportIndex.observe(lifecycleOwner10, new ConsumerWrapper(observer11, (byte) 17));
        Context context4 = this.requireContext();
        ArrayAdapter encryptionAdapter = new ArrayAdapter<>(context4, R.layout.drop_down_item, this.getViewModel().mediaEncryptionLabels);
        encryptionAdapter.setDropDownViewResource(R.layout.generic_dropdown_cell);
        ViewDataBindingBase binding12 = this.binding;
        if (binding12 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding12.networkSection.mediaEncryptionSpinner.setAdapter(encryptionAdapter);
        MutableLiveValue encryptionIndex = this.getViewModel().mediaEncryptionIndex;
        LifecycleOwner2 lifecycleOwner11 = this.getViewLifecycleOwner();
        LiveDataObserver observer12 = new LiveDataObserver(this, (byte) 12);
        encryptionIndex.observe(lifecycleOwner11, new ConsumerWrapper(observer12, (byte) 17));
        Context context5 = this.requireContext();
        ArrayAdapter videoAdapter = new ArrayAdapter<>(context5, R.layout.drop_down_item, this.getViewModel().videoCodecLabels);
        videoAdapter.setDropDownViewResource(R.layout.generic_dropdown_cell);
        ViewDataBindingBase binding13 = this.binding;
        if (binding13 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        // The video spinner follows the same pattern, but here the selection listener is attached
        // before the index observer.
        binding13.videoSection.codecSpinner.setAdapter(videoAdapter);
        ViewDataBindingBase binding14 = this.binding;
        if (binding14 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding14.videoSection.codecSpinner.setOnItemSelectedListener(this.videoCodecSelectionListener);
        MutableLiveValue videoIndex = this.getViewModel().videoCodecIndex;
        LifecycleOwner2 lifecycleOwner12 = this.getViewLifecycleOwner();
        LiveDataObserver observer13 = new LiveDataObserver(this, (byte) 13);
        videoIndex.observe(lifecycleOwner12, new ConsumerWrapper(observer13, (byte) 17));
        MutableLiveValue value7 = (ObservableValue) this.getViewModel().closeEvent.getValue();
        LifecycleOwner2 lifecycleOwner13 = this.getViewLifecycleOwner();
        LiveDataObserver observer14 = new LiveDataObserver(this, (byte) 14);
        value7.observe(lifecycleOwner13, new ConsumerWrapper(observer14, (byte) 17));
        ViewDataBindingBase binding15 = this.binding;
        if (binding15 == null) {
            ObjectEquality.throwUninitializedProperty("binding");
            throw null;
        }
        binding15.setFooterClickListener(new BindingListener(this, (byte)1));
        this.afterViewSetup();
    }

    /**
     * The view model is obtained through the delegate on every call.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelDelegate.getValue();
    }

    // Request code 89 is the ringtone picker; the picked URI is handed to the core thread.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only results for request code 89 that come back with RESULT_OK (-1) are handled; any
        // other result or cancellation is silently ignored. The intent itself may be null, which
        // is treated the same as a missing URI.
        if (resultCode == -1 && requestCode == 89) {
            Uri parcelableExtra = intent != null ? (Uri) intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI") : null;
            if (parcelableExtra != null) {
                Log.i(MessageDraftStore.concat("[Settings Fragment] Ringtone picker result is OK, URI found in intent is [", parcelableExtra, "]"));
                SettingsViewModel settingsViewModel1 = this.getViewModel();
                AppLogger logger = LinphoneApplication.logger;
                // The picked URI goes to the dispatcher rather than being applied here.
                EventBus.getDispatcher().post(new RingtoneUriEvent(parcelableExtra, (byte)0));
                return;
            }
            // A missing URI is only logged; no event is posted and the current ringtone setting
            // stays as it was.
            Log.e("[Settings Fragment] Ringtone picker result is OK but URI is null!");
        }

    }
}
