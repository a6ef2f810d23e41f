package unnamed;

import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;
import org.linphone.ui.main.chat.fragment.ConversationFragment;

/**
 * A text for the conversation screen, on the core thread (ConversationActionHandler mode 13). No
 * event of the screen leads to that mode and nothing in the code tells what the text is for, so
 * reaching it is an error.
 */
public final class FragmentTextAction implements Function1<Core, Object> {
    private final ConversationFragment fragment;
    private final String text;

    public FragmentTextAction(ConversationFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public Object invoke(Core core) {
        throw new IllegalStateException("No conversation screen event leads to FragmentTextAction");
    }
}
