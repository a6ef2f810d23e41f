/*
 * Refreshes the recent-emoji row of a picker view in one shot, chosen by a kind byte fixed at
 * construction; the scope argument is ignored.
 */
package unnamed

import androidx.emoji2.emojipicker.EmojiPickerView
import kotlin.coroutines.Continuation

class EmojiPickerCoroutine(
    private val view: EmojiPickerView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        // Every kind reloads the recent row. Only kind 0 marks it for reloading first.
        if (kind == 0.toByte()) {
            EmojiPickerAccess.markRecentForRefresh(view)
            EmojiPickerAccess.refreshRecent(view)
        } else if (kind == 1.toByte()) {
            EmojiPickerAccess.refreshRecent(view)
        } else {
            EmojiPickerAccess.refreshRecent(view)
        }
        // The result is always Unit, so callers get no signal about what changed.
        return Unit
    }
}
