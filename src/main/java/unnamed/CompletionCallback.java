/*
 * Defers one of fifteen UI, navigation, device or list actions, plus a default permission request,
 * until invoke() runs it. Each instance carries a kind byte and two untyped operands fixed at
 * construction. invoke() switches on kind and casts first and second to that branch's types before
 * using them. Most branches drive fragments, activities, tabs, dialogs or adapters, and return
 * Unit.INSTANCE. The case-6 path with no snackbar host returns null instead. Nothing checks the
 * operands before invoke(), so a wrong pairing only surfaces as a ClassCastException or
 * NullPointerException inside the chosen branch.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import one.mytel.softphone.R;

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
 * kind expects, so a mismatched pair throws ClassCastException in invoke(). Any kind outside 0 to
 * 14 runs the default permission request.
 */
public final class CompletionCallback implements TaskCallable {
    /**
     * Selects the branch in invoke(); the values given to the constructors are never range-checked
     * here.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * The flag is ignored. This constructor always builds kind 11, so first must be a
     * NavigatorState and second a BackStackItem.
     */
    public CompletionCallback(NavigatorState first, BackStackItem second, boolean flag) {
        this.kind = 11;
        this.first = first;
        this.second = second;
    }
    /**
     * General constructor: the caller must pair kind with operands of the matching types, since
     * they are stored as plain Objects.
     */
    public CompletionCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    @Override
    public Object invoke() {
        // Each branch reads first and second afresh, so one instance can be invoked more than once
        // with the same effect.
        switch (kind) {
            case 0: {
                // Returns whatever ImageFetcherKt.decodeDrawable yields, not Unit.INSTANCE.
                return ImageFetcherKt.decodeDrawable((ImageFetcher)this.first, (ResultFlag)this.second);
            }
            case 1: {
                FileHandle file = (FileHandle)this.first;
                FileMeta metadata = (FileMeta)this.second;
                // The two operands are packed into a Pair and the encoded result is returned as
                // the call's value.
                return ByteOrderUtils.encode(new Pair(file, metadata));
            }
            case 2: {
                ConversationFragment conversationFragment = (ConversationFragment)this.first;
                MessageDeliverySummary summary = (MessageDeliverySummary)this.second;
                // select the first non-empty tab when opening the delivery status bottom sheet
                TabLayout tabs = conversationFragment.getBinding().bottomSheet.tabs;

                // Clearing first keeps repeated openings of the sheet from stacking duplicate
                // tabs.
                tabs.removeAllTabs();
                
                // Each tab's id is the integer of a ChatMessage.State, so a tab selection can be
                // mapped back to a delivery state.
                TabLayout.Tab allTab = tabs.newTab();
                allTab.setText((CharSequence) summary.displayedTitle.d());
                allTab.setId(ChatMessage.State.Displayed.toInt());
                
                TabLayout.Tab readTab = tabs.newTab();
                readTab.setText((CharSequence) summary.deliveredToUserTitle.d());
                readTab.setId(ChatMessage.State.DeliveredToUser.toInt());
                
                TabLayout.Tab deliveredTab = tabs.newTab();
                deliveredTab.setText((CharSequence) summary.deliveredTitle.d());
                deliveredTab.setId(ChatMessage.State.Delivered.toInt());
                
                TabLayout.Tab notDeliveredTab = tabs.newTab();
                notDeliveredTab.setText((CharSequence) summary.notDeliveredTitle.d());
                notDeliveredTab.setId(ChatMessage.State.NotDelivered.toInt());

                // Tab order is Displayed, DeliveredToUser, Delivered, NotDelivered, which is also
                // the priority order of the checks below.
                tabs.addTab(allTab);
                tabs.addTab(readTab);
                tabs.addTab(deliveredTab);
                tabs.addTab(notDeliveredTab);
                
                // Only the first non-empty list is submitted and its tab selected. For example,
                // with no displayed items but two delivered-to-user items, the second tab is
                // selected. If all four lists are empty, this code submits nothing and selects no
                // tab.
                if (!summary.displayedItems.isEmpty()) {
                    BottomSheetListAdapter bottomSheetAdapter = conversationFragment.bottomSheetAdapter;
                    // If bottomSheetAdapter was never set, the branch throws instead of
                    // submitting; the throw null also ends the branch for the compiler.
                    if (bottomSheetAdapter == null) {
                        Checks2.throwUninitialized("bottomSheetAdapter");
                        throw null;
                    }
                    bottomSheetAdapter.submit(summary.displayedItems);
                    
                    allTab.select();
                } else if (!summary.deliveredToUserItems.isEmpty()) {
                    BottomSheetListAdapter bottomSheetAdapter2 = conversationFragment.bottomSheetAdapter;
                    if (bottomSheetAdapter2 == null) {
                        Checks2.throwUninitialized("bottomSheetAdapter");
                        throw null;
                    }
                    bottomSheetAdapter2.submit(summary.deliveredToUserItems);
                    
                    readTab.select();
                } else if (!summary.deliveredItems.isEmpty()) {
                    BottomSheetListAdapter bottomSheetAdapter3 = conversationFragment.bottomSheetAdapter;
                    if (bottomSheetAdapter3 == null) {
                        Checks2.throwUninitialized("bottomSheetAdapter");
                        throw null;
                    }
                    bottomSheetAdapter3.submit(summary.deliveredItems);
                    
                    deliveredTab.select();
                } else if (!summary.notDeliveredItems.isEmpty()) {
                    BottomSheetListAdapter bottomSheetAdapter4 = conversationFragment.bottomSheetAdapter;
                    if (bottomSheetAdapter4 == null) {
                        Checks2.throwUninitialized("bottomSheetAdapter");
                        throw null;
                    }
                    bottomSheetAdapter4.submit(summary.notDeliveredItems);
                    
                    notDeliveredTab.select();
                }

                // The listener is attached only after the initial select(), so that programmatic
                // selection does not reach the new DeliveryTabListener.
                tabs.setOnTabSelectedListener(new DeliveryTabListener(conversationFragment, summary));
                return Unit.INSTANCE;
            }
            case 3: {
                ReactionData reactionData = (ReactionData)this.first;
                ConversationFragment fragment = (ConversationFragment)this.second;
                // A null reactions value is treated as this empty list everywhere in the branch.
                List items = Collections.emptyList();
                List list = (List) reactionData.reactions.d();
                // For example, a null or empty reactions list collapses the sheet, and the tabs
                // and adapter are left as they were.
                if ((list == null ? items : list).isEmpty()) {
                    Log.i("[Conversation Fragment] No reaction to display, closing bottom sheet");
                    BottomSheetBehavior.from(fragment.getBinding().bottomSheet.root).setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    list = (List) reactionData.reactions.d();
                    // The "all" tab count is the total number of reactions, not the number of
                    // distinct emojis.
                    String allTitle = fragment.getString(R.string.message_reactions_info_all_title,
                            String.valueOf((list != null ? list : items).size()));
                    TabLayout tabs = fragment.getBinding().bottomSheet.tabs;
                    tabs.removeAllTabs();
                    TabLayout.Tab allTabItem = tabs.newTab();
                    allTabItem.setText(allTitle);
                    // Id 0 with an empty tag marks the tab that shows every reaction; emoji tabs
                    // use ids from 1 and carry their emoji as tag.
                    allTabItem.setId(0);
                    allTabItem.setTag("");
                    tabs.addTab(allTabItem);
                    
                    // One tab per emoji, tagged with the emoji itself
                    int position = 1;
                    // For example, emojis [X, Y] yield tabs with ids 1 and 2, tagged X and Y, each
                    // titled with its count from counts.
                    for (String emoji : reactionData.emojis) {
                        String string = fragment.getString(
                                R.string.message_reactions_info_emoji_title,
                                emoji,
                                String.valueOf(reactionData.counts.get(emoji))
                        );
                        TabLayout.Tab newTabItem = tabs.newTab();
                        newTabItem.setText(string);
                        newTabItem.setId(position);
                        newTabItem.setTag(emoji);
                        tabs.addTab(newTabItem);
                        position++;
                    }

                    // Set after all tabs are added, so adding them does not reach
                    // EmojiTabListener.
                    tabs.setOnTabSelectedListener(new EmojiTabListener(fragment, reactionData));
                    
                    list = (List) reactionData.reactions.d();
                    // The full reactions list is shown by default, which matches the "all" tab
                    // added first.
                    List submittedList = (list != null ? list : items);
                    BottomSheetListAdapter bottomSheetAdapter = fragment.bottomSheetAdapter;
                    if (bottomSheetAdapter == null) {
                        Checks2.throwUninitialized("bottomSheetAdapter");
                        throw null;
                    }                            
                    bottomSheetAdapter.submit(submittedList);
                    Log.i("[Conversation Fragment] Submitted [" + submittedList.size() + "] items for default reactions list");                            
                }

                return Unit.INSTANCE;
            }
            case 4: {
                AudioDevice device = (AudioDevice)this.first;
                DeviceSnapshot previousState = (DeviceSnapshot)this.second;
                // Wraps the device and the previous snapshot in a DeviceEvent and posts it on the
                // bus returned by EventBus.get().
                EventBus.get().post(new DeviceEvent(device, previousState, (byte) 11));
                return Unit.INSTANCE;
            }
            case 5: {
                Intent intent = (Intent)this.first;
                MainActivity activity = (MainActivity)this.second;
                try {
                    Log.i("[Main Activity] Trying to go to Conversations fragment");
                    Bundle bundle = intent.getExtras();
                    // A missing bundle yields null, and a missing key yields an empty string; both
                    // fall through to the warning branch.
                    String conversationId = bundle != null ? bundle.getString("ConversationId", "") : null;

                    // The id reaches the conversation screen through a consumable event on the
                    // shared view model, so it is handled once.
                    if (conversationId != null && conversationId.length() != 0) {
                        Log.i("[Main Activity] Found [Chat] extra with conversation ID [" + conversationId + "]");
                        SharedMainViewModel sharedMainViewModel = activity.sharedViewModel;
                        if (sharedMainViewModel == null) {
                            Checks2.throwUninitialized("sharedViewModel");
                            throw null;
                        }
                        sharedMainViewModel.showConversationEvent.k(new ConsumableEvent(conversationId));
                    } else {
                        Log.w("[Main Activity] Found [Chat] extra but no conversation ID!");
                    }

                    // The extras are cleared so the same intent does not reopen the conversation
                    // on a later pass.
                    if (bundle != null) {
                        bundle.clear();
                    }

                    NavBackStackEntry currentBackStackEntry = Navigation.findNavController(activity, R.id.main_nav_container).getCurrentBackStackEntry();
                    // Navigation is skipped when the conversations list is already on top, which
                    // avoids pushing it twice.
                    if (currentBackStackEntry == null || currentBackStackEntry.getDestination().getId() != R.id.conversationsListFragment) {
                        NavBackStackEntry currentBackStackEntry2 = Navigation.findNavController(activity, R.id.main_nav_container).getCurrentBackStackEntry();
                        // With no current entry, the history list is used as the destination to
                        // pop up to.
                        int destId = currentBackStackEntry2 != null ? currentBackStackEntry2.getDestination().getId() : R.id.historyListFragment;
                        
                        // Per the androidx NavOptions constructor, this launches single-top and
                        // pops up to and including destId, with default animations.
                        NavOptions navOptions = new NavOptions(true, false, destId, true, false, -1, -1, -1, -1);
                        Navigation.findNavController(activity, R.id.main_nav_container).navigate(R.id.conversationsListFragment, bundle, navOptions);
                    } else {
                        Log.w("[Main Activity] Current destination is already conversations list, skipping navigation");
                    }
                } catch (IllegalStateException e) {
                    // A navigation failure is logged and not rethrown, so invoke() still returns
                    // Unit.INSTANCE.
                    Log.e("[Main Activity] Can't navigate to Conversations fragment: " + e);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MainActivity activity = (MainActivity)this.first;
                SharedPreferences sharedPreferences = (SharedPreferences)this.second;
                // A finishing or destroyed activity must not show UI, so the branch returns
                // without marking the hint seen.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return Unit.INSTANCE;
                }
                // The hint is marked seen before a host is found, so it stays marked even when the
                // search fails below; apply() writes asynchronously.
                sharedPreferences.edit().putBoolean("mytel_background_access_hint_seen", true).apply();
                ViewDataBinding bindingUtil = activity.binding;
                if (bindingUtil == null) {
                    Checks2.throwUninitialized("binding");
                    throw null;
                }
                View view = bindingUtil.root;
                CharSequence mytelMessage = view.getResources().getText(R.string.mytel_ux_background_prompt);

                // Walk up the view hierarchy to find a parent able to host the snackbar
                ViewGroup parentGroup = null;
                // A CoordinatorLayout ends the walk at once. The content FrameLayout also ends it.
                // Any other FrameLayout is kept as a fallback, and later higher ones replace it.
                do {
                    if (view instanceof CoordinatorLayout) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    // For example, root inside an inner FrameLayout inside the content frame: the
                    // inner frame is kept, then replaced by the content frame, and the loop stops.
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

                // On this path invoke() returns null rather than Unit.INSTANCE.
                if (parentGroup == null) {
                    Log.e("No suitable parent found from the given view. Please provide a valid view.");
                    return null;
                }

                // Snackbar.make finds the same host from parentGroup and picks the snackbar
                // layout from the theme. An empty action text leaves it without an action button.
                Snackbar bar = Snackbar.make(parentGroup, mytelMessage, 10000);
                // Tapping the action runs OpenSettingsAction for this activity; its byte argument
                // is passed as given.
                OpenSettingsAction settingsAction = new OpenSettingsAction(activity, (byte) 1);
                CharSequence actionText = parentGroup.getContext().getText(R.string.settings_title);
                // The action label comes from the host's context, while the message came from the
                // root view's resources.
                bar.setAction(actionText, settingsAction);
                bar.show();
                return Unit.INSTANCE;
            }
            case 7: {
                ContactSearchController controller = (ContactSearchController)this.first;
                ArrayList<SearchResult> results = (ArrayList<SearchResult>)this.second;
                // Loading is cleared before the pause check, so a paused controller still leaves
                // the loading state.
                controller.isLoading = false;
                // While paused, the results are dropped: items and the filter state stay as they
                // were.
                if (controller.isPaused) {
                    return Unit.INSTANCE;
                }
                EmojiPickedHandler handler = controller.handler;
                // The initial capacity is the size of results, taken from the collection size.
                ArrayList<Long> listHolder = new ArrayList<Long>(CollectionsKt.collectionSizeOrDefault(results, 10));
                for (SearchResult item : results) {
                    listHolder.add(item.contactInfo.id);
                }

                // Converting to a set removes duplicate ids. For example, ids 5, 5, 7 become {5,
                // 7}.
                Set<Long> set = (Set<Long>) CollectionsKt.toSet(listHolder);
                
                // Only start a new filter state when none is pending and every id is set
                String stateNameResult = null;
                // For example, with no current state and ids {5, 7}, a state with a random UUID
                // name is created. Ids {0, 5} or an empty set create none.
                if (handler.currentState == null && !set.isEmpty() && !set.contains(0L)) {
                    stateNameResult = UUID.randomUUID().toString();
                    Set<Long> stateIds = (Set<Long>) CollectionsKt.toSet(set);
                    handler.currentState = new ContactFilterState(stateNameResult, stateIds);
                }
                
                // Items are replaced, and the contact state saved under the new name, only when a
                // new filter state was created here.
                if (stateNameResult != null) {
                    controller.items = results;
                    MessageDraftStore.save(stateNameResult, controller.contactState.getValue());
                }
                return Unit.INSTANCE;
            }
            case 8: {
                AudioDevice device = (AudioDevice)this.first;
                DeviceStateHolder previousState = (DeviceStateHolder)this.second;
                EventBus.get().post(new DeviceEvent(device, previousState, (byte) 29));
                return Unit.INSTANCE;
            }
            case 9: {
                MeetingsListFragment fragment = (MeetingsListFragment)this.first;
                List meetings = (ArrayList<MeetingItem>)this.second;
                // Stays -1 when no meeting id matches the selected one, and that -1 is still
                // passed to select().
                int currentIndex = -1;
                MeetingsListViewModel vm = fragment.listViewModel;
                if (vm == null) {
                    Checks2.throwUninitialized("listViewModel");
                    throw null;
                }

                // An empty selected id skips the search and leaves the adapter's selection
                // untouched.
                if (vm.selectedMeetingId.length() > 0) {
                    int index = 0;
                    // Linear scan that stops at the first match. For example, ids [a, b, c] with
                    // "b" selected give index 1.
                    for (Object obj : meetings) {
                        MeetingItem meeting = (MeetingItem)obj;
                        String id = meeting.id;
                        vm = fragment.listViewModel;
                        if (vm == null) {
                            Checks2.throwUninitialized("listViewModel");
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
                        Checks2.throwUninitialized("listViewModel");
                        throw null;
                    }

                    Log.i("[Meetings List Fragment] Found meeting with ID [" + vm.selectedMeetingId + "] at index [" + currentIndex + "]");
                    
                    MeetingsAdapter meetingsAdapter = fragment.adapter;
                    if (meetingsAdapter == null) {
                        Checks2.throwUninitialized("adapter");
                        throw null;
                    }
                    
                    meetingsAdapter.select(currentIndex);
                } else {
                    Log.i("[Meetings List Fragment] No currently selected item ID");
                }

                return Unit.INSTANCE;
            }
            case 10: {
                QueryDispatcher dispatcher = (QueryDispatcher)this.first;
                String query = (String)this.second;
                // Hands the query to the dispatcher's query handler and returns without waiting
                // for a result.
                dispatcher.queryHandler.submit(query);
                return Unit.INSTANCE;
            }
            case 11: {
                NavigatorState registry = (NavigatorState)this.first;
                BackStackItem entry = (BackStackItem)this.second;
                // The read, filter and write happen under registry.lock, so another holder of the
                // lock cannot change the list in between.
                synchronized (registry.lock) {
                    LiveValueStore liveStore = registry.store;
                    Iterable entries = (Iterable) liveStore.get();
                    // Keep every entry that comes before the given one
                    ArrayList remaining = new ArrayList<>();
                    // Entries from the given one onward are dropped. [A, B, C] with B gives [A],
                    // with A gives [], and with an absent entry all three are kept.
                    for (Object value : entries) {
                        if (ObjectEquality.areEqual(value, entry)) {
                            break;
                        }
                        remaining.add(value);
                    }
                    // A new list is stored rather than the stored one being changed in place.
                    liveStore.set(null, remaining);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ArrayList items = (ArrayList)this.first;
                NewCallFragment fragment = (NewCallFragment)this.second;
                
                // The candidate list builds the dialog's model, and the dialog is created from the
                // fragment's context; requireContext() throws if the fragment is detached.
                DialogModel model = new DialogModel(items);
                Dialog dialog = DialogUtils.create(fragment.requireContext(), model);
                
                // The dialog is stored on the fragment before it is shown, so the fragment holds
                // it while it is open.
                fragment.dialog = dialog;
                // The observer on the model's results is tied to the fragment's view lifecycle
                // owner, so it stops receiving once the view is destroyed.
                model.results.e(fragment.getViewLifecycleOwner(), new ConsumerWrapper(new DialogDismissAction(dialog, fragment), (byte) 9));
                dialog.show();
                
                return Unit.INSTANCE;
            }
            case 13: {
                ArrayList matches = (ArrayList)this.first;
                TransferCallFragment fragment = (TransferCallFragment)this.second;
                
                DialogModel model = new DialogModel(matches);
                Dialog dialog = DialogUtils.create(fragment.requireContext(), model);
                
                fragment.dialog = dialog;
                // Same flow as case 12, but the dismiss action is built from the dialog and a byte
                // instead of the fragment.
                model.results.e(fragment.getViewLifecycleOwner(), new ConsumerWrapper(new DialogDismissAction(dialog, (byte) 12), (byte) 24));
                dialog.show();
                
                return Unit.INSTANCE;
            }
            case 14: {
                // The window layout flow is closed: its listener leaves the backend.
                WindowLayoutTracker service = (WindowLayoutTracker)this.first;
                ((LayoutBackend)service.getDelegate()).unregister((WindowLayoutSender)this.second);
                // Returns Unit.INSTANCE once the sender is unregistered from the backend.
                return Unit.INSTANCE;
            }
            default: {
                // Any kind not listed above lands here, so its operands must be a RequestSource
                // and a RequestCallback.
                RequestSource storage = (RequestSource)this.first;
                RequestCallback callback = (RequestCallback)this.second;
                ((PermissionRequester)storage.requester).request(callback);
                return Unit.INSTANCE;
            }
        }
    }
}
