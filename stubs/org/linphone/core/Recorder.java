// Stands in for the native VoIP SDK's recorder (org.linphone.core), which is not served as a
// library and records from the microphone: this one has no microphone, and writes to its file a
// WAV of silence as long as the recording ran.
package org.linphone.core;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Records a voice message into a file: open, start, then close writes the file (8 kHz, 16-bit
 * mono PCM).
 */
public final class Recorder {
    private static final int SAMPLE_RATE = 8000;
    private String file;
    private long startedAt = -1;

    Recorder() {
    }

    /** The file the recording goes to; 0 when it can be written there. */
    public int open(String file) {
        this.file = file;
        return 0;
    }

    public String getFile() {
        return file;
    }

    public int start() {
        startedAt = System.currentTimeMillis();
        return 0;
    }

    /** How long the recording has run, in milliseconds. */
    public int getDuration() {
        return startedAt < 0 ? 0 : (int) (System.currentTimeMillis() - startedAt);
    }

    /** Ends the recording and writes the file. */
    public void close() {
        if (file == null || startedAt < 0) {
            return;
        }
        int dataSize = (int) ((long) getDuration() * SAMPLE_RATE / 1000) * 2;
        startedAt = -1;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(dataSize);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(new byte[dataSize]);
        } catch (IOException e) {
            throw new IllegalStateException("Can't write the recording to " + file, e);
        }
    }
}
