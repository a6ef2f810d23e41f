package unnamed

import android.graphics.ImageDecoder
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/** An image decoder: decodes its source into a result. */
interface Decoder {
    suspend fun decode(): DecodeResult
}

/** A decode's result: the image and whether it was sampled down. */
class DecodeResult(val image: Drawable, val isSampled: Boolean)

/**
 * An image's encoded bytes: its file when it has one, and a stream on them opened on demand
 * (source() opens it, buffered).
 */
class ImageSource(val file: File?, private val open: () -> InputStream) : Closeable {
    constructor(file: File) : this(file, { file.inputStream() })

    fun source(): BufferedImageSource = BufferedImageSource(open())

    /** Each stream source() opens is closed by its reader: nothing else is held. */
    override fun close() {
    }
}

/** A stream read ahead into [buffer]. */
class BufferedImageSource(private val input: InputStream) : Closeable {
    val buffer = SourceBuffer()

    /** Reads ahead until the buffer holds byteCount bytes or the stream ends; true when it holds them. */
    fun request(byteCount: Long): Boolean {
        val chunk = ByteArray(8192)
        while (buffer.size < byteCount) {
            val count = input.read(chunk)
            if (count < 0) {
                return false
            }
            buffer.write(chunk, count)
        }
        return true
    }

    override fun close() = input.close()
}

/** Bytes read ahead and not yet consumed. */
class SourceBuffer {
    private var data = ByteArray(0)
    private var position = 0

    val size: Long
        get() = (data.size - position).toLong()

    fun exhausted(): Boolean = size == 0L

    fun write(chunk: ByteArray, count: Int) {
        data = data.copyOfRange(position, data.size) + chunk.copyOf(count)
        position = 0
    }

    /** Moves as many bytes as fit into target; gives the count moved. */
    fun read(target: ByteBuffer): Int {
        val count = minOf(target.remaining(), data.size - position)
        target.put(data, position, count)
        position += count
        return count
    }
}

/**
 * What a decode is asked for: the box to fit in (0 x 0: the image's own size), how the image
 * meets that box, and extra values by key (read with OptionValues).
 */
class DecodeOptions(
    val width: Int = 0,
    val height: Int = 0,
    val scale: Scale = Scale.FIT,
    val extras: Map<OptionKey<*>, Any?> = emptyMap(),
) {
    /** FIT keeps the whole image inside the box, FILL covers the box. */
    enum class Scale { FIT, FILL }
}

/** A key of DecodeOptions' extra values, with the value an absent key gives. */
class OptionKey<T>(val default: T)

object OptionValues {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(options: DecodeOptions, key: OptionKey<T>): T =
        if (options.extras.containsKey(key)) options.extras[key] as T else key.default
}

object FileStore {
    /** The decoded image as a result holds it: the drawable itself. */
    @JvmStatic
    fun fromDrawable(drawable: Drawable): Drawable = drawable
}

object DecoderSources {
    /** A decoder source on the image's file, or null when it has none (its bytes are read instead). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun fromImageSource(source: ImageSource, options: DecodeOptions, animated: Boolean): ImageDecoder.Source? =
        source.file?.let { ImageDecoder.createSource(it) }
}

/**
 * Sizes a decode to its options: an image larger than the box is sampled down (never up) to fit
 * it or to cover it, and [flag] then says so.
 */
class DecodeListener(private val fetcher: ImageFetcher, private val flag: ResultFlag) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val options = fetcher.options
        val width = info.size.width
        val height = info.size.height
        if (options.width > 0 && options.height > 0 && width > 0 && height > 0) {
            val widthRatio = options.width.toDouble() / width
            val heightRatio = options.height.toDouble() / height
            val multiplier = if (options.scale == DecodeOptions.Scale.FIT) minOf(widthRatio, heightRatio) else maxOf(widthRatio, heightRatio)
            if (multiplier < 1.0) {
                flag.value = true
                decoder.setTargetSize(maxOf(1, (width * multiplier).roundToInt()), maxOf(1, (height * multiplier).roundToInt()))
            }
        }
    }
}

/** Registers an animated image's start and end callbacks (run on the main thread). */
class AnimatedDrawableTask(
    private val drawable: AnimatedImageDrawable,
    private val onStart: Action?,
    private val onEnd: Action?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
            override fun onAnimationStart(drawable: Drawable?) {
                onStart?.invoke()
            }

            override fun onAnimationEnd(drawable: Drawable?) {
                onEnd?.invoke()
            }
        })
        return Unit
    }
}

/** A decoded animated image as the fetcher gives it, with the scale it was asked for. */
class AnimatedResult(drawable: Drawable, val scale: DecodeOptions.Scale) : DrawableWrapper(drawable)
