package unnamed;

/**
 * State that can be duplicated and restored from another instance of the same class.
 */
public interface CopyableState {
    CopyableState copy();

    void copyFrom(CopyableState other);
}
