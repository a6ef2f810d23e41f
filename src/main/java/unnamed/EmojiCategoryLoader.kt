package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.text.TextPaint
import androidx.core.graphics.PaintCompat
import androidx.emoji2.emojipicker.EmojiViewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Loads the emoji picker's categories in parallel, one per raw resource: each line of a resource
 * is an emoji followed by its variants, comma separated; emojis this device can't draw are left out.
 */
class EmojiCategoryLoader(
    private val rawResources: TypedArray,
    private val cache: EmojiCache,
    private val context: Context,
    private val icons: IntArray,
    private val names: Array<String>,
) : suspend (CoroutineScope) -> List<EmojiDataCategory> {

    override suspend fun invoke(scope: CoroutineScope): List<EmojiDataCategory> =
        (0 until rawResources.length()).map { i ->
            val resourceId = rawResources.getResourceId(i, 0)
            scope.async {
                EmojiDataCategory(icons[i], names[i], cache.getOrPut("emoji_category_$i") { loadCategory(resourceId) })
            }
        }.awaitAll()

    private fun loadCategory(resourceId: Int): List<EmojiViewItem> {
        val paint = TextPaint()
        return context.resources.openRawResource(resourceId).bufferedReader().useLines { lines ->
            lines.map { it.split(",") }
                .filter { it[0].isNotEmpty() && PaintCompat.hasGlyph(paint, it[0]) }
                .map { EmojiViewItem(it[0], it.drop(1)) }
                .toList()
        }
    }
}
