package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;

/**
 * Core-thread work of the chat composer, posted once RECORD_AUDIO is granted: kind 3 starts
 * recording a voice message.
 */
public final class RecordPermissionTask implements Function1<Core, Unit> {
    public final ConversationViewModel viewModel;
    public final byte kind;

    public RecordPermissionTask(ConversationViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Core core) {
        if (kind == 3) {
            viewModel.startVoiceMessageRecording();
        }
        return Unit.INSTANCE;
    }
}
