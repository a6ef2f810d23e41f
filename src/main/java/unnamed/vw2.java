package unnamed;

/**
 * A file with its metadata (CompletionCallback kind 1).
 */
public final class vw2 {
    public final FileHandle file;
    public final FileMeta metadata;

    public vw2(FileHandle file, FileMeta metadata) {
        this.file = file;
        this.metadata = metadata;
    }
}
