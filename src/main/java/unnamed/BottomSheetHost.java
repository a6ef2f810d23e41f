package unnamed;

/**
 * Something showing a bottom sheet that can be refreshed.
 */
public interface BottomSheetHost {
    void refresh(boolean animate);
}
