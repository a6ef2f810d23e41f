package unnamed;

/** A conversation's files other than pictures and videos. */
public final class DocumentsListViewModel extends FilesListViewModel {
    @Override
    protected boolean accepts(String path) {
        return !isMedia(path);
    }
}
