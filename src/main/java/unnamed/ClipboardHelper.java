/*
 * A stateless static helper that looks up the clipboard service from the given context.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text in the system clipboard.
 */
public final class ClipboardHelper {
    private ClipboardHelper() {
    }

    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces any current primary clip; label describes the clip.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
