package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The animated-image fetcher, as far as CompletionCallback kind 0 needs it. Its decoder is in
 * ImageFetcher.kt, which is not built yet: that file replaces this one with the image-decoding job.
 */
public final class ImageFetcher {
    private ImageFetcher() {
    }

    public static Drawable decodeDrawable(ImageFetcher fetcher, ResultFlag flag) {
        throw new UnsupportedOperationException("ImageFetcher.kt is not built yet");
    }
}
