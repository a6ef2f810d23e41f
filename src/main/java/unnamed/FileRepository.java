package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

import org.linphone.core.tools.Log;

/**
 * Copies between files and content the app reaches by Uri.
 */
public final class FileRepository {
    /** The instance the Kotlin callers use (FileRepositoryFiles.kt: saveString, copy). */
    public static final FileRepository INSTANCE = new FileRepository();

    private FileRepository() {
    }

    /** Copies source into target; false when either can't be opened or the copy fails. */
    public static Boolean copyFile(Uri source, Uri target) {
        ContentResolver resolver = EventBus.get().context.getContentResolver();
        try (InputStream in = resolver.openInputStream(source); OutputStream out = resolver.openOutputStream(target)) {
            if (in == null || out == null) {
                return Boolean.FALSE;
            }
            ByteStreamsKt.copyTo(in, out, 8192);
            return Boolean.TRUE;
        } catch (IOException e) {
            Log.e("[File Repository] Failed to copy [", source, "] to [", target, "]: ", e);
            return Boolean.FALSE;
        }
    }
}
