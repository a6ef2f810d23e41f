package unnamed;

/**
 * A file handed to CompletionCallback kind 1.
 */
public final class FileHandle {
}
