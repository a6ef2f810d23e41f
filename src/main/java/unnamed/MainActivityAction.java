/*
 * Runs one of the main activity's reactions to an observed value, with kind choosing the branch
 * and the value cast to whatever that branch expects. Many branches take a ConsumableEvent, check
 * its handled flag and set it, so they act only on the first delivery. Kinds 4, 5, 12, 15 and 18
 * hand the event's content to a new instance of kind 23, 21, 22, 24 and 20 through consume. Work
 * that touches the core is posted to the core thread, and the choice of activity after the intro
 * is posted to the main thread.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.app.ActivityCompat;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;
import org.linphone.ui.assistant.AssistantActivity;
import org.linphone.ui.main.MainActivity;
import org.linphone.ui.sso.SingleSignOnActivity;
import org.linphone.ui.welcome.WelcomeActivity;

// Handles the main activity's events, selected by kind
public final class MainActivityAction implements Consumer3 {
   /**
    * The activity that every branch reads and acts on; branches that read viewModel or
    * sharedViewModel throw when the activity has not set them yet.
    */
   public final MainActivity activity;
   /**
    * Selects the branch in invoke; kinds 20 to 24 are also created internally by the delegating
    * kinds.
    */
   public final byte kind;

   public MainActivityAction(final MainActivity activity, final byte kind) {
      super();
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      MainActivity activity = this.activity;
      byte kind = this.kind;
      // The default next activity for kind 13, which may replace it with the welcome screen or
      // with null.
      Class nextActivity = AssistantActivity.class;
      // powerManager and result are set only in kind 20.
      PowerManager powerManager = null;
      Object result = null;
      switch (kind) {
         case 0: {
            ConsumableEvent event = (ConsumableEvent)value;
            event.getClass();
            AtomicBoolean handled = event.handled;
            // The check-then-set on handled makes the event act once; a later delivery of the same
            // event sees true and skips.
            if (!handled.get()) {
               handled.set(true);
               ((Boolean)event.content).getClass();
               activity.startActivity(new Intent(activity, AssistantActivity.class));
            }
            break;
         }
         case 1: {
            ConsumableEvent event = (ConsumableEvent)value;
            AtomicBoolean handled = event.handled;
            if (!handled.get()) {
               handled.set(true);
               ((Boolean)event.content).booleanValue();
               SharedMainViewModel sharedViewModel = activity.sharedViewModel;
               if (sharedViewModel == null) {
                  Checks2.throwUninitialized("sharedViewModel");
                  throw null;
               }

               // Resets both pending shares: the files to an empty list and the text to an empty
               // string, the same empty values that kinds 2 and 3 treat as cleared.
               sharedViewModel.filesToShare.update(new ArrayList<>());
               SharedMainViewModel sharedViewModelAgain = activity.sharedViewModel;
               if (sharedViewModelAgain == null) {
                  Checks2.throwUninitialized("sharedViewModel");
                  throw null;
               }

               sharedViewModelAgain.textToShare.update("");
            }
            break;
         }
         case 2: {
            ArrayList files = (ArrayList)value;
            files.getClass();
            // An empty list hides the pending-sharing banner and clears its message. Otherwise the
            // message is a plural string for the file count: for example, 3 files selects the
            // plural form for 3, with "3" as its format argument.
            boolean empty = files.isEmpty();
            MainViewModel viewModel = activity.viewModel;
            if (!empty) {
               if (viewModel == null) {
                  Checks2.throwUninitialized("viewModel");
                  throw null;
               }

               Object[] logArgs = new Object[1];
               int size = files.size();
               logArgs[0] = "[Main ViewModel] Adding [" + size + "] files to pending sharing files list";
               Log.i(logArgs);
               if (size > 0) {
                  ObservableValue message = viewModel.pendingSharingMessage;
                  Object[] formatArgs = new Object[]{String.valueOf(size)};
                  // The string comes from the core context's resources, not from the activity's.
                  String quantityString = EventBus.getCoreContext().context.getResources()
                        .getQuantityString(R.plurals.conversations_files_waiting_to_be_shared_toast, size, formatArgs);
                  quantityString.getClass();
                  message.update(quantityString);
                  viewModel.pendingSharingVisible.update(Boolean.TRUE);
               }
            } else {
               if (viewModel == null) {
                  Checks2.throwUninitialized("viewModel");
                  throw null;
               }

               viewModel.pendingSharingVisible.update(Boolean.FALSE);
               viewModel.pendingSharingMessage.update("");
               Log.i("[Main ViewModel] List of files pending sharing has been cleared");
            }
            break;
         }
         case 3: {
            String text = (String)value;
            text.getClass();
            int length = text.length();
            MainViewModel viewModel = activity.viewModel;
            // Unlike files, text gets a fixed message with no count; an empty string clears the
            // same banner that kind 2 clears.
            if (length == 0) {
               if (viewModel == null) {
                  Checks2.throwUninitialized("viewModel");
                  throw null;
               }

               viewModel.pendingSharingVisible.update(Boolean.FALSE);
               viewModel.pendingSharingMessage.update("");
               Log.i("[Main ViewModel] List of files pending sharing has been cleared");
            } else {
               if (viewModel == null) {
                  Checks2.throwUninitialized("viewModel");
                  throw null;
               }

               ObservableValue message = viewModel.pendingSharingMessage;
               String string = EventBus.getCoreContext().context.getString(R.string.conversations_text_waiting_to_be_shared_toast);
               string.getClass();
               message.update(string);
               viewModel.pendingSharingVisible.update(Boolean.TRUE);
            }
            break;
         }
         case 4: {
            ConsumableEvent event = (ConsumableEvent)value;
            // Kind 23 handles the content, and it expects a pair of server URL and username.
            event.consume(new MainActivityAction(activity, (byte)23));
            break;
         }
         case 5: {
            ConsumableEvent event = (ConsumableEvent)value;
            // Kind 21 handles the content, receiving it as the authentication request text.
            event.consume(new MainActivityAction(activity, (byte)21));
            break;
         }
         case 6: {
            ConsumableEvent event = (ConsumableEvent)value;
            event.getClass();
            AtomicBoolean handled = event.handled;
            if (!handled.get()) {
               handled.set(true);
               ((Boolean)event.content).getClass();
               // currentDialog is null when no dialog is showing, and dismissal is skipped in that
               // case.
               Dialog dialog = activity.currentDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }
            }
            break;
         }
         case 7: {
            ConsumableEvent event = (ConsumableEvent)value;
            AtomicBoolean handled = event.handled;
            if (!handled.get()) {
               handled.set(true);
               Pair toast = (Pair)event.content;
               toast.getClass();
               // The pair holds a string resource id and a second int that is passed as the
               // toast's third argument, a drawable id as in kind 20.
               String message = activity.getString(((Number)toast.first).intValue());
               message.getClass();
               ProfileRepository.showSuccessToast(activity, message, ((Number)toast.second).intValue());
            }
            break;
         }
         case 8: {
            ConsumableEvent event = (ConsumableEvent)value;
            AtomicBoolean handled = event.handled;
            if (!handled.get()) {
               handled.set(true);
               Pair toast = (Pair)event.content;
               toast.getClass();
               String message = activity.getString(((Number)toast.first).intValue());
               message.getClass();
               ProfileRepository.showFailureToast(activity, message, ((Number)toast.second).intValue());
            }
            break;
         }
         case 9: {
            ConsumableEvent event = (ConsumableEvent)value;
            AtomicBoolean handled = event.handled;
            if (!handled.get()) {
               handled.set(true);
               Pair toast = (Pair)event.content;
               toast.getClass();
               // Unlike kind 8, the first element here is already a message string, not a resource
               // id.
               ProfileRepository.showFailureToast(activity, (String)toast.first, ((Number)toast.second).intValue());
            }
            break;
         }
         case 10: {
            ConsumableEvent event = (ConsumableEvent)value;
            AtomicBoolean handled = event.handled;
            if (!handled.get()) {
               handled.set(true);
               ((Boolean)event.content).booleanValue();
               Log.i("[Main Activity] Remote provisioning was applied, checking if theme has changed");
               String currentMainColor = activity.currentMainColor;
               // Only a change in the main color triggers recreate, so other provisioning leaves
               // the running activity as it is.
               if (!Checks2.areEqual(currentMainColor, EventBus.getCorePreferences().getMainColor())) {
                  Log.i("[Generic Activity] Main color setting has changed, re-creating activity");
                  activity.recreate();
               }
            }
            break;
         }
         case 11: {
            ConsumableEvent event = (ConsumableEvent)value;
            AtomicBoolean handled = event.handled;
            if (!handled.get()) {
               handled.set(true);
               ((Boolean)event.content).booleanValue();
               Log.i("[Main Activity] Managed configuration applied, checking remaining accounts");
               MainViewModel viewModel = activity.viewModel;
               if (viewModel == null) {
                  Checks2.throwUninitialized("viewModel");
                  throw null;
               }

               // The check of remaining accounts runs on the core thread through MainViewModelTask
               // kind 7.
               EventBus.getCoreContext().postOnCoreThread(new MainViewModelTask(viewModel, (byte)7));
            }
            break;
         }
         case 12: {
            ConsumableEvent event = (ConsumableEvent)value;
            // Kind 22 handles the content, receiving it as the list of file paths to export.
            event.consume(new MainActivityAction(activity, (byte)22));
            break;
         }
         case 13: {
            Core core = (Core)value;
            core.getClass();
            // The flag defaults to true when unset, so a fresh install sees the welcome screen
            // once; it is written false right away, so later launches skip it.
            if (ConfigAccess.readBoolean("app", "first_6.0_launch", true)) {
               Log.i("[Main Activity] First time Linphone 6.0 has been started, showing Welcome activity after the intro");
               EventBus.getCorePreferences().getConfig().setBool("app", "first_6.0_launch", false);
               nextActivity = WelcomeActivity.class;
            } else {
               Account[] accounts = core.getAccountList();
               accounts.getClass();
               // With no accounts the assistant stays as the next activity; with at least one
               // account, nothing follows the intro.
               if (accounts.length == 0) {
                  Log.w("[Main Activity] No account found, showing Assistant activity after the intro");
               } else {
                  // No activity has to follow the intro
                  nextActivity = null;
               }
            }

            // The chosen class, which may be null, is handed to StartActivityTask and posted to
            // the main thread.
            EventBus.getCoreContext().postOnMainThread(new StartActivityTask(activity, nextActivity, (byte)0));
            break;
         }
         case 14: {
            ConsumableEvent event = (ConsumableEvent)value;
            AtomicBoolean handled = event.handled;
            if (!handled.get()) {
               handled.set(true);
               ((Boolean)event.content).booleanValue();
               activity.onRefreshRequested();
            }
            break;
         }
         case 15: {
            ConsumableEvent event = (ConsumableEvent)value;
            // Kind 24 handles the content; it falls to the default branch, which handles the
            // notification permission.
            event.consume(new MainActivityAction(activity, (byte)24));
            break;
         }
         case 16: {
            ConsumableEvent event = (ConsumableEvent)value;
            AtomicBoolean handled = event.handled;
            if (!handled.get()) {
               handled.set(true);
               ((Boolean)event.content).getClass();
               // The special-access check is made only on API 34 and above; below that, this
               // branch does nothing after marking the event handled.
               if (Build.VERSION.SDK_INT >= 34 && !SystemSettings.isSpecialAccessGranted(activity)) {
                  SystemSettings.requestSpecialAccess(activity);
               }
            }
            break;
         }
         case 17: {
            ConsumableEvent event = (ConsumableEvent)value;
            AtomicBoolean handled = event.handled;
            if (!handled.get()) {
               handled.set(true);
               String removedAccountId = (String)event.content;
               removedAccountId.getClass();
               MainViewModel viewModel = activity.viewModel;
               if (viewModel == null) {
                  Checks2.throwUninitialized("viewModel");
                  throw null;
               }

               // Only the removal of the currently selected account calls onCurrentAccountRemoved;
               // other removals are ignored here.
               if (removedAccountId.equals(viewModel.accountId.currentValue())) {
                  activity.onCurrentAccountRemoved();
               }
            }
            break;
         }
         case 18: {
            ConsumableEvent event = (ConsumableEvent)value;
            // Kind 20 handles the content and shows the new-account toast.
            event.consume(new MainActivityAction(activity, (byte)20));
            break;
         }
         case 19: {
            ConsumableEvent event = (ConsumableEvent)value;
            AtomicBoolean handled = event.handled;
            if (!handled.get()) {
               handled.set(true);
               ((Boolean)event.content).booleanValue();
               // The permission is checked again on each event, so onContactsPermissionGranted
               // runs only while READ_CONTACTS is actually granted.
               if (activity.checkSelfPermission("android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                  activity.onContactsPermissionGranted();
               }
            }
            break;
         }
         case 20: {
            ((Boolean)value).getClass();
            String message = activity.getString(R.string.new_account_configured_toast);
            message.getClass();
            ProfileRepository.showSuccessToast(activity, message, R.drawable.user_circle);
            SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
            // The battery hint is considered only while this preference flag is unset; the
            // preferences are passed on to BatteryHintTask, and this branch never writes the flag
            // itself.
            if (!preferences.getBoolean("mytel_background_access_hint_seen", false)) {
               Object systemService = activity.getSystemService(Context.POWER_SERVICE);
               if (systemService instanceof PowerManager) {
                  powerManager = (PowerManager)systemService;
                  result = powerManager;
               }

               // If the power service is not a PowerManager, result stays null and no hint is
               // posted; the hint is also skipped when the app is already exempt from battery
               // optimizations.
               if (result != null && !powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
                  EventBus.getCoreContext().postOnCoreThread(new BatteryHintTask(activity, preferences, (byte)23));
               }
            }
            break;
         }
         case 21: {
            String requestText = (String)value;
            requestText.getClass();

            try {
               // The dialog is shown only while the core context still has a pending request. A
               // BadTokenException, thrown when the activity's window is no longer valid, is
               // logged instead of being allowed to crash the app.
               if (EventBus.getCoreContext().pendingAuthRequest != null) {
                  activity.showAuthenticationRequestedDialog(requestText);
               }
            } catch (WindowManager.BadTokenException e) {
               Log.e("[Main Activity] Failed to show authentication dialog: " + e);
            }
            break;
         }
         case 22: {
            List files = (List)value;
            files.getClass();
            Log.i(new Object[]{"[Main Activity] Found [" + files.size() + "] files to export to native media gallery"});
            for (String path : (List<String>)files) {
               // Before API 29 no file is exported here: the first file shows a manual-save toast,
               // once per activity instance, and every file is skipped.
               if (Build.VERSION.SDK_INT < 29) {
                  // Only show the manual save hint once
                  if (activity.legacyExportHintShown) {
                     continue;
                  }

                  activity.legacyExportHintShown = true;
                  String hint = activity.getString(R.string.mytel_legacy_media_export_manual_save);
                  hint.getClass();
                  ProfileRepository.showInfoToast(activity, hint, R.drawable.info, 12);
                  continue;
               }

               // From API 29 on, each path gets its own coroutine in the activity's lifecycle
               // scope.
               ScopesKt.launch(LifecycleScopes.getLifecycleScope(activity), null, new DeleteOrExportFileCoroutine(path, null, (byte)4), 3);
            }

            // ActionDispatcher kind 27 is posted after the loop even when the list is empty or
            // every file was skipped.
            EventBus.getCoreContext().postOnCoreThread(new ActionDispatcher((byte)27));
            break;
         }
         case 23: {
            Pair request = (Pair)value;
            request.getClass();
            String serverUrl = (String)request.first;
            String username = (String)request.second;
            Log.i(new Object[]{"[Main Activity] Bearer auth request, navigating to Single Sign On Fragment with server URL [" + serverUrl + "] and username [" + username + "]"});
            Intent intent = new Intent(activity, SingleSignOnActivity.class);
            intent.putExtra("EXTRA_USERNAME", username);
            intent.putExtra("EXTRA_SERVER_URL", serverUrl);
            activity.startActivity(intent);
            break;
         }
         default: {
            ((Boolean)value).getClass();
            // Below API 33 this branch does nothing.
            if (Build.VERSION.SDK_INT >= 33) {
               boolean granted = activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
               boolean alreadyRequested = activity.getSharedPreferences("mytel_runtime_permission_requests", Context.MODE_PRIVATE).getBoolean("android.permission.POST_NOTIFICATIONS", false);
               boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS");
               PermissionAction action;
               // Granted maps to NONE; already requested with no rationale to show maps to
               // SETTINGS; anything else maps to REQUEST.
               if (granted) {
                  action = PermissionAction.NONE;
               } else if (alreadyRequested && !showRationale) {
                  action = PermissionAction.SETTINGS;
               } else {
                  action = PermissionAction.REQUEST;
               }

               // Ordinal 1 records the request and then launches the permission prompt, ordinal 2
               // opens the notification settings, and ordinal 0 does nothing.
               int ordinal = action.ordinal();
               if (ordinal != 0) {
                  if (ordinal == 1) {
                     // This stored flag is what later routes a denied permission to the settings
                     // screen instead of asking again.
                     activity.getSharedPreferences("mytel_runtime_permission_requests", Context.MODE_PRIVATE).edit().putBoolean("android.permission.POST_NOTIFICATIONS", true).apply();
                     activity.notificationsPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                  } else if (ordinal == 2) {
                     activity.openNotificationSettings();
                  } else {
                     WhenErrors.noBranchMatched();
                     return result;
                  }
               }
            }
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
