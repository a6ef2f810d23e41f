/*
 * Holds the file picker row's three text buttons, taken by position from the layout's mapped
 * views, and passes the attach listener from the including send area on to the file button.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/chat_conversation_file_pickers: pick a file, photos or videos, or take a picture. */
public final class ChatConversationFilePickersBinding extends ViewDataBinding {
    public final AppCompatTextView pickFileButton;
    public final AppCompatTextView pickMediaButton;
    public final AppCompatTextView takePictureButton;
    public View.OnClickListener attachListener;

    public ChatConversationFilePickersBinding(View root) {
        // Four slots: slot 0 is the root, and slots 1 to 3 are the buttons cast below.
        this(root, ViewDataBinding.mapBindings(root, 4, null, null));
    }

    private ChatConversationFilePickersBinding(View root, Object[] views) {
        super(0, root, null);
        pickFileButton = (AppCompatTextView) views[1];
        pickMediaButton = (AppCompatTextView) views[2];
        takePictureButton = (AppCompatTextView) views[3];
    }

    /**
     * Stores the listener and sets it on pickFileButton only; a later call replaces it there.
     */
    public void setAttachListener(View.OnClickListener listener) {
        this.attachListener = listener;
        pickFileButton.setOnClickListener(listener);
    }
}
