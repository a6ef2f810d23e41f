package unnamed

import androidx.emoji2.emojipicker.EmojiPickerView
import kotlin.coroutines.Continuation

class EmojiPickerCoroutine(
    private val view: EmojiPickerView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val id: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        // Every id reloads the recent row. Only id 0 marks it for reloading first.
        if (id == 0.toByte()) {
            EmojiPickerAccess.markRecentForRefresh(view)
            EmojiPickerAccess.refreshRecent(view)
        } else if (id == 1.toByte()) {
            EmojiPickerAccess.refreshRecent(view)
        } else {
            EmojiPickerAccess.refreshRecent(view)
        }
        return Unit
    }
}
