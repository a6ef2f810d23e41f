package unnamed

import androidx.emoji2.emojipicker.EmojiPickerView
import kotlin.coroutines.Continuation

class EmojiPickerCoroutine(
    private val view: EmojiPickerView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val id: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        // Every id calls b(). Only id 0 sets Q1 first.
        if (id == 0.toByte()) {
            view.Q1 = true
            view.b()
        } else if (id == 1.toByte()) {
            view.b()
        } else {
            view.b()
        }
        return Unit
    }
}
