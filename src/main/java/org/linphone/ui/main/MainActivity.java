package org.linphone.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.car.app.connection.CarConnection;
import androidx.core.content.IntentCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import one.mytel.softphone.R;

import org.linphone.core.AuthInfo;
import org.linphone.core.CoreContext;
import org.linphone.core.Factory;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.fragment.DrawerMenuFragment;

import unnamed.ActionDispatcher;
import unnamed.BindingInflater;
import unnamed.CompletionCallback;
import unnamed.ConsumableEvent;
import unnamed.ConsumerWrapper;
import unnamed.DialogUpdateAccountPasswordBinding;
import unnamed.DialogUtils;
import unnamed.EventBus;
import unnamed.IntroOverlayView;
import unnamed.LifecycleScopes;
import unnamed.MainActivityAction;
import unnamed.MainActivityBinding;
import unnamed.MainActivityPendingSharingTopBarBinding;
import unnamed.MainActivitySw600dpLandBinding;
import unnamed.MainViewModel;
import unnamed.MainViewModelTask;
import unnamed.ProfileRepository;
import unnamed.ScopesKt;
import unnamed.ShareIntentHandler;
import unnamed.SharedMainViewModel;
import unnamed.SplashScreenHandler;
import unnamed.TaskCallable;
import unnamed.UiTask;
import unnamed.ViewDataBinding;

/**
 * The launcher screen. It shows the main layout with the intro overlay over it; once the overlay
 * is gone, the core thread picks what follows (MainActivityAction kind 13): the welcome screen on
 * the first launch, the assistant when there is no account, else this screen stays. It acts on the
 * events of its view models and of the core context, and on the intent it is started with: files or
 * text shared into the app, or a conversation to open.
 */
public class MainActivity extends ProfileRepository {
    /** Whether a MainActivity is between onStart and onStop. */
    public static boolean started;

    /** The main_activity binding: MainActivityBinding, or MainActivitySw600dpLandBinding on large landscape screens. */
    public ViewDataBinding binding;
    public MainViewModel viewModel;
    public SharedMainViewModel sharedViewModel;
    /** The main colour this activity was created with. */
    public String currentMainColor;
    public Dialog currentDialog;
    public IntroOverlayView currentOverlay;
    public boolean overlayShowing;
    public boolean legacyExportHintShown;
    public ActivityResultLauncher<String> notificationsPermissionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 31) {
            new SplashScreenHandler(this).install();
        }
        super.onCreate(savedInstanceState);
        currentMainColor = EventBus.getCorePreferences().getMainColor();

        binding = BindingInflater.inflate(getLayoutInflater(), R.layout.main_activity, null);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        findViewById(R.id.drawer_menu_button).setOnClickListener(v -> getDrawerMenu().openDrawer(GravityCompat.START));

        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(MainViewModel.class);
        sharedViewModel = provider.get(SharedMainViewModel.class);

        notificationsPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted ->
                Log.i("[Main Activity] POST_NOTIFICATIONS permission " + (granted ? "granted" : "denied")));

        viewModel.goToAssistantEvent.observe(this, new ConsumerWrapper(new MainActivityAction(this, (byte) 0), (byte) 0));
        sharedViewModel.filesToShare.observe(this, new ConsumerWrapper(new MainActivityAction(this, (byte) 2), (byte) 0));
        sharedViewModel.textToShare.observe(this, new ConsumerWrapper(new MainActivityAction(this, (byte) 3), (byte) 0));
        viewModel.pendingSharingVisible.observe(this, visible -> updateUi());
        viewModel.pendingSharingMessage.observe(this, message -> updateUi());
        pendingSharingTopBar().cancelButton.setOnClickListener(v -> viewModel.cancelPendingSharingEvent.update(new ConsumableEvent<>(true)));
        observe(viewModel.cancelPendingSharingEvent, 1);
        observe(viewModel.refreshAccountsEvent, 14);
        observe(viewModel.askNotificationsPermissionEvent, 15);
        observe(viewModel.askSpecialAccessEvent, 16);
        observe(viewModel.contactsPermissionEvent, 19);
        CoreContext coreContext = EventBus.get();
        observe(coreContext.bearerAuthRequestedEvent, 4);
        observe(coreContext.authRequestedEvent, 5);
        observe(coreContext.clearAuthDialogEvent, 6);
        observe(coreContext.greenToastEvent, 7);
        observe(coreContext.redToastEvent, 8);
        observe(coreContext.redTextToastEvent, 9);
        observe(coreContext.provisioningAppliedEvent, 10);
        observe(coreContext.managedConfigAppliedEvent, 11);
        observe(coreContext.filesToExportEvent, 12);
        observe(coreContext.accountRemovedEvent, 17);
        observe(coreContext.newAccountConfiguredEvent, 18);
        coreContext.postOnCoreThread(new MainViewModelTask(viewModel, (byte) 0));
        new CarConnection(this).getType().observe(this, new ConsumerWrapper(new ActionDispatcher((byte) 21), (byte) 0));

        // A re-created activity (rotation, theme change) neither replays the intro, routes nor asks for
        // the notifications permission again.
        if (savedInstanceState == null) {
            // The lists' navigation host, added here rather than by the container's android:name
            // (as in the assistant); as primary navigation fragment it takes the back presses.
            NavHostFragment host = NavHostFragment.create(R.xml.main_nav_graph);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_nav_container, host)
                    .replace(R.id.drawer_menu_container, new DrawerMenuFragment())
                    .setPrimaryNavigationFragment(host)
                    .commit();
            showIntroOverlay();
            viewModel.askNotificationsPermissionEvent.update(new ConsumableEvent<>(true));
        }
    }

    private void observe(LiveData<?> events, int kind) {
        events.observe(this, new ConsumerWrapper(new MainActivityAction(this, (byte) kind), (byte) 0));
    }

    /** The start intent is handled once the navigation host has its view (not yet in onCreate). */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * A share intent (files in EXTRA_STREAM, or text) goes to ShareIntentHandler; a notification's
     * intent with a conversation opens it (CompletionCallback kind 5).
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SEND.equals(action) || Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            ArrayList<Uri> uris = new ArrayList<>();
            if (Intent.ACTION_SEND.equals(action)) {
                Uri uri = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class);
                if (uri != null) {
                    uris.add(uri);
                }
            } else {
                ArrayList<Uri> list = IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri.class);
                if (list != null) {
                    uris.addAll(list);
                }
            }
            Log.i("[Main Activity] Share intent with [" + uris.size() + "] files");
            ScopesKt.launch(LifecycleScopes.getLifecycleScope(this), null, (scope, continuation) ->
                    new ShareIntentHandler().handleShareIntent(uris, this, new ArrayList<>(), intent, (CoroutineScope) scope, (Continuation<? super Unit>) continuation), 3);
        } else if (intent.hasExtra("Chat") || intent.hasExtra("ConversationId")) {
            new CompletionCallback(intent, this, (byte) 5).invoke();
        }
    }

    /** The conversation a launcher shortcut stands for: the shortcut's id is the conversation's. */
    public static String conversationIdFromShortcut(Intent intent) {
        return intent.getStringExtra(Intent.EXTRA_SHORTCUT_ID);
    }

    /** The drawer that holds the side menu: the layout's root. */
    public DrawerLayout getDrawerMenu() {
        return binding instanceof MainActivityBinding
                ? ((MainActivityBinding) binding).drawerLayout
                : ((MainActivitySw600dpLandBinding) binding).drawerLayout;
    }

    public void closeDrawerMenu() {
        getDrawerMenu().closeDrawer(GravityCompat.START);
    }

    /** Puts the intro over the content; once it is removed, the core thread routes. */
    private void showIntroOverlay() {
        ViewGroup content = findViewById(android.R.id.content);
        IntroOverlayView overlay = new IntroOverlayView(this);
        TaskCallable route = () -> {
            EventBus.get().postOnCoreThread(new MainActivityAction(this, (byte) 13));
            return Unit.INSTANCE;
        };
        overlay.setOnFinished(new UiTask(content, overlay, this, route, (byte) 1));
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentOverlay = overlay;
        overlayShowing = true;
        overlay.startIntro();
    }

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    protected void onStop() {
        started = false;
        super.onStop();
    }

    /**
     * Shows the pending-sharing banner, with the view model's message, while the view model says
     * files or text wait to be shared.
     */
    public void updateUi() {
        boolean sharing = Boolean.TRUE.equals(viewModel.pendingSharingVisible.getValue());
        MainActivityPendingSharingTopBarBinding banner = pendingSharingTopBar();
        banner.message.setText(viewModel.pendingSharingMessage.getValue());
        banner.getRoot().setVisibility(sharing ? View.VISIBLE : View.GONE);
    }

    private MainActivityPendingSharingTopBarBinding pendingSharingTopBar() {
        return binding instanceof MainActivityBinding
                ? ((MainActivityBinding) binding).pendingSharingTopBar
                : ((MainActivitySw600dpLandBinding) binding).pendingSharingTopBar;
    }

    /** Re-reads the accounts on the core thread (default account id, or the assistant if none). */
    public void onRefreshRequested() {
        EventBus.get().postOnCoreThread(new MainViewModelTask(viewModel, (byte) 7));
    }

    public void onCurrentAccountRemoved() {
        Log.w("[Main Activity] Current account was removed");
        onRefreshRequested();
    }

    public void onContactsPermissionGranted() {
        Log.i("[Main Activity] READ_CONTACTS permission granted");
    }

    /**
     * Shows the core's authentication request with a password field; kept as currentDialog so an
     * event can dismiss it. Confirm gives the core the requested identity's credentials with that
     * password and clears the request; cancel only closes the dialog.
     */
    public void showAuthenticationRequestedDialog(String requestText) {
        DialogUpdateAccountPasswordBinding dialogBinding = BindingInflater.inflate(getLayoutInflater(), R.layout.dialog_update_account_password, null);
        dialogBinding.message.setText(requestText);
        Dialog dialog = DialogUtils.createDialog(this, dialogBinding);
        dialogBinding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.confirmButton.setOnClickListener(v -> {
            String password = String.valueOf(dialogBinding.password.getText());
            EventBus.get().postOnCoreThread(core -> {
                AuthInfo request = EventBus.get().pendingAuthRequest;
                if (request != null) {
                    core.addAuthInfo(Factory.instance().createAuthInfo(request.getUsername(), request.getUserid(), password, null, request.getRealm(), request.getDomain()));
                    EventBus.get().pendingAuthRequest = null;
                }
                return Unit.INSTANCE;
            });
            dialog.dismiss();
        });
        dialog.show();
        currentDialog = dialog;
    }

    /** Opens this app's notification settings. */
    public void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }
}
