package unnamed;

import org.linphone.core.Content;

/** A task on a file content: whether it is encrypted (mode 0), or the path of its plain export. */
public final class ContentAccessor implements TaskCallable {
    public final Content content;
    public final byte mode;

    public ContentAccessor(Content content, byte mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override // unnamed.TaskCallable
    public final Object invoke() {
        // Mode 0 returns whether the file is encrypted. Any other mode returns the string from
        // exportPlainFile, and getClass throws NullPointerException if that string is null.
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.content.isFileEncrypted());
            default:
                String exportPlainFile = this.content.exportPlainFile();
                exportPlainFile.getClass();
                return exportPlainFile;
        }
    }
}
