package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;

/**
 * Core-thread work with a picked URI. Kind 0: the ringtone picker's choice becomes the core's
 * ringtone ([sound] local_ring).
 */
public final class RingtoneUriEvent implements Function1<Core, Unit> {
    public final Uri uri;
    public final byte kind;

    public RingtoneUriEvent(Uri uri, byte kind) {
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Core core) {
        core.getConfig().setString("sound", "local_ring", uri.toString());
        return Unit.INSTANCE;
    }
}
