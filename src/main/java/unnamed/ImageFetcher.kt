/*
 * Decodes an image source into a drawable with the platform ImageDecoder and returns it inside a
 * DecodeResult. decode runs the blocking decode, lets applyAnimationOptions adjust animated
 * drawables, and then converts the drawable to an image. The ResultFlag is filled through the
 * DecodeListener during decoding and supplies the result's flag.
 */
package unnamed

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

class ImageFetcher(
    val source: ImageSource,
    val options: DecodeOptions,
    val allowHardware: Boolean,
) : Decoder {

    override suspend fun decode(): DecodeResult {
        val flag = ResultFlag()
        // runInterruptible lets coroutine cancellation interrupt the thread that is blocked in
        // decoding.
        val drawable = runInterruptible { decodeDrawable(flag) }
        val drawable2 = applyAnimationOptions(drawable)
        val image = FileStore.fromDrawable(drawable2)
        return DecodeResult(image, flag.value)
    }

    suspend fun applyAnimationOptions(drawable: Drawable): Drawable {
        if (drawable !is AnimatedImageDrawable) {
            return drawable
        }
        // -2 leaves the drawable's own repeat count untouched
        if (OptionValues.get<Int>(options, JobFactory.repeatCountKey) != -2) {
            val i = OptionValues.get<Int>(options, JobFactory.repeatCountKey)
            drawable.repeatCount = i
        }
        val firstCallback = OptionValues.get<Action?>(options, JobFactory.firstCallbackKey)
        val secondCallback = OptionValues.get<Action?>(options, JobFactory.secondCallbackKey)
        if (firstCallback != null || secondCallback != null) {
            val task = AnimatedDrawableTask(drawable, firstCallback, secondCallback, null)
            // The task runs on the main dispatcher, with no re-dispatch if the caller is already
            // there, and this function suspends until the task finishes.
            withContext(Dispatchers.Main.immediate, task)
        }
        // Only animated drawables reach this point, so only they are wrapped together with the
        // scale option.
        return AnimatedResult(drawable, options.scale)
    }
}

fun ImageFetcher.decodeDrawable(flag: ResultFlag): Drawable {
    // use closes the wrapped source even when decoding throws.
    return Checks2.wrapSource(source, allowHardware).use { wrapped ->
        val decoderSource =
                DecoderSources.fromImageSource(wrapped, options, true) ?: run {
                    // No direct decoder source: read everything into a direct buffer
                    val buffer = wrapped.source().use { bufferedSource ->
                        bufferedSource.request(Long.MAX_VALUE)
                        val bytes = ByteBuffer.allocateDirect(bufferedSource.buffer.size.toInt())
                        while (!bufferedSource.buffer.exhausted()) {
                            bufferedSource.buffer.read(bytes)
                        }
                        // flip sets the limit to the bytes written and the position to zero, so
                        // the decoder reads from the start.
                        bytes.flip()
                        bytes
                    }
                    ImageDecoder.createSource(buffer)
                }
        val drawable = ImageDecoder.decodeDrawable(decoderSource, DecodeListener(this, flag))
        drawable
    }
}
