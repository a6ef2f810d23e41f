package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import one.mytel.softphone.R;

import org.linphone.LinphoneApplication;
import org.linphone.core.AudioDevice;
import org.linphone.core.ChatMessage;
import org.linphone.core.tools.Log;
import org.linphone.ui.call.fragment.NewCallFragment;
import org.linphone.ui.call.fragment.TransferCallFragment;
import org.linphone.ui.main.MainActivity;
import org.linphone.ui.main.chat.fragment.ConversationFragment;
import org.linphone.ui.main.meetings.fragment.MeetingsListFragment;

/**
 * Runs one of several deferred actions chosen by kind. first and second are cast to the types that
 * kind expects, so a mismatched pair throws ClassCastException in run(). Any kind outside 0 to 13
 * runs the default permission request.
 */
public final class CompletionCallback implements TaskCallable {
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * The flag is ignored. This constructor always builds kind 11, so first must be a
     * ContactRegistry and second a ContactEntry.
     */
    public CompletionCallback(ContactRegistry first, ContactEntry second, boolean flag) {
        this.kind = 11;
        this.first = first;
        this.second = second;
    }
    public CompletionCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    @Override
    public Object run() {
        switch (kind) {
            case 0: {
                return ImageFetcher.decodeDrawable((ImageFetcher)this.first, (ResultFlag)this.second);
            }
            case 1: {
                FileHandle file = (FileHandle)this.first;
                FileMeta metadata = (FileMeta)this.second;
                return ByteOrderUtils.encode(new vw2(file, metadata));
            }
            case 2: {
                ConversationFragment conversationFragment = (ConversationFragment)this.first;
                ReactionSummary summary = (ReactionSummary)this.second;
                // select the first non-empty tab when opening the delivery status bottom sheet
                TabLayout tabs = conversationFragment.getBinding().bottomSheet.tabs;

                tabs.g();
                
                r14 allTab = tabs.f();
                allTab.c((CharSequence) summary.displayedTitle.d());
                allTab.b(ChatMessage.State.Displayed.toInt());
                
                r14 readTab = tabs.f();
                readTab.c((CharSequence) summary.deliveredToUserTitle.d());
                readTab.b(ChatMessage.State.DeliveredToUser.toInt());
                
                r14 deliveredTab = tabs.f();
                deliveredTab.c((CharSequence) summary.deliveredTitle.d());
                deliveredTab.b(ChatMessage.State.Delivered.toInt());
                
                r14 notDeliveredTab = tabs.f();
                notDeliveredTab.c((CharSequence) summary.notDeliveredTitle.d());
                notDeliveredTab.b(ChatMessage.State.NotDelivered.toInt());

                // Tabs are added in the order displayed, delivered to user, delivered, not
                // delivered, and each carries its ChatMessage.State int.
                tabs.a(allTab);
                tabs.a(readTab);
                tabs.a(deliveredTab);
                tabs.a(notDeliveredTab);
                
                // Only the first non-empty category is submitted. If all four lists are empty,
                // nothing is submitted to the adapter.
                if (!summary.displayedItems.isEmpty()) {
                    ReactionsAdapter bottomSheetAdapter = conversationFragment.bottomSheetAdapter;
                    if (bottomSheetAdapter == null) {
                        ObjectEquality.fail("bottomSheetAdapter");
                        throw null;
                    }
                    bottomSheetAdapter.submit(summary.displayedItems);
                    
                    allTab.a();
                } else if (!summary.deliveredToUserItems.isEmpty()) {
                    ReactionsAdapter bottomSheetAdapter2 = conversationFragment.bottomSheetAdapter;
                    if (bottomSheetAdapter2 == null) {
                        ObjectEquality.fail("bottomSheetAdapter");
                        throw null;
                    }
                    bottomSheetAdapter2.submit(summary.deliveredToUserItems);
                    
                    readTab.a();
                } else if (!summary.deliveredItems.isEmpty()) {
                    ReactionsAdapter bottomSheetAdapter3 = conversationFragment.bottomSheetAdapter;
                    if (bottomSheetAdapter3 == null) {
                        ObjectEquality.fail("bottomSheetAdapter");
                        throw null;
                    }
                    bottomSheetAdapter3.submit(summary.deliveredItems);
                    
                    deliveredTab.a();
                } else if (!summary.notDeliveredItems.isEmpty()) {
                    ReactionsAdapter bottomSheetAdapter4 = conversationFragment.bottomSheetAdapter;
                    if (bottomSheetAdapter4 == null) {
                        ObjectEquality.fail("bottomSheetAdapter");
                        throw null;
                    }
                    bottomSheetAdapter4.submit(summary.notDeliveredItems);
                    
                    notDeliveredTab.a();
                }

                tabs.setOnTabSelectedListener(new ReactionTabListener(conversationFragment, summary));
                return j84.a;
            }
            case 3: {
                ReactionData reactionData = (ReactionData)this.first;
                ConversationFragment fragment = (ConversationFragment)this.second;
                List items = DefaultValues2.EMPTY;
                List list = (List) reactionData.reactions.d();
                // A null reactions value counts as an empty list here and in the later reads.
                if ((list == null ? items : list).isEmpty()) {
                    Log.i("[Conversation Fragment] No reaction to display, closing bottom sheet");
                    // 4 is BottomSheetBehavior.STATE_COLLAPSED.
                    BottomSheetBehavior.E(fragment.getBinding().bottomSheet.root).O(4);
                } else {
                    list = (List) reactionData.reactions.d();
                    String allTitle = fragment.q(R.string.message_reactions_info_all_title,
                            String.valueOf((list != null ? list : items).size()));
                    TabLayout tabs = fragment.getBinding().bottomSheet.tabs;
                    tabs.g();
                    r14 allTabItem = tabs.f();
                    allTabItem.c(allTitle);
                    // The "all" tab takes position 0 with an empty tag. Emoji tabs follow from
                    // position 1, so two emojis take positions 1 and 2.
                    allTabItem.b(0);
                    allTabItem.a = "";
                    tabs.a(allTabItem);
                    
                    // One tab per emoji, tagged with the emoji itself
                    int position = 1;
                    for (String emoji : reactionData.emojis) {
                        String string = fragment.q(
                                R.string.message_reactions_info_emoji_title,
                                emoji,
                                String.valueOf(reactionData.counts.get(emoji))
                        );
                        r14 newTabItem = tabs.f();
                        newTabItem.c(string);
                        newTabItem.b(position);
                        newTabItem.a = emoji;
                        tabs.a(newTabItem);
                        position++;
                    }

                    tabs.setOnTabSelectedListener(new ContactFilterListener(fragment, reactionData));
                    
                    // The adapter starts with the full reaction list, which matches the "all" tab
                    // added first.
                    list = (List) reactionData.reactions.d();
                    List submittedList = (list != null ? list : items);
                    ReactionsAdapter bottomSheetAdapter = fragment.bottomSheetAdapter;
                    if (bottomSheetAdapter == null) {
                        ObjectEquality.fail("bottomSheetAdapter");
                        throw null;
                    }                            
                    bottomSheetAdapter.submit(submittedList);
                    Log.i(LogFormatter.format("[Conversation Fragment] Submitted [", "] items for default reactions list", submittedList.size()));                            
                }

                return j84.a;
            }
            case 4: {
                AudioDevice device = (AudioDevice)this.first;
                DeviceSnapshot previousState = (DeviceSnapshot)this.second;
                AppLogger logger = LinphoneApplication.logger;
                EventDispatcher.getDefault().post(new DeviceEvent(device, previousState, (byte) 11));
                return j84.a;
            }
            case 5: {
                Intent intent = (Intent)this.first;
                MainActivity activity = (MainActivity)this.second;
                boolean flag = MainActivity.instanceFlag;
                try {
                    Log.i("[Main Activity] Trying to go to Conversations fragment");
                    Bundle bundle = intent.getExtras();
                    // A missing bundle gives null and a bundle without the key gives "", and both
                    // take the warning branch below.
                    String conversationId = bundle != null ? bundle.getString("ConversationId", "") : null;

                    if (conversationId != null && conversationId.length() != 0) {
                        Log.i("[Main Activity] Found [Chat] extra with conversation ID [" + conversationId + "]");
                        SharedMainViewModel sharedMainViewModel = activity.sharedViewModel;
                        if (sharedMainViewModel == null) {
                            ObjectEquality.fail("sharedViewModel");
                            throw null;
                        }
                        sharedMainViewModel.getConversationEvent().k(new ConsumableEvent(conversationId));
                    } else {
                        Log.w("[Main Activity] Found [Chat] extra but no conversation ID!");
                    }

                    // Cleared only after the ID was read, so a later read of these extras finds no
                    // conversation ID. The same, now empty, bundle is still passed as navigation
                    // arguments.
                    if (bundle != null) {
                        bundle.clear();
                    }

                    wo2 currentBackStackEntry = NavHelper.find(activity, R.id.main_nav_container).b.f();
                    // Navigates only when the current destination is not already the conversations
                    // list.
                    if (currentBackStackEntry == null || currentBackStackEntry.d.a != R.id.conversationsListFragment) {
                        wo2 currentBackStackEntry2 = NavHelper.find(activity, R.id.main_nav_container).b.f();
                        // With no current back stack entry, historyListFragment is used as this
                        // destination ID.
                        int destId = currentBackStackEntry2 != null ? currentBackStackEntry2.d.a : R.id.historyListFragment;
                        
                        fp2 navOptions = new fp2(true, false, destId, true, false, -1, -1, -1, -1);
                        NavHelper.find(activity, R.id.main_nav_container).c(R.id.conversationsListFragment, bundle, navOptions);
                    } else {
                        Log.w("[Main Activity] Current destination is already conversations list, skipping navigation");
                    }
                } catch (IllegalStateException e) {
                    // A navigation failure is logged and not rethrown, so run() still returns
                    // j84.a.
                    Log.e(StringConcat.concat("[Main Activity] Can't navigate to Conversations fragment: ", e));
                }
                return j84.a;
            }
            case 6: {
                MainActivity activity = (MainActivity)this.first;
                SharedPreferences sharedPreferences = (SharedPreferences)this.second;
                boolean flag = MainActivity.instanceFlag;
                // Returning before the preference write leaves the hint unseen, so it can be
                // offered again later.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return j84.a;
                }
                // The hint is marked seen before any host is searched for, so it stays marked even
                // when no parent is found and nothing is shown.
                sharedPreferences.edit().putBoolean("mytel_background_access_hint_seen", true).apply();
                BindingUtil bindingUtil = activity.binding;
                if (bindingUtil == null) {
                    ObjectEquality.fail("binding");
                    throw null;
                }
                View view = bindingUtil.root;
                int[] snackbarAttrs = av3.C;
                CharSequence mytelMessage = view.getResources().getText(R.string.mytel_ux_background_prompt);

                // Walk up the view hierarchy to find a parent able to host the snackbar
                ViewGroup parentGroup = null;
                // The walk stops at the first CoordinatorLayout or at the FrameLayout with
                // android.R.id.content. Any other FrameLayout is only remembered, and a higher one
                // overwrites it, so without either stop the host is the topmost FrameLayout
                // reached.
                do {
                    if (view instanceof CoordinatorLayout) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    if (view instanceof FrameLayout) {
                        if (view.getId() == android.R.id.content) {
                            parentGroup = (ViewGroup) view;
                            break;
                        }
                        parentGroup = (ViewGroup) view;
                    }
                    ViewParent parent = view.getParent();
                    view = parent instanceof View ? (View) parent : null;
                } while (view != null);

                // On this path run() returns null rather than j84.a.
                if (parentGroup == null) {
                    op.l("No suitable parent found from the given view. Please provide a valid view.");
                    return null;
                }

                Context context = parentGroup.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                TypedArray attributes = context.obtainStyledAttributes(av3.C);
                int firstResourceId = attributes.getResourceId(0, -1);
                int secondResourceId = attributes.getResourceId(1, -1);
                attributes.recycle();
                // The mtrl layout is inflated only when both styled attributes resolve to a
                // resource. A -1 for either one falls back to the design layout.
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                        firstResourceId != -1 && secondResourceId != -1
                                ? R.layout.mtrl_layout_snackbar_include
                                : R.layout.design_layout_snackbar_include,
                        parentGroup, false);
                av3 bar = new av3(context, parentGroup, contentLayout, contentLayout);
                ((SnackbarContentLayout) bar.i.getChildAt(0)).getMessageView().setText(mytelMessage);
                bar.k = 10000;

                OpenSettingsAction settingsAction = new OpenSettingsAction(activity, (byte) 1);
                CharSequence actionText = context.getText(R.string.settings_title);
                Button actionView = ((SnackbarContentLayout) bar.i.getChildAt(0)).getActionView();
                // An empty action text hides the action button and removes its click listener.
                if (!TextUtils.isEmpty(actionText)) {
                    bar.B = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText(actionText);
                    actionView.setOnClickListener(new SnackbarActionListener(bar, settingsAction, (byte) 17));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    bar.B = false;
                }

                // Queue the snackbar with the snackbar manager
                co3 manager = co3.x();
                int duration = bar.g();
                br barCallback = bar.t;
                synchronized (manager.c) {
                    if (manager.F(barCallback)) {
                        cv3 current = (cv3) manager.q;
                        current.b = duration;
                        ((Handler) manager.d).removeCallbacksAndMessages(current);
                        manager.Q((cv3) manager.q);
                        return j84.a;
                    }
                    cv3 next = (cv3) manager.x;
                    if (next != null && next.a.get() == barCallback) {
                        ((cv3) manager.x).b = duration;
                    } else {
                        manager.x = new cv3(duration, barCallback);
                    }
                    cv3 current = (cv3) manager.q;
                    if (current != null && manager.j(current, 4)) {
                        return j84.a;
                    }
                    manager.q = null;
                    manager.S();
                    return j84.a;
                }
            }
            case 7: {
                ContactSearchController controller = (ContactSearchController)this.first;
                ArrayList<SearchResult> results = (ArrayList<SearchResult>)this.second;
                j84 unit = j84.a;
                // Loading is cleared before the pause check, so a paused controller drops these
                // results but still leaves the loading state.
                controller.isLoading = false;
                if (controller.isPaused) {
                    return unit;
                }
                EmojiPickedHandler handler = controller.handler;
                List<SearchResult> list = results;
                int n = 10;                        
                ArrayList<Long> listHolder = new ArrayList<Long>(ia0.V0(list, n));
                for (SearchResult item : list) {
                    listHolder.add(item.contactInfo.id);
                }

                Set<Long> set = (Set<Long>) ha0.A1(listHolder);
                
                // Only start a new filter state when none is pending and every id is set
                String stateNameResult = null;
                // No state is started for an empty result list, for one holding an id of 0, or
                // while a state is still pending. In those cases items are not replaced and
                // nothing is saved.
                if (handler.currentState == null && !set.isEmpty() && !set.contains(0L)) {
                    stateNameResult = UUID.randomUUID().toString();
                    Set<Long> stateIds = (Set<Long>) ha0.A1(set);
                    handler.currentState = new ContactFilterState(stateNameResult, stateIds);
                }
                
                if (stateNameResult != null) {
                    controller.items = results;
                    MessageDraftStore.save(stateNameResult, controller.contactState.getValue());
                }
                return unit;
            }
            case 8: {
                AudioDevice device = (AudioDevice)this.first;
                DeviceStateHolder previousState = (DeviceStateHolder)this.second;
                AppLogger logger = LinphoneApplication.logger;
                EventDispatcher.getDefault().post(new DeviceEvent(device, previousState, (byte) 29));
                return j84.a;
            }
            case 9: {
                MeetingsListFragment fragment = (MeetingsListFragment)this.first;
                List meetings = (ArrayList<MeetingItem>)this.second;
                // Stays -1 when no meeting carries the selected ID, and -1 is then both logged and
                // passed to select.
                int currentIndex = -1;
                MeetingsListViewModel vm = fragment.listViewModel;
                if (vm == null) {
                    ObjectEquality.fail("listViewModel");
                    throw null;
                }

                if (vm.selectedMeetingId.length() > 0) {
                    int index = 0;
                    for (Object obj : meetings) {
                        MeetingItem meeting = (MeetingItem)obj;
                        String id = meeting.id;
                        vm = fragment.listViewModel;
                        if (vm == null) {
                            ObjectEquality.fail("listViewModel");
                            throw null;
                        }
                        
                        if (id.equals(vm.selectedMeetingId)) {
                            currentIndex = index;
                            break;
                        }
                        index++;
                    }

                    vm = fragment.listViewModel;
                    if (vm == null) {
                        ObjectEquality.fail("listViewModel");
                        throw null;
                    }

                    Log.i("[Meetings List Fragment] Found meeting with ID [" + vm.selectedMeetingId + "] at index [" + currentIndex + "]");
                    
                    MeetingsAdapter meetingsAdapter = fragment.adapter;
                    if (meetingsAdapter == null) {
                        ObjectEquality.fail("adapter");
                        throw null;
                    }
                    
                    meetingsAdapter.select(currentIndex);
                } else {
                    Log.i("[Meetings List Fragment] No currently selected item ID");
                }

                return j84.a;
            }
            case 10: {
                QueryDispatcher dispatcher = (QueryDispatcher)this.first;
                String query = (String)this.second;
                dispatcher.queryHandler.submit(query);
                return j84.a;
            }
            case 11: {
                ContactRegistry registry = (ContactRegistry)this.first;
                ContactEntry entry = (ContactEntry)this.second;
                // Reading and replacing the store both happen under registry.lock, so no other
                // holder of that lock can change the entries between the two steps.
                synchronized (registry.lock) {
                    LiveValueStore liveStore = registry.store;
                    Iterable entries = (Iterable) liveStore.get();
                    // Keep every entry that comes before the given one
                    ArrayList remaining = new ArrayList<>();
                    // Stops at the first entry matching the given one, so that entry and
                    // everything after it are dropped. If none matches, every entry is kept, and a
                    // match at the head leaves an empty list. Example: [a, b, c] with b gives [a].
                    for (Object value : entries) {
                        if (ObjectEquality.areEqual(value, entry)) {
                            break;
                        }
                        remaining.add(value);
                    }
                    liveStore.set(null, remaining);
                }
                return j84.a;
            }
            case 12: {
                ArrayList items = (ArrayList)this.first;
                NewCallFragment fragment = (NewCallFragment)this.second;
                
                DialogModel model = new DialogModel(items);
                Dialog dialog = DialogUtils.create(fragment.S(), model);
                
                fragment.dialog = dialog;
                model.results.e(fragment.r(), new ConsumerWrapper(new DialogDismissAction(dialog, (byte) 4), (byte) 9));
                dialog.show();
                
                return j84.a;
            }
            case 13: {
                ArrayList matches = (ArrayList)this.first;
                TransferCallFragment fragment = (TransferCallFragment)this.second;
                
                DialogModel model = new DialogModel(matches);
                Dialog dialog = DialogUtils.create(fragment.S(), model);
                
                fragment.dialog = dialog;
                model.results.e(fragment.r(), new ConsumerWrapper(new DialogDismissAction(dialog, (byte) 12), (byte) 24));
                dialog.show();
                
                return j84.a;
            }
            default: {
                RequestSource storage = (RequestSource)this.first;
                RequestCallback callback = (RequestCallback)this.second;
                ((PermissionRequester)storage.requester).request(callback);
                return j84.a;
            }
        }
    }
}
