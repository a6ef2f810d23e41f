package unnamed;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import java.nio.MappedByteBuffer;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;

/**
 * Several small roles under one name: the callback of an emoji font load (onLoaded/onFailed,
 * passed on to EmojiCompat's callback), reading a font's metadata, the hook run once the core has
 * started, making a coroutine scope, and the keys of ImageFetcher's options.
 */
public final class JobFactory {
    /** ImageFetcher's options: the animation's repeat count (-2: the image's own) and its start and end callbacks. */
    public static final OptionKey<Integer> repeatCountKey = new OptionKey<>(-2);
    public static final OptionKey<Action> firstCallbackKey = new OptionKey<>(null);
    public static final OptionKey<Action> secondCallbackKey = new OptionKey<>(null);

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

    /** A coroutine scope on that context (with a job of its own when it has none). */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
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
