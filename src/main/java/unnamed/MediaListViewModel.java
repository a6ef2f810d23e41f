package unnamed;

/** A conversation's pictures and videos. */
public final class MediaListViewModel extends FilesListViewModel {
    @Override
    protected boolean accepts(String path) {
        return isMedia(path);
    }
}
