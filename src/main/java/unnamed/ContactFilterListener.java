package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.linphone.ui.main.chat.fragment.ConversationFragment;

public final class ContactFilterListener implements SearchListener {
    public final ConversationFragment fragment;
    public final SuggestionsViewModel source;

    public ContactFilterListener(ConversationFragment fragment, SuggestionsViewModel source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public final void onSearchTextChanged(SearchEvent charSequence) {
        BottomSheetAdapter adapter;
        List list;
        List value;
        MutableLiveValue li = source.suggestions;
        String string = String.valueOf(charSequence.text);
        if (string.length() == 0) {
            adapter = fragment.bottomSheetAdapter;
            if (adapter != null) {
                value = (List) li.getValue();
                // A missing suggestion list is treated as empty.
                if (value == null) value = DefaultValues2.emptyList;

            } else {
                // Filtering before the adapter exists throws instead of being ignored.
                ObjectEquality.throwUninitialized("bottomSheetAdapter");
                throw null;
            }

        } else {
            adapter = fragment.bottomSheetAdapter;
            if (adapter != null) {
                ArrayList arrayList = new ArrayList();
                list = (List) li.getValue();
                if (list == null) list = DefaultValues2.emptyList;

                Iterator iterator = list.iterator();
                while (true) {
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
                ObjectEquality.throwUninitialized("bottomSheetAdapter");
                throw null;
            }

        }

        adapter.submitList((List<SuggestionItem>) value);
    }
}
