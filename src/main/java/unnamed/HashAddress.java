package unnamed;

/**
 * Several roles. For the hash-based signatures: a 32-byte hash address in bytes, laid out as layer
 * (0-3), tree (4-15), type (16-19), key pair (20-23), chain or tree height (24-27) and hash or
 * tree index (28-31), each big-endian. Kind 22: the text watcher of the chat composer's input,
 * which writes the typed text into the conversation view model (owner is its binding).
 */
public final class HashAddress extends AfterTextWatcher {
    public Object bytes;
    private Object owner;
    private byte kind;

    public HashAddress() {
        this.bytes = new byte[32];
    }

    public HashAddress(HashAddress other) {
        this.bytes = ((byte[]) other.bytes).clone();
    }

    public HashAddress(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void afterTextChanged(android.text.Editable text) {
        if (kind != 22) {
            return;
        }
        ConversationViewModel viewModel = ((ChatConversationSendAreaBinding) owner).viewModel;
        if (viewModel != null) {
            viewModel.textToSend.setValue(text.toString());
        }
    }

    /** Sets the address type and clears the words after it. */
    public void setType(int type) {
        byte[] b = (byte[]) this.bytes;
        ByteOrderUtils.writeInt(type, b, 16);
        java.util.Arrays.fill(b, 20, 32, (byte) 0);
    }

    public void setKeyPair(int keyPair) {
        ByteOrderUtils.writeInt(keyPair, (byte[]) this.bytes, 20);
    }

    public int getKeyPair() {
        return ByteOrderUtils.readInt((byte[]) this.bytes, 20);
    }

    public void setTreeHeight(int height) {
        ByteOrderUtils.writeInt(height, (byte[]) this.bytes, 24);
    }

    public void setTreeIndex(int index) {
        ByteOrderUtils.writeInt(index, (byte[]) this.bytes, 28);
    }
}
