// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * A file content: its path, and whether the core keeps the file encrypted. The stand-in stores
 * every file in plain form, so an export is a copy.
 */
public final class Content {
    private final String filePath;
    private final boolean fileEncrypted;

    public Content(String filePath, boolean fileEncrypted) {
        this.filePath = filePath;
        this.fileEncrypted = fileEncrypted;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isFileEncrypted() {
        return fileEncrypted;
    }

    /**
     * Writes the plain form of an encrypted file beside it (name prefixed with "plain_") and returns
     * that file's path; an empty string when the file isn't encrypted or can't be written.
     */
    public String exportPlainFile() {
        if (!fileEncrypted || filePath == null) {
            return "";
        }
        File file = new File(filePath);
        File plain = new File(file.getParentFile(), "plain_" + file.getName());
        try {
            Files.copy(file.toPath(), plain.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return "";
        }
        return plain.getAbsolutePath();
    }
}
