/*
 * Switches the delivery sheet's list when a tab is picked. Each tab's id is read as a
 * ChatMessage.State int and matched against three states. The matching list from the summary is
 * handed to the fragment's bottomSheetAdapter. Unselect and reselect do nothing, so tapping the
 * current tab again does not reload it.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import org.linphone.core.ChatMessage;
import org.linphone.ui.main.chat.fragment.ConversationFragment;

/**
 * The tabs of a message's delivery sheet (CompletionCallback kind 2): each tab carries a
 * ChatMessage.State int, and selecting it shows the participants in that state.
 */
public final class DeliveryTabListener implements TabLayout.OnTabSelectedListener {
    public final ConversationFragment fragment;
    public final MessageDeliverySummary source;

    public DeliveryTabListener(ConversationFragment fragment, MessageDeliverySummary summary) {
        this.fragment = fragment;
        this.source = summary;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // This only matches when the tab's id was set to the state's int value.
        int state = tab.getId();
        if (state == ChatMessage.State.Displayed.toInt()) {
            fragment.bottomSheetAdapter.submit(source.displayedItems);
        } else if (state == ChatMessage.State.DeliveredToUser.toInt()) {
            fragment.bottomSheetAdapter.submit(source.deliveredToUserItems);
        } else if (state == ChatMessage.State.Delivered.toInt()) {
            fragment.bottomSheetAdapter.submit(source.deliveredItems);
        } else {
            fragment.bottomSheetAdapter.submit(source.notDeliveredItems);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
