/*
 * Runs one file operation inside a coroutine, switching to the IO dispatcher first so file and
 * content-resolver work runs there. Kind 0 deletes the file at path, and any other kind exports it
 * into MediaStore. The export guesses the MIME type from the extension, picks the matching media
 * collection and standard folder, inserts a pending entry, copies the bytes in, then clears the
 * pending flag. On a failed insert or copy it logs and stops, and after a copy failure it also
 * deletes the half-written entry.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import one.mytel.softphone.R;

import org.linphone.core.tools.Log;

/**
 * Coroutine body working on one file, off the main thread. Kind 0 deletes a captured image that
 * was not kept; kind 4 exports the file to the device's media gallery (API 29 and later), in the
 * collection its MIME type picks, under a folder named after the app.
 */
public final class DeleteOrExportFileCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String path;
    public final byte kind;

    public DeleteOrExportFileCoroutine(String path, Continuation<?> continuation, byte kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // withContext returns COROUTINE_SUSPENDED when it suspends, and later resumes the given
        // continuation with the block's result.
        return BuildersKt.withContext(Dispatchers.getIO(), (innerScope, innerContinuation) -> {
            // Only kind 0 deletes; every other kind value exports.
            if (kind == 0) {
                Log.i("[Conversation Fragment] Deleting file [" + path + "]");
                new File(path).delete();
            } else {
                exportToGallery();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    private void exportToGallery() {
        Context context = EventBus.get().context;
        File file = new File(path);
        // The extension is taken from the file name and lowercased before lookup, so "clip.MP4"
        // gives "mp4", which maps to video/mp4.
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        // An unknown extension falls back to a generic binary type, which then lands in the
        // Downloads collection.
        if (mime == null) mime = "application/octet-stream";
        Uri collection;
        String folder;
        // A prefix match on the MIME type chooses both the collection and the top-level folder, so
        // image/jpeg goes to the Images collection under Pictures/ followed by the app name.
        if (mime.startsWith("image/")) {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            folder = Environment.DIRECTORY_PICTURES;
        } else if (mime.startsWith("video/")) {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            folder = Environment.DIRECTORY_MOVIES;
        } else if (mime.startsWith("audio/")) {
            collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            folder = Environment.DIRECTORY_MUSIC;
        } else {
            collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            folder = Environment.DIRECTORY_DOWNLOADS;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder + "/" + context.getString(R.string.app_name));
        // IS_PENDING set to 1 keeps the entry hidden from other apps while its bytes are written;
        // the flag is cleared only after the copy succeeds.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        // insert returns null when no entry could be created, and nothing is written in that case.
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            Log.e("[Media Export] Failed to create a media entry for [" + path + "]");
            return;
        }
        // Both streams close when the block is left, before the pending flag is cleared.
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at end of file.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e("[Media Export] Failed to export [" + path + "]: " + e);
            // Removes the partial entry so no incomplete, pending item is left behind.
            resolver.delete(uri, null, null);
            return;
        }
        // values is reused holding only IS_PENDING, so the update changes no other column.
        values.clear();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        resolver.update(uri, values, null, null);
        Log.i("[Media Export] Exported [" + path + "] to [" + uri + "]");
    }
}
