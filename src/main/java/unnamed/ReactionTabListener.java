package unnamed;

import com.google.android.material.tabs.TabLayout;

import org.linphone.ui.main.chat.fragment.ConversationFragment;

/**
 * The tabs of a conversation's bottom sheet: delivery states (with a ReactionSummary) or
 * reactions by emoji (with a ReactionData). What a selected tab shows comes with the conversation
 * screen's job.
 */
public final class ReactionTabListener implements TabLayout.OnTabSelectedListener {
    public final ConversationFragment fragment;
    public final Object source;

    public ReactionTabListener(ConversationFragment fragment, ReactionSummary summary) {
        this.fragment = fragment;
        this.source = summary;
    }

    public ReactionTabListener(ConversationFragment fragment, ReactionData data) {
        this.fragment = fragment;
        this.source = data;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
