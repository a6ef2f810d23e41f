/*
 * A single Runnable that performs one of many unrelated deferred jobs, chosen by a type byte fixed
 * at construction and applied to one target object. Callers build an instance with a target and a
 * type and post it to a handler, choreographer, view or executor; run() casts the target to the
 * type that branch expects and does that job. The jobs include recreating an activity, advancing
 * spring animations for one frame, starting and migrating the SIP core, loading an emoji font,
 * dispatching lifecycle events, saving a topic queue, and many small view refreshes. Instances
 * share no state with each other beyond what their targets hold.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.os.TraceCompat;
import androidx.emoji2.emojipicker.EmojiView;
import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.ArraysKt;

import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.CoreContext;
import org.linphone.core.tools.Log;
import org.linphone.ui.assistant.fragment.ThirdPartySipAccountLoginFragment;
import org.linphone.ui.main.MainActivity;

/**
 * Each instance is immutable, so one object can be posted again and again; the spring branch does
 * exactly this, reposting the scheduler's own frame runnable every frame while animations remain.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 26 have their own cases and any other value goes to
     * the channel-task default.
     */
    public final byte taskType;
    /**
     * Receiver of the job; each branch casts it without checking, so a target of the wrong type
     * for the chosen taskType throws ClassCastException when run.
     */
    public final Object target;

    public MultiTaskRunnable(Object target, byte taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Saves the pending topic operations as one comma-joined string, with a comma after every
     * entry; for example a queue of "a" then "b" is stored as "a,b,", and an empty queue is stored
     * as an empty string.
     */
    private final void persistTopicQueue() {
        IncludedLayouts queueStore = (IncludedLayouts) this.target;
        // Locks on the queue itself so the snapshot is consistent with other code that changes the
        // queue under the same lock.
        synchronized ((ArrayDeque) queueStore.queue) {
            SharedPreferences.Editor edit = ((SharedPreferences) queueStore.preferences).edit();
            StringBuilder sb = new StringBuilder();
            ArrayDeque<String> arrayDeque = (ArrayDeque<String>) queueStore.queue;
            Iterator<String> it = arrayDeque.iterator();
            while (it.hasNext()) {
                sb.append(it.next());
                sb.append(",");
            }
            // apply() hands the write to SharedPreferences to finish asynchronously, so this
            // method does not wait for disk.
            edit.putString("topic_operation_queue", sb.toString()).apply();
        }
    }

    /**
     * Each case returns on its own; nothing runs after the switch.
     */
    @Override
    public final void run() {
        byte b = this.taskType;
        switch (b) {
            // Recreates the activity, using a reflective relaunch on older API levels when the
            // needed hidden members were found, and a plain recreate() otherwise; a finishing
            // activity is left alone.
            case 0: {
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    Handler mainHandler = RecreateHelper.mainHandler;
                    Method relaunchMethod = RecreateHelper.requestRelaunchMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 the plain recreate() is used with no reflection.
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // The reflective path needs a perform-stop method on every level, and on
                        // API 26 and 27 it also needs the relaunch method; if either is missing,
                        // control falls through to the plain recreate below.
                        if ((sdk != 26 && sdk != 27 || relaunchMethod != null)
                                && (RecreateHelper.performStopMethod != null || RecreateHelper.performStopLegacyMethod != null)) {
                            try {
                                // A null token or activity thread also ends in the plain recreate,
                                // because control leaves these ifs without reaching the return.
                                Object token = RecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = RecreateHelper.activityThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                        // The lifecycle callbacks are registered before the
                                        // relaunch so they see the recreated activity's events.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        mainHandler.post(new DualTargetRunnable((byte) 1, callbacks, token, false));
                                        // Only API 26 and 27 call the reflective relaunch; other
                                        // pre-28 levels still call recreate() but with the
                                        // callbacks and posted runnables in place.
                                        boolean relaunch = sdk == 26 || sdk == 27;
                                        try {
                                            if (relaunch) {
                                                // The nine reflective arguments are the token first,
                                                // then nulls, a zero and false flags, in the order
                                                // the invoked method expects.
                                                Object[] args = new Object[9];
                                                Integer zero = 0;
                                                Boolean no = Boolean.FALSE;
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = zero;
                                                args[4] = no;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = no;
                                                args[8] = no;
                                                relaunchMethod.invoke(activityThread, args);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally so the removal of the callbacks is
                                            // queued even when the relaunch throws.
                                            mainHandler.post(new DualTargetRunnable((byte) 2, application, callbacks, false));
                                        }
                                        // Returning here skips the fallback recreate, so the
                                        // activity is recreated only once on success.
                                        return;
                                    }
                                }
                            } catch (Throwable e) {
                                // falls back to a plain recreate below
                            }
                        }
                        // Reached when the reflective path is unavailable, was skipped for null
                        // values, or threw.
                        activity.recreate();
                    }
                }
                return;
            }
            // One choreographer frame of spring animation: advance every running, non-delayed
            // animation, finish those that have settled, compact the list, and ask for another
            // frame while any animation remains.
            case 1: {
                SpringScheduler springScheduler = (SpringScheduler) ((SpringScheduler) this.target).dispatcher.scheduler;
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList arrayList = springScheduler.animations;
                // Two clock reads: uptimeMillis stamps the frame for stepping, while now is
                // compared with delayed start times.
                long now = SystemClock.uptimeMillis();
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    SpringAnimation springAnimation = (SpringAnimation) arrayList.get(i2);
                    if (springAnimation != null) {
                        StartDelayMap delays = springScheduler.delayedStarts;
                        Long startTime = (Long) delays.get(springAnimation);
                        if (startTime != null) {
                            // A delayed animation waits while its start time is at or after now;
                            // once that time has passed, its entry is removed and it steps from
                            // this frame on.
                            if (startTime >= now) {
                                continue;
                            }
                            delays.remove(springAnimation);
                        }
                        long j = springAnimation.lastFrameTime;
                        // The first frame after a start only records the time and applies the
                        // current value, so the first real step covers a measured interval and not
                        // the time since boot.
                        if (j == 0L) {
                            springAnimation.lastFrameTime = uptimeMillis;
                            springAnimation.applyValue(springAnimation.value);
                        } else {
                            springAnimation.lastFrameTime = uptimeMillis;
                            float f = SpringScheduler.getInstance().durationScale;
                            // Elapsed time is divided by the duration scale; for example 16 ms at
                            // scale 0.5 gives a 32 ms step, and a zero scale gives
                            // Integer.MAX_VALUE ms so the spring jumps to rest at once.
                            long j2 = f == 0.0f ? 2147483647L : (long) ((uptimeMillis - j) / f);
                            boolean z;
                            // An end request snaps to the final position, first taking any pending
                            // position as the new final one, and counts as finished.
                            if (springAnimation.endRequested) {
                                float newFinalPosition = springAnimation.pendingPosition;
                                if (newFinalPosition != Float.MAX_VALUE) {
                                    springAnimation.spring.finalPosition = newFinalPosition;
                                    springAnimation.pendingPosition = Float.MAX_VALUE;
                                }
                                springAnimation.value = (float) springAnimation.spring.finalPosition;
                                springAnimation.velocity = 0.0f;
                                springAnimation.endRequested = false;
                                z = true;
                            } else {
                                // Float.MAX_VALUE in pendingPosition means no change is pending,
                                // and it is reset to that sentinel once consumed.
                                float newFinalPosition = springAnimation.pendingPosition;
                                if (newFinalPosition != Float.MAX_VALUE) {
                                    SpringForce springForce = springAnimation.spring;
                                    float startValue = springAnimation.value;
                                    float startVelocity = springAnimation.velocity;
                                    // A pending target change splits the step: half toward the old
                                    // final position, then half toward the new one from the midway
                                    // state; for example a 32 ms step becomes two 16 ms steps.
                                    long halfStep = j2 / 2;
                                    SpringVector c = springForce.step(startValue, startVelocity, halfStep);
                                    SpringForce springForce2 = springAnimation.spring;
                                    springForce2.finalPosition = springAnimation.pendingPosition;
                                    springAnimation.pendingPosition = Float.MAX_VALUE;
                                    SpringVector c2 = springForce2.step(c.value, c.velocity, halfStep);
                                    springAnimation.value = c2.value;
                                    springAnimation.velocity = c2.velocity;
                                } else {
                                    SpringForce springForce3 = springAnimation.spring;
                                    float startValue = springAnimation.value;
                                    float startVelocity = springAnimation.velocity;
                                    SpringVector c3 = springForce3.step(startValue, startVelocity, j2);
                                    springAnimation.value = c3.value;
                                    springAnimation.velocity = c3.velocity;
                                }
                                // Clamping turns an infinite value into plus or minus
                                // Float.MAX_VALUE; a NaN passes through unchanged.
                                float min = Math.min(springAnimation.value, Float.MAX_VALUE);
                                springAnimation.value = min;
                                springAnimation.value = Math.max(min, -3.4028235E38f);
                                float newVelocity = springAnimation.velocity;
                                float newValue = springAnimation.value;
                                SpringForce springForce4 = springAnimation.spring;
                                // settled once both the velocity and the distance to the final position are below the thresholds
                                if (!(Math.abs(newVelocity) < springForce4.velocityThreshold)
                                        || !(Math.abs(newValue - (float) springForce4.finalPosition) < springForce4.valueThreshold)) {
                                    z = false;
                                } else {
                                    springAnimation.value = (float) springAnimation.spring.finalPosition;
                                    springAnimation.velocity = 0.0f;
                                    z = true;
                                }
                            }
                            // The same clamp runs again here because the end-request path skips
                            // the one above.
                            float clamped = Math.min(springAnimation.value, Float.MAX_VALUE);
                            springAnimation.value = clamped;
                            springAnimation.value = Math.max(clamped, -3.4028235E38f);
                            springAnimation.applyValue(springAnimation.value);
                            // Finishing an animation clears its running state, removes it from the
                            // scheduler and notifies the end listeners.
                            if (z) {
                                ArrayList endListeners = springAnimation.endListeners;
                                springAnimation.running = false;
                                SpringScheduler b2 = SpringScheduler.getInstance();
                                b2.delayedStarts.remove(springAnimation);
                                ArrayList arrayList2 = b2.animations;
                                int indexOf = arrayList2.indexOf(springAnimation);
                                if (indexOf >= 0) {
                                    // The slot is set to null rather than removed so the indices
                                    // of the outer loop stay valid; listDirty tells the compaction
                                    // step below to remove the nulls.
                                    arrayList2.set(indexOf, null);
                                    b2.listDirty = true;
                                }
                                // Zeroing lastFrameTime makes the next start take the first-frame
                                // path again.
                                springAnimation.lastFrameTime = 0L;
                                springAnimation.startValueSet = false;
                                for (int i3 = 0; i3 < endListeners.size(); i3++) {
                                    if (endListeners.get(i3) != null) {
                                        IndicatorHolder indicatorHolder = (IndicatorHolder) endListeners.get(i3);
                                        ProgressIndicator progressIndicator = indicatorHolder.indicator;
                                        // Each end listener here hides its progress indicator, and
                                        // only when the progress drawable is at level 10000, the
                                        // top of the Drawable level range.
                                        if (progressIndicator.getProgressDrawable() != null && progressIndicator.getProgressDrawable().getLevel() == 10000) {
                                            ProgressRunnable progressRunnable = progressIndicator.hideRunnable;
                                            // A visibility other than 0 (VISIBLE) means the
                                            // indicator was never shown, so only the pending show
                                            // is cancelled.
                                            if (progressIndicator.getVisibility() != 0) {
                                                progressIndicator.removeCallbacks(progressIndicator.showRunnable);
                                            } else {
                                                progressIndicator.removeCallbacks(progressRunnable);
                                                long shownFor = SystemClock.uptimeMillis() - progressIndicator.showStartTime;
                                                long minShow = progressIndicator.minShowTime;
                                                // The hide honours a minimum display time; for
                                                // example shown for 300 ms with a 500 ms minimum,
                                                // the hide is posted 200 ms later.
                                                if (shownFor >= minShow) {
                                                    progressRunnable.run();
                                                } else {
                                                    progressIndicator.postDelayed(progressRunnable, minShow - shownFor);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Null listener slots are swept from the end so each removal does
                                // not shift indices not yet visited.
                                for (int size = endListeners.size() - 1; size >= 0; size--) {
                                    if (endListeners.get(size) == null) {
                                        endListeners.remove(size);
                                    }
                                }
                            }
                        }
                    }
                }
                // The null slots left by finished animations are compacted once per frame, after
                // the loop, and never while it is still iterating.
                if (springScheduler.listDirty) {
                    for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                        if (arrayList.get(size2) == null) {
                            arrayList.remove(size2);
                        }
                    }
                    // On API 33 and above, an empty list also stops observing duration scale
                    // changes.
                    if (arrayList.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        springScheduler.scaleObserver.unregister();
                    }
                    springScheduler.listDirty = false;
                }
                // The frame loop continues only while animations remain; with none left, no
                // callback is posted and the loop stops until something restarts it.
                if (arrayList.size() > 0) {
                    FrameScheduler frameScheduler = springScheduler.frameScheduler;
                    MultiTaskRunnable multiTaskRunnable = springScheduler.frameRunnable;
                    Choreographer choreographer = (Choreographer) frameScheduler.choreographer;
                    choreographer.postFrameCallback(new FrameCallback(multiTaskRunnable));
                }
                return;
            }
            case 2:
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
            case 3:
                ((BottomSheetHost) this.target).refresh(true);
                return;
            case 4:
                ((MenuHost) this.target).invalidateOptionsMenu();
                return;
            case 5: {
                // Runs the pending runnable at most once; pending is cleared only after it
                // returns, so if it throws the runnable stays set.
                DeferredRunnable deferredRunnable = (DeferredRunnable) this.target;
                Runnable runnable = deferredRunnable.pending;
                if (runnable != null) {
                    runnable.run();
                    deferredRunnable.pending = null;
                }
                return;
            }
            case 6:
                MainHelper.runDeferred((MainHelper) this.target);
                return;
            // Starts the SIP core: registers for audio device changes, repairs a missing default
            // account, configures and starts the core, then removes built-in hosted-service
            // defaults from accounts and config and forces two display settings.
            case 7: {
                CoreContext coreContext = (CoreContext) this.target;
                Log.i("[Core Context] Starting Core");
                Context context2 = coreContext.context;
                Object audioService = context2.getSystemService("audio");
                AudioManager audioManager = (AudioManager) audioService;
                AudioDeviceChangeCallback audioManagerCallback = coreContext.audioDeviceCallback;
                Handler handler = coreContext.coreThread;
                // The audio callback needs the core thread's handler; an unset handler is reported
                // as uninitialized and the method throws.
                if (handler == null) {
                    Checks2.throwUninitialized("coreThread");
                    throw null;
                }
                audioManager.registerAudioDeviceCallback(audioManagerCallback, handler);
                Account[] accountList = coreContext.getCore().getAccountList();
                // When accounts exist but none is the default, the first one in the list becomes
                // the default, and its identity URI, or null, is logged.
                if (coreContext.getCore().getDefaultAccount() == null && accountList.length != 0) {
                    Log.e("[Core Context] No default account set but accounts list not empty!");
                    Account account = (Account) ArraysKt.firstOrNull(accountList);
                    coreContext.getCore().setDefaultAccount(account);
                    String str;
                    AccountParams params;
                    Address identityAddress;
                    if (account == null || (params = account.getParams()) == null || (identityAddress = params.getIdentityAddress()) == null) {
                        str = null;
                    } else {
                        str = identityAddress.asStringUriOnly();
                    }
                    Log.w(TextUtil.concat("[Core Context] Set account [", str, "] as default"));
                }
                // Clears the version check URL root on every start, before the core is configured.
                coreContext.getCore().getConfig().setString("misc", "version_check_url_root", "");
                coreContext.coreListener.attach(coreContext.getCore());
                coreContext.configureCore();
                Log.i(TextUtil.concat("[Core Context] Core has been configured with user-agent [", coreContext.getCore().getUserAgent(),
                        "], starting it"));
                // The listener is attached and the core configured before start(), so both are in
                // place from the first event.
                coreContext.getCore().start();
                Account[] accountsToMigrate = coreContext.getCore().getAccountList();
                int length = accountsToMigrate.length;
                int i4 = 0;
                int i5 = 0;
                // Migration works on a clone of each account's params and writes it back only if a
                // field changed; i4 counts the changed accounts.
                while (i5 < length) {
                    Account accountToMigrate = accountsToMigrate[i5];
                    AccountParams clone = accountToMigrate.getParams().clone();
                    boolean z = false;
                    String conferenceFactoryUri = clone.getConferenceFactoryUri();
                    // The factory URI is compared only on the part between '<' and '>', so a
                    // bracketed form matches the bare constant.
                    if (conferenceFactoryUri != null && StringOps.substringBefore(StringOps.substringAfter(conferenceFactoryUri, '<'), '>').equals("sip:conference-factory@sip.linphone.org")) {
                        clone.setConferenceFactoryUri(null);
                        z = true;
                    }
                    Address audioVideoConferenceFactoryAddress = clone.getAudioVideoConferenceFactoryAddress();
                    // A null factory address compares as null and so never equals the constant.
                    if (Checks2.areEqual(audioVideoConferenceFactoryAddress != null ? audioVideoConferenceFactoryAddress.asStringUriOnly() : null, "sip:videoconference-factory@sip.linphone.org")) {
                        clone.setAudioVideoConferenceFactoryAddress(null);
                        z = true;
                    }
                    // This URL is cleared to an empty string rather than to null.
                    if (Checks2.areEqual(clone.getLimeServerUrl(), "https://lime.linphone.org/lime-server/lime-server.php")) {
                        clone.setLimeServerUrl("");
                        z = true;
                    }
                    // CPIM in basic chat rooms is turned off for every account, whatever its
                    // server.
                    if (clone.isCpimInBasicChatRoomEnabled()) {
                        clone.setCpimInBasicChatRoomEnabled(false);
                        z = true;
                    }
                    // Unchanged accounts are never written back, so running this on each start
                    // does nothing further once an account is migrated.
                    if (z) {
                        accountToMigrate.setParams(clone);
                        i4++;
                        Address migratedIdentity = clone.getIdentityAddress();
                        Log.i(TextUtil.concat("[Core Context] Migrated account [",
                                migratedIdentity != null ? migratedIdentity.asStringUriOnly() : null,
                                "]: removed injected linphone.org chat-conference defaults"));
                    }
                    i5++;
                }
                // A null config value is treated as empty, and both the sips and sip forms of the
                // built-in RLS URI are cleared.
                String string = coreContext.getCore().getConfig().getString("sip", "rls_uri", "");
                String str2 = string != null ? string : "";
                if (str2.equals("sips:rls@sip.linphone.org") || str2.equals("sip:rls@sip.linphone.org")) {
                    coreContext.getCore().getConfig().setString("sip", "rls_uri", "");
                    Log.i("[Core Context] Removed injected linphone.org RLS URI from [sip] config");
                }
                // The filter is cleared only when it equals that one domain exactly; any other
                // value is kept.
                String contactsFilter = coreContext.getCore().getConfig().getString("ui", "contacts_filter", "");
                if ((contactsFilter != null ? contactsFilter : "").equals("sip.linphone.org")) {
                    coreContext.getCore().getConfig().setString("ui", "contacts_filter", "");
                    Log.i("[Core Context] Removed injected linphone.org contacts_filter (excluded third-party domains)");
                }
                // Both UI flags are written only while false, so after the first start they are
                // left as they are.
                if (!coreContext.getCore().getConfig().getBool("ui", "only_display_sip_uri_username", false)) {
                    coreContext.getCore().getConfig().setBool("ui", "only_display_sip_uri_username", true);
                    Log.i("[Core Context] Enabled username-only SIP display (Brightline default)");
                }
                if (!coreContext.getCore().getConfig().getBool("ui", "hide_sip_addresses", false)) {
                    coreContext.getCore().getConfig().setBool("ui", "hide_sip_addresses", true);
                    Log.i("[Core Context] Enabled hide_sip_addresses (Brightline default)");
                }
                // The summary line is logged only when at least one account changed.
                if (i4 > 0) {
                    Log.i(TextUtil.format("[Core Context] Chat-defaults migration applied to ", " account(s)", i4));
                }
                JobFactory.onCoreStarted(context2, coreContext.getCore());
                return;
            }
            case 8: {
                // onPopupShowingChanged runs before popupShowing is updated, so during that call
                // the field still holds the previous state.
                PopupHost popupHost = (PopupHost) this.target;
                boolean isShowing = popupHost.autoCompleteView.isPopupShowing();
                popupHost.onPopupShowingChanged(isShowing);
                popupHost.popupShowing = isShowing;
                return;
            }
            // Event type 128 is AccessibilityEvent.TYPE_VIEW_HOVER_ENTER, sent for this image
            // view; the next case sends the same event for an emoji view.
            case 9:
                ((ImageView) this.target).sendAccessibilityEvent(128);
                return;
            case 10:
                ((EmojiView) this.target).sendAccessibilityEvent(128);
                return;
            // Fetches the emoji font, builds its typeface and metadata, and reports success or any
            // failure to the load callback under the lock; cleanUp runs on both paths.
            case 11: {
                FontLoader fontLoader = (FontLoader) this.target;
                synchronized (fontLoader.lock) {
                    // With no callback registered there is nobody to report to, so no fetch is
                    // made.
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = fontLoader.fetchFont();
                    int i6 = fontResult.resultCode;
                    if (i6 == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any non-zero result code is turned into an exception, which the outer catch
                    // hands to onFailed.
                    if (i6 != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i6 + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.context;
                        FontResult[] fonts = new FontResult[]{fontResult};
                        TraceCompat.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface d;
                        try {
                            // Builds the typeface from the single fetched font with style 0.
                            d = TypefaceHolder.factory.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer p = ResourceReader.mapFile(fontLoader.context, fontResult.uri);
                        // A font file that cannot be mapped or a null typeface both fail the load.
                        if (p == null || d == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            FontMetadata metadata = JobFactory.readMetadata(p);
                            metadataRepo = new MetadataRepo(d, metadata);
                        } catch (Throwable th) {
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th2) {
                        Trace.endSection();
                        throw th2;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock because it may have been cleared
                    // while the font was loading; a cleared callback means the result is dropped.
                    synchronized (fontLoader.lock) {
                        JobFactory loadCallback = fontLoader.callback;
                        if (loadCallback != null) {
                            loadCallback.onLoaded(metadataRepo);
                        }
                    }
                    fontLoader.cleanUp();
                } catch (Throwable th3) {
                    // Any failure from fetching, mapping or metadata parsing, including the
                    // result-code exception, is reported here.
                    synchronized (fontLoader.lock) {
                        JobFactory loadCallback = fontLoader.callback;
                        if (loadCallback != null) {
                            loadCallback.onFailed(th3);
                        }
                    }
                    fontLoader.cleanUp();
                }
                return;
            }
            case 12: {
                SavedStateHolder savedStateHolder = (SavedStateHolder) this.target;
                savedStateHolder.owner.controller.restoreState(savedStateHolder.savedState);
                // The saved state is released after restoring, so a second run would pass null.
                savedStateHolder.savedState = null;
                return;
            }
            case 13: {
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.updateUi();
                return;
            }
            case 14: {
                MaterialButton materialButton = (MaterialButton) this.target;
                materialButton.refreshDrawableState();
                return;
            }
            case 15: {
                GridView calendarGridView = (GridView) this.target;
                calendarGridView.invalidateViews();
                return;
            }
            // Only a ParcelHolderImpl holder is disposed; any other holder, or null, is left
            // alone.
            case 16: {
                ParcelHolder holder = ((HolderHost) this.target).holder;
                if (holder instanceof ParcelHolderImpl) {
                    ((ParcelHolderImpl) holder).dispose();
                }
                return;
            }
            case 17:
                ((IntroOverlayView) this.target).fadeOutAndHide();
                return;
            // Dispatches the delayed pause and stop for a process-wide lifecycle once all
            // activities are gone.
            case 18: {
                ActivityStateHolder activityStateHolder = (ActivityStateHolder) this.target;
                LifecycleDispatcher dispatcher = activityStateHolder.registry;
                // ON_PAUSE goes out only when no activity is resumed.
                if (activityStateHolder.resumedCount == 0) {
                    activityStateHolder.pauseSent = true;
                    dispatcher.dispatch(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs zero started activities and a pause already sent, so a stop is
                // never dispatched before its pause.
                if (activityStateHolder.startedCount == 0 && activityStateHolder.pauseSent) {
                    dispatcher.dispatch(Lifecycle.Event.ON_STOP);
                    activityStateHolder.stopSent = true;
                }
                return;
            }
            case 19:
                ((View) this.target).invalidate();
                return;
            case 20:
                persistTopicQueue();
                return;
            // Finishes one side sheet settle step, or schedules another when the drag helper is
            // still moving.
            case 21: {
                SideSheetHolder sideSheetHolder = (SideSheetHolder) this.target;
                // posted is cleared first so schedule() below can post this task again.
                sideSheetHolder.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetHolder.behavior;
                DragHelper dragHelper = sideSheetHolder.dragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sideSheetHolder.schedule(sideSheetHolder.targetState);
                } else if (sideSheetBehavior.getState() == 2) {
                    sideSheetBehavior.setState(sideSheetHolder.targetState);
                }
                return;
            }
            case 22: {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.target;
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            // Detaches the view only when its parent is a ViewGroup; a view with no parent is left
            // alone.
            case 23: {
                View view = ((ViewHolder) this.target).view;
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                return;
            }
            case 24: {
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.requestLayout();
                return;
            }
            // Focuses the username field and asks that its whole area, from (0,0) to its width and
            // height, be brought on screen; every binding read checks for an unset binding and
            // throws if it is missing.
            case 25: {
                ThirdPartySipAccountLoginFragment thirdPartySipAccountLoginFragment = (ThirdPartySipAccountLoginFragment) this.target;
                ThirdPartySipLoginBinding dataBindingBase2 = thirdPartySipAccountLoginFragment.binding;
                if (dataBindingBase2 == null) {
                    Checks2.throwUninitialized("binding");
                    throw null;
                }
                dataBindingBase2.usernameInput.requestFocus();
                ThirdPartySipLoginBinding dataBindingBase22 = thirdPartySipAccountLoginFragment.binding;
                if (dataBindingBase22 == null) {
                    Checks2.throwUninitialized("binding");
                    throw null;
                }
                View view2 = dataBindingBase22.usernameInput;
                ThirdPartySipLoginBinding dataBindingBase23 = thirdPartySipAccountLoginFragment.binding;
                if (dataBindingBase23 == null) {
                    Checks2.throwUninitialized("binding");
                    throw null;
                }
                int width = dataBindingBase23.usernameInput.getWidth();
                ThirdPartySipLoginBinding dataBindingBase24 = thirdPartySipAccountLoginFragment.binding;
                if (dataBindingBase24 == null) {
                    Checks2.throwUninitialized("binding");
                    throw null;
                }
                int height = dataBindingBase24.usernameInput.getHeight();
                view2.requestRectangleOnScreen(new Rect(0, 0, width, height), false);
                return;
            }
            // Logs that intent handling ran too long, then completes the completion source with
            // null so anything waiting on it is released.
            case 26: {
                IntentTask intentTask = (IntentTask) this.target;
                android.util.Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + intentTask.intent.getAction() + " finishing.");
                intentTask.completionSource.complete(null);
                return;
            }
            // Every taskType without its own case, including 27 and above and negative values,
            // hands a ChannelTask of type 28 for the target to its executor.
            default: {
                ChannelState channelState = (ChannelState) this.target;
                ((TaskExecutor) channelState.executor).execute(new ChannelTask(channelState, (byte) 28));
                return;
            }
        }
    }
}
