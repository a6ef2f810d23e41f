package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks, under the names some callers use; an image's source as ImageFetcher reads it. */
public final class Checks2 {
    private Checks2() {
    }

    /** Throws the error of a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Whether this is Android 8.0 (API 26) or later, where an app in the background may not start services. */
    public static boolean isSupported() {
        return android.os.Build.VERSION.SDK_INT >= 26;
    }

    /**
     * The image to decode. With enforceMinimumFrameDelay, a GIF's frames that ask for less than
     * 20 ms are given 100 ms (its graphic control extensions are rewritten); any other image is
     * read as is.
     */
    public static ImageSource wrapSource(ImageSource source, boolean enforceMinimumFrameDelay) {
        if (!enforceMinimumFrameDelay) {
            return source;
        }
        byte[] bytes;
        try (BufferedImageSource input = source.source()) {
            input.request(Long.MAX_VALUE);
            bytes = new byte[(int) input.getBuffer().getSize()];
            input.getBuffer().read(ByteBuffer.wrap(bytes));
        }
        if (bytes.length < 6 || bytes[0] != 'G' || bytes[1] != 'I' || bytes[2] != 'F') {
            return source;
        }
        // Extension 0x21 0xF9 of 4 bytes: flags, then the delay in hundredths of a second
        for (int i = 0; i + 5 < bytes.length; i++) {
            if (bytes[i] == 0x21 && bytes[i + 1] == (byte) 0xF9 && bytes[i + 2] == 4
                    && ((bytes[i + 4] & 0xFF) | (bytes[i + 5] & 0xFF) << 8) < 2) {
                bytes[i + 4] = 10;
                bytes[i + 5] = 0;
            }
        }
        return new ImageSource(null, () -> new ByteArrayInputStream(bytes));
    }
}
