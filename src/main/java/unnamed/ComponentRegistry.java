package unnamed;

/**
 * The component registry an image loader is built with (ImageLoaderOptions).
 */
public final class ComponentRegistry {
}
