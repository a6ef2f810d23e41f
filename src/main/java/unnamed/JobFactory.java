package unnamed;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import java.nio.MappedByteBuffer;

import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;

/**
 * Several small roles under one name: the callback of an emoji font load (onLoaded/onFailed,
 * passed on to EmojiCompat's callback), reading a font's metadata, and the hook run once the
 * core has started.
 */
public final class JobFactory {
    private final EmojiCompat.MetadataRepoLoaderCallback loaderCallback;

    public JobFactory(EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
        this.loaderCallback = loaderCallback;
    }

    public void onLoaded(MetadataRepo metadataRepo) {
        loaderCallback.onLoaded(metadataRepo.repo);
    }

    public void onFailed(Throwable error) {
        loaderCallback.onFailed(error);
    }

    /** The font's metadata, read from its mapped bytes. */
    public static FontMetadata readMetadata(MappedByteBuffer buffer) {
        return new FontMetadata(buffer);
    }

    /** Logs the started core's accounts and which one is the default. */
    public static void onCoreStarted(Context context, Core core) {
        Account defaultAccount = core.getDefaultAccount();
        Log.i("[Core Context] Core started with [", core.getAccountList().length, "] account(s), default [",
            defaultAccount != null && defaultAccount.getParams().getIdentityAddress() != null
                ? defaultAccount.getParams().getIdentityAddress().asStringUriOnly() : null, "]");
    }
}
