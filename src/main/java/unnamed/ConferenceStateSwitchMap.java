/*
 * Maps Conference.State ordinals to case numbers: CreationFailed to 1, Created to 2, all others 0.
 * A constant absent at runtime is skipped instead of failing class initialization.
 */
package unnamed;

import org.linphone.core.Conference;

public abstract class ConferenceStateSwitchMap {
	public static final int[] $SwitchMap$org$linphone$core$Conference$State;

	static {
		int[] states = new int[Conference.State.values().length];
		try {
			states[Conference.State.CreationFailed.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			// constant missing at runtime
		}
		try {
			states[Conference.State.Created.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
			// constant missing at runtime
		}
		$SwitchMap$org$linphone$core$Conference$State = states;
	}
}
