package unnamed;

/**
 * Called when the user confirms a text-input dialog.
 */
public interface TextConfirmCallback {
    void onConfirm();
}
