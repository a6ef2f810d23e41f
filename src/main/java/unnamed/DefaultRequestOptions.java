package unnamed;

/**
 * The request defaults an image loader is built with (ImageLoaderOptions).
 */
public final class DefaultRequestOptions {
}
