/*
 * Wraps a private shared preferences file and reads strings from it under preferencesLock,
 * returning null for an absent key. A static instance field with its own lock can hold one shared
 * cache.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class GoogleSignInCache {

	public final ReentrantLock preferencesLock = new ReentrantLock();


	public GoogleSignInCache(Context context) {
		this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
	}

	public final SharedPreferences preferences;

	public static GoogleSignInCache instance;
	public static final ReentrantLock instanceLock = new ReentrantLock();

	public final String getString(String key) {
		ReentrantLock lock = this.preferencesLock;
		lock.lock();
		try {
			return preferences.getString(key, null);
		} finally {
			lock.unlock();
		}
	}
}
