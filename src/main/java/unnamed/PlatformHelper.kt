/*
 * Bundles unrelated platform helpers behind one class whose kind byte picks the behaviour of each
 * interface method. These cover byte-range copying, DSA signature encoding (a DER sequence, or for
 * kind 12 fixed-length concatenated halves), window bounds read from the hidden window
 * configuration with navigation bar and cutout corrections, and executor lookup. The companion
 * holds preset instances per kind, the emoji maps written by loadEmojiCategories, a Montgomery
 * reduction helper used by the Int constructor, an https-only connection factory and a bounded
 * JSON contact-list parser.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.net.Uri
import android.text.TextPaint
import android.util.Log
import android.view.WindowManager
import androidx.core.graphics.PaintCompat
import kotlinx.coroutines.coroutineScope
import one.mytel.softphone.R
import org.json.JSONArray
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.crypto.signers.DSAEncoding
import org.bouncycastle.math.raw.Mod
import org.bouncycastle.util.BigIntegers
import org.json.JSONException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.Executor
import kotlin.math.max

class PlatformHelper : ByteArrayCopier, DSAEncoding, WindowMetricsSource, WindowBoundsSource, ComponentCreator {

  /**
   * Selects behaviour per method: 12 picks the fixed-length signature format, 8 the background
   * executor and 18 the zero-padding copy, while the Int constructor always sets 17.
   */
  @JvmField
  val kind: Byte

  constructor(i: Int) {
    this.kind = 17

    // Montgomery factors for the bit prefixes of the exponent i - 2
    val hashMap = HashMap<Int, Int>()
    var bit = 1
    val exponent = i - 2
    val bitCount = 32 - Integer.numberOfLeadingZeros(exponent)
    // n0 is the inverse of -i modulo 2^32, which exists only for odd i.
    val n0 = Mod.inverse32(-i)

    // For i = 201 the exponent 199 is 0b11000111 with bitCount 8, so the keys of at least 64 are
    // 64 (1 shl 6 at bit 7) and 71 (199 and 127, since bit 7 is set), while candidates such as 7
    // from bit 6 fall below the threshold.
    while (bit < bitCount) {
      var factorBits = 1 shl (bit - 1)
      if (factorBits >= 64 && hashMap.containsKey(factorBits).not()) {
        hashMap[factorBits] = computeMontgomeryFactor(i, n0, factorBits)
      }
      val mask = 1 shl bit
      if ((exponent and mask) != 0) {
        factorBits = exponent and (mask - 1)
        if (factorBits >= 64 && hashMap.containsKey(factorBits).not()) {
          hashMap[factorBits] = computeMontgomeryFactor(i, n0, factorBits)
        }
      }
      ++bit
    }
  }

  constructor(b: Byte) {
    this.kind = b
  }

  /**
   * Every kind returns a new array of size bytes starting at offset. Kind 18 zero-pads when offset
   * + size runs past the end, whereas the arraycopy paths throw IndexOutOfBoundsException.
   */
  override fun copyOfRange(offset: Int, bytes: ByteArray, size: Int): ByteArray {
    val copy: ByteArray
    when (this.kind.toInt()) {
      18 -> {
        copy = Arrays.copyOfRange(bytes, offset, size + offset)
        return copy
      }
      19 -> {
        copy = ByteArray(size)
        System.arraycopy(bytes, offset, copy, 0, size)
        return copy
      }
      else -> {
        val buffer = ByteArray(size)
        System.arraycopy(bytes, offset, buffer, 0, size)
        return buffer
      }
    }
  }

  /**
   * Outside kind 12 the input must be a DER sequence of exactly two integers, each in [0, n) when
   * n is given, and re-encoding must reproduce the input byte for byte, which rejects non-minimal
   * or trailing-data encodings. Errors go to Checks.fail and yield null.
   */
  override fun decode(n: BigInteger?, encoding: ByteArray): Array<BigInteger>? {
    if (this.kind.toInt() != 12) {
      val sequence: ASN1Sequence = ASN1Sequence.getInstance(encoding)
      if (sequence.size() == 2) {
        val r = (sequence.getObjectAt(0) as ASN1Integer).value
        if (r.signum() < 0 || (n != null && r >= n)) {
          Checks.fail("Value out of range")
          return null
        }
        val s = (sequence.getObjectAt(1) as ASN1Integer).value
        if (s.signum() < 0 || (n != null && s >= n)) {
          Checks.fail("Value out of range")
          return null
        }
        if (Arrays.equals(this.encode(n, r, s), encoding)) {
          return arrayOf(r, s)
        }
      }
      Checks.fail("Malformed signature")
      return null
    } else {
      // Kind 12 requires n: the encoding is r then s, each unsigned big-endian in exactly the byte
      // length of n, so a 32-byte n requires 64 bytes.
      val length = BigIntegers.getUnsignedByteLength(n!!)
      if (encoding.size != length * 2) {
        Checks.fail("Encoding has incorrect length")
        return null
      }
      val rBytes = org.bouncycastle.util.Arrays.copyOfRange(encoding, 0, length)
      val r = BigInteger(1, rBytes)
      if (r.signum() >= 0 && r < n) {
        val sBytes = org.bouncycastle.util.Arrays.copyOfRange(encoding, length, length + length)
        val s = BigInteger(1, sBytes)
        return if (s.signum() < 0 || s >= n) {
          Checks.fail("Value out of range")
          null
        } else {
          arrayOf(r, s)
        }
      }
      Checks.fail("Value out of range")
      return null
    }
  }

  /**
   * Outside kind 12 this builds the DER sequence that decode compares against, and a negative
   * value, or one not below a non-null n, fails.
   */
  override fun encode(
    n: BigInteger?,
    r: BigInteger,
    s: BigInteger
  ): ByteArray? {
    if (this.kind.toInt() != 12) {
      if (r.signum() >= 0 && (n == null || r < n)) {
        val rInteger = ASN1Integer(r)
        if (s.signum() >= 0 && (n == null || s < n)) {
          val sInteger = ASN1Integer(s)
          val sequence = DERSequence(arrayOf<ASN1Encodable>(rInteger, sInteger))
          return sequence.getEncoded("DER")
        }
        Checks.fail("Value out of range")
        return null
      }
      Checks.fail("Value out of range")
      return null
    } else {
      val length = BigIntegers.getUnsignedByteLength(n!!)
      val encoded = ByteArray(length * 2)
      if (r.signum() >= 0 && r < n) {
        // toByteArray may add a leading sign byte, so bytes beyond length are dropped from the
        // front and shorter values are left-padded with zeros. With length 32, a 33-byte array
        // skips 1 and copies 32 bytes to offset 0, while a 3-byte array lands at 29..31 after
        // 0..28 are zeroed.
        val rBytes = r.toByteArray()
        val rSkip = max(0, rBytes.size - length)
        val rCount = rBytes.size - rSkip
        val rStart = length - rCount
        Arrays.fill(encoded, 0, rStart, 0.toByte())
        System.arraycopy(rBytes, rSkip, encoded, rStart, rCount)
        if (s.signum() >= 0 && s < n) {
          val sBytes = s.toByteArray()
          val sSkip = max(0, sBytes.size - length)
          val sCount = sBytes.size - sSkip
          val sStart = length + (length - sCount)
          Arrays.fill(encoded, length, sStart, 0.toByte())
          System.arraycopy(sBytes, sSkip, encoded, sStart, sCount)
          return encoded
        }
      }
      Checks.fail("Value out of range")
      return null
    }
  }

  override fun computeCurrentWindowMetrics(activity: Activity, helper: DensityCompatHelper): WindowMetricsInfo {
    val currentWindowMetrics = BoundsHelper.getInstance().currentWindowBounds(activity)
    val bounds = WindowBounds(currentWindowMetrics)

    val reset = helper.density(activity)
    return WindowMetricsInfo(bounds, reset)
  }

  /**
   * Reads windowConfiguration from the activity's Configuration by reflection, taking the full
   * bounds in multi-window mode and the app bounds otherwise. Reflection failures fall back to the
   * default display's rect size; any other exception propagates.
   */
  override fun currentWindowBounds(activity: Activity): Rect {
    val rect = Rect()
    val configuration = activity.resources.configuration

    try {
      val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
      windowConfigurationField.isAccessible = true
      val windowConfiguration = windowConfigurationField.get(configuration)

      if (activity.isInMultiWindowMode()) {
        val getBounds = windowConfiguration!!.javaClass.getDeclaredMethod("getBounds")
        rect.set(getBounds.invoke(windowConfiguration) as Rect)
      } else {
        val getAppBounds = windowConfiguration!!.javaClass.getDeclaredMethod("getAppBounds")
        rect.set(getAppBounds.invoke(windowConfiguration) as Rect)
      }
    } catch (exception: Exception) {
      val isRecoverable = exception is NoSuchFieldException
        || exception is NoSuchMethodException
        || exception is IllegalAccessException
        || exception is InvocationTargetException
      if (isRecoverable) {
        Log.w(BoundsHelper.TAG, exception)
        activity.windowManager.defaultDisplay.getRectSize(rect)
      } else {
        throw exception
      }
    }

    val display = activity.windowManager.defaultDisplay
    val rawDisplaySize = Point()
    display.getRealSize(rawDisplaySize)

    // App bounds exclude the navigation bar, so outside multi-window mode the bar height is added
    // back on the edge it borders: with a real height of 2340, bottom 2214 and a 126-pixel bar,
    // bottom becomes 2340.
    if (!activity.isInMultiWindowMode()) {
      var navigationBarHeight = 0
      val res = activity.getResources()
      val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")

      if (resourceId > 0) {
        navigationBarHeight = res.getDimensionPixelSize(resourceId)
      }

      if (rect.bottom + navigationBarHeight == rawDisplaySize.y) {
        rect.bottom += navigationBarHeight
      } else if (rect.right + navigationBarHeight == rawDisplaySize.x) {
        rect.right += navigationBarHeight
      } else if (rect.left == navigationBarHeight) {
        rect.left = 0
      }
    }

    val smallerThanDisplay: Boolean = (rect.width() < rawDisplaySize.x
      || rect.height() < rawDisplaySize.y)

    // Edges still short of the real display are extended when their gap equals the cutout's safe
    // inset on that side.
    if (smallerThanDisplay && !activity.isInMultiWindowMode()) {
      val cutout = DisplayCompatHelper.getCutout(display)
      if (cutout != null) {
        if (rect.left == cutout.safeInsetLeft) {
          rect.left = 0
        }
        if (rawDisplaySize.x - rect.right == cutout.safeInsetRight) {
          rect.right += cutout.safeInsetRight
        }
        if (rect.top == cutout.safeInsetTop) {
          rect.top = 0
        }
        if (rawDisplaySize.y - rect.bottom == cutout.safeInsetBottom) {
          rect.bottom += cutout.safeInsetBottom
        }
      }
    }

    return rect
  }

  fun g(value: Any?) {}

  override fun create(container: ComponentLookup): Any {
    return when (this.kind.toInt()) {
      // Kind 8 takes the background executor; all other kinds take the lightweight one.
      8 -> {
        ExecutorHolder(container.getQualified(QualifiedKey(Background::class.java, Executor::class.java)) as Executor)
      }
      else -> {
        ExecutorHolder(container.getQualified(QualifiedKey(Lightweight::class.java, Executor::class.java)) as Executor)
      }
    }
  }

  /**
   * The loop stops at the first Activity or InputMethodService in the wrapper chain. Reaching a
   * non-wrapper resets to the passed context, so an Application passed directly is still
   * recognised while a wrapper around one is not.
   */
  override fun computeCurrentWindowMetrics(context: Context, helper: DensityCompatHelper): WindowMetricsInfo? {
    // Unwraps to an Activity or InputMethodService; falls back to the given context otherwise
    var uiContext = context
    while (true) {
      if (uiContext !is ContextWrapper) {
        uiContext = context
        break
      }
      if (uiContext is Activity || uiContext is InputMethodService) {
        break
      }
      uiContext = uiContext.baseContext ?: break
    }

    if (uiContext is Activity) {
      return computeCurrentWindowMetrics(uiContext, helper)
    }

    val isInputMethodService = uiContext is InputMethodService
    val isApplication = uiContext is Application

    // Input method services and applications get the whole real display size from origin 0,0.
    if (isInputMethodService || isApplication) {
      val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
      val realSize = Point()
      display.getRealSize(realSize)
      val bounds = Rect(0, 0, realSize.x, realSize.y)
      val reset = helper.density(context)
      return WindowMetricsInfo(bounds, reset)
    }
    Checks.fail("Must provide a UiContext or Application Context")
    return null
  }

  @Suppress("DEPRECATION")
  @Throws(PackageManager.NameNotFoundException::class)
  fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
    return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
  }

  /**
   * Resolves category names and icon ids (0 where an entry has none) and picks the
   * gender-inclusive emoji data when the default paint can draw the probe glyph. It then loads all
   * categories through EmojiCategoryLoader inside a coroutine scope before publishing them to the
   * companion fields.
   */
  suspend fun loadEmojiCategories(context: Context) {
    val categoryNames = context.resources.getStringArray(R.array.category_names)
    val categoryIcons = context.resources.obtainTypedArray(R.array.emoji_categories_icons).let { ta ->
      IntArray(ta.length()) { i -> ta.getResourceId(i, 0) }.also { ta.recycle() }
    }
    val rawResourcesId = if (PaintCompat.hasGlyph(TextPaint(), "\uD83E\uDD71"))
      R.array.emoji_by_category_raw_resources_gender_inclusive
    else
      R.array.emoji_by_category_raw_resources
    // Double-checked creation under EmojiCache.LOCK, so concurrent callers end up sharing one
    // cache instance.
    val emojiFileCache = EmojiCache.instance ?: synchronized(EmojiCache.LOCK) {
      EmojiCache.instance ?: EmojiCache().also { EmojiCache.instance = it }
    }
    val emojiByCategoryRawResources = context.resources.obtainTypedArray(rawResourcesId)
    val loadedCategories: List<EmojiDataCategory> = coroutineScope(
      EmojiCategoryLoader(emojiByCategoryRawResources, emojiFileCache, context, categoryIcons, categoryNames)
    )
    emojiByCategoryRawResources.recycle()
    categories = loadedCategories

    // Maps each variant to its emoji's full variant list, so variants [a, b] give a -> [a, b] and
    // b -> [a, b]; when a variant repeats, the later emoji wins.
    val emojiList = loadedCategories.flatMap { it.emojiDataList }.filter { emoji ->
      emoji.variants.isNotEmpty()
    }.flatMap { emoji ->
      emoji.variants.map { variant ->
        Pair<String, List<String>>(variant, emoji.variants)
      }
    }
    emojiByCategory = emojiList.associate { it.first to it.second }
  }

  companion object {
    /**
     * Written by loadEmojiCategories and null until it has run.
     */
    @JvmField
    var emojiByCategory: Map<String, List<String>>? = null
    @JvmField
    var categories: List<EmojiDataCategory>? = null

    @JvmField
    val variantOne = PlatformHelper(1.toByte())
    @JvmField
    val variantTwo = PlatformHelper(2.toByte())
    @JvmField
    val variantThree = PlatformHelper(3.toByte())
    @JvmField
    val variantFour = PlatformHelper(4.toByte())
    @JvmField
    val variantFive = PlatformHelper(5.toByte())
    @JvmField
    val variantSeven = PlatformHelper(7.toByte())
    @JvmField
    val variantEight = PlatformHelper(8.toByte())
    @JvmField
    val variantNine = PlatformHelper(9.toByte())
    @JvmField
    val variantEleven = PlatformHelper(11.toByte())
    @JvmField
    val variantTwelve = PlatformHelper(12.toByte())
    @JvmField
    val variantThirteen = PlatformHelper(13.toByte())
    @JvmField
    val variantFourteen = PlatformHelper(14.toByte())
    @JvmField
    val variantFifteen = PlatformHelper(15.toByte())

    /**
     * Starting from 1, each 32-bit round adds bitsize times (a * n0 mod 2^32) so that the low 32
     * bits vanish, then shifts them out. Because n0 * bitsize is -1 mod 2^32, the result is
     * congruent to 2^-exp modulo bitsize. The leftover exp mod 32 bits use the same step with an
     * i-bit mask, so exp 70 runs two rounds and then a 6-bit one.
     */
    @JvmStatic
    fun computeMontgomeryFactor(bitsize: Int, n0: Int, exp: Int): Int {
      var a = 1
      var i = exp
      while (i >= 32) {
        a = (((n0 * a).toLong() and 0xffffffffL) * bitsize + a ushr 32).toInt()
        i -= 32
      }
      return when {
        i > 0 -> ((((n0 * a) and (-1 ushr (-i))).toLong() and 0xffffffffL) * bitsize + a ushr i).toInt()
        else -> a
      }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun openHttpsConnection(url: Uri): HttpURLConnection {
      Preconditions.checkNotNull(url, "url must not be null")
      Preconditions.checkArgument("https" == url.scheme, "only https connections are permitted")
      return URL(url.toString()).openConnection().let {
        it as HttpURLConnection
      }.apply {
        connectTimeout = 15000
        readTimeout = 10000
        instanceFollowRedirects = false
      }
    }

    @JvmStatic
    fun parseNameNumberList(s: String): ContactListParse {
      val invalid = InvalidContactList
      // 512 shl 10 is 524288 bytes, measured on the UTF-8 encoding.
      if (s.toByteArray().size <= 512 shl 10) {
        val ls = mutableListOf<PairEntry>()
        val jsonArr: JSONArray
        try {
          jsonArr = JSONArray(s)
          for (i in 0 until jsonArr.length()) {
            val item = jsonArr.optJSONObject(i) ?: continue
            val name = item.opt("name") ?: continue
            val number = item.opt("number") ?: continue
            if (name !is String || number !is String) return invalid
            if (name.isEmpty() || number.isEmpty()) continue
            if (name.length > 128 || number.length > 32) return invalid
            ls.add(PairEntry(name, number))
          }
        } catch (e: JSONException) {
          e.message
          return invalid
        } catch (e: Throwable) {
          return invalid
        }
        // An empty array yields EmptyContactList, but an array whose entries were all skipped is
        // invalid, for example one holding only {"name":"A","number":""}.
        if (ls.isNotEmpty()) return ContactListResult(ls)
        if (jsonArr.length() == 0) return EmptyContactList
      }
      return invalid
    }
  }
}
