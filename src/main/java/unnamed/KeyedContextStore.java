package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of one app entry, in a file named after its persistence key.
 */
public final class KeyedContextStore {
    public final SharedPreferences preferences;

    public KeyedContextStore(Context context, String key) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + key, Context.MODE_PRIVATE);
    }
}
