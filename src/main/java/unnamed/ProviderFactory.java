/*
 * Factory contract that builds an AvatarRepository from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ProviderFactory {
    AvatarRepository create(Context context);
}
