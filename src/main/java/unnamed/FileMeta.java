package unnamed;

/**
 * The metadata of a FileHandle (CompletionCallback kind 1).
 */
public final class FileMeta {
}
