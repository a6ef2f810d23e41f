/*
 * Writes text into the shared Documents folder and reports the result as a Boolean instead of
 * throwing. Below Android 10 it writes a File straight into the public Documents directory. From
 * Android 10 on it inserts a MediaStore entry and writes through the content resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;

import org.linphone.core.tools.Log;

/**
 * The file helpers coroutines call with their continuation.
 */
public final class FileHelperHolder {
    public static final FileHelperHolder INSTANCE = new FileHelperHolder();

    private FileHelperHolder() {
    }

    /**
     * Writes text to the device's Documents under the file's name (a text file); Boolean.TRUE once
     * written. It blocks rather than suspends: its caller runs it on the IO dispatcher.
     */
    public Object saveText(String text, File file, Continuation<?> continuation) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // RELATIVE_PATH and VOLUME_EXTERNAL_PRIMARY exist only from Q (API 29), so older devices
        // take the File path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Only the file's name is used, not its folder. FileOutputStream overwrites an
            // existing file of that name.
            File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), file.getName());
            try (OutputStream out = new FileOutputStream(target)) {
                out.write(bytes);
                return Boolean.TRUE;
            } catch (IOException e) {
                Log.e("[File Helper] Can't write [", target, "]: ", e);
                return Boolean.FALSE;
            }
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS);
        // The resolver comes from the core context's Android context, so the core context must
        // exist before this runs.
        ContentResolver resolver = EventBus.get().context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
        if (uri == null) {
            Log.e("[File Helper] Can't create a document for [", file.getName(), "]");
            return Boolean.FALSE;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null) {
                out.write(bytes);
                return Boolean.TRUE;
            }
        } catch (IOException e) {
            Log.e("[File Helper] Can't write [", uri, "]: ", e);
        }
        // This is reached when openOutputStream gave null or the write failed. The half-made entry
        // is deleted so no empty document stays in Documents.
        resolver.delete(uri, null, null);
        return Boolean.FALSE;
    }
}
