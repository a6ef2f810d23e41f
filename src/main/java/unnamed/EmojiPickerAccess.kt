@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.recyclerview.widget.RecyclerView

/**
 * EmojiPickerView's own members that its renamed blocks call (EmojiPickerCoroutine, ViewLambda,
 * EmojiUpdateCoroutine, DisconnectFlowCoroutine kind 2). refreshRecent and buildEmojiPickerItems
 * are the library's internal members; the recent-row flag, the show step, the items and the body
 * adapter are private to the view, with no public member doing the same, so they are reached by
 * reflection.
 */
object EmojiPickerAccess {
    /** Reloads the recent row from the recent-emoji provider, when it is marked for it. */
    suspend fun refreshRecent(view: EmojiPickerView) {
        view.refreshRecent()
    }

    fun markRecentForRefresh(view: EmojiPickerView) {
        field("recentNeedsRefreshing").setBoolean(view, true)
    }

    /** Builds the header and body lists from the loaded emojis and shows them. */
    fun show(view: EmojiPickerView) {
        EmojiPickerView::class.java.getDeclaredMethod("showEmojiPickerView").apply { isAccessible = true }.invoke(view)
    }

    /** Rebuilds the picker's items from the loaded emojis and redraws its body. */
    fun reloadItems(view: EmojiPickerView) {
        field("emojiPickerItems").set(view, view.buildEmojiPickerItems())
        val adapter = field("bodyAdapter").get(view) as RecyclerView.Adapter<*>?
        if (adapter == null) {
            Checks2.throwUninitialized("bodyAdapter")
            return
        }
        adapter.notifyDataSetChanged()
    }

    private fun field(name: String) = EmojiPickerView::class.java.getDeclaredField(name).apply { isAccessible = true }
}
