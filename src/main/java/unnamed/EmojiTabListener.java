/*
 * Refilters a message's reactions into the fragment's bottom-sheet adapter whenever a tab is
 * selected. The tab's tag picks between the whole list and only the items whose label equals that
 * tag. The list is read from the source's observable reactions at each selection, so a tab shows
 * the current value, not the value it had when it was made. Unselecting and reselecting do
 * nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.linphone.ui.main.chat.fragment.ConversationFragment;

/**
 * The tabs of a message's reactions sheet (CompletionCallback kind 3): the "all" tab (empty tag)
 * shows every reaction, an emoji's tab (tagged with the emoji) those with that emoji.
 */
public final class EmojiTabListener implements TabLayout.OnTabSelectedListener {
    public final ConversationFragment fragment;
    public final ReactionData source;

    public EmojiTabListener(ConversationFragment fragment, ReactionData source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        BottomSheetListAdapter adapter;
        List list;
        List value;
        ObservableValue reactions = source.reactions;
        // String.valueOf turns a null tag into "null", so an untagged tab filters on that text.
        // Only a tag whose string is empty takes the "all" branch.
        String string = String.valueOf(tab.getTag());
        if (string.length() == 0) {
            adapter = fragment.bottomSheetAdapter;
            if (adapter != null) {
                value = (List) reactions.getValue();
                // A missing suggestion list is treated as empty.
                if (value == null) value = Collections.emptyList();

            } else {
                // Filtering before the adapter exists throws instead of being ignored.
                ObjectEquality.throwUninitializedProperty("bottomSheetAdapter");
                throw null;
            }

        } else {
            adapter = fragment.bottomSheetAdapter;
            if (adapter != null) {
                // A new list is built on each selection and keeps source order. For example,
                // labels A, B, A with tag A give two items.
                ArrayList arrayList = new ArrayList();
                list = (List) reactions.getValue();
                if (list == null) list = Collections.emptyList();

                Iterator iterator = list.iterator();
                while (true) {
                    // value is set before each exit check, so it holds the filtered list once the
                    // loop breaks.
                    value = arrayList;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    SuggestionItem obj = (SuggestionItem) iterator.next();
                    if (ObjectEquality.areEqual(obj.label, string)) {
                        arrayList.add(obj);
                    }
                }

            } else {
                ObjectEquality.throwUninitializedProperty("bottomSheetAdapter");
                throw null;
            }

        }

        // Both branches get here only with a non-null adapter, and the list replaces whatever the
        // sheet showed before.
        adapter.submit(value);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
