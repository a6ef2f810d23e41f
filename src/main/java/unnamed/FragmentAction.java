package unnamed;

import kotlin.jvm.functions.Function1;

import org.linphone.ui.main.chat.fragment.ConversationFragment;

/**
 * The conversation screen's bodies for the one-shot events ConversationActionHandler's remaining
 * modes consume, by kind. No event of the screen leads to those modes, and nothing in the code
 * tells what these bodies do, so reaching one is an error.
 */
public final class FragmentAction implements Function1<Object, Object> {
    private final ConversationFragment fragment;
    private final byte kind;

    public FragmentAction(ConversationFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new IllegalStateException("No conversation screen event leads to FragmentAction kind " + kind);
    }
}
