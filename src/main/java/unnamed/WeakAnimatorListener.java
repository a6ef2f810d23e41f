/*
 * Calls update on an animation owner when an animation starts and ends, holding the owner weakly
 * so the listener doesn't keep it alive; after collection the callbacks do nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakAnimatorListener extends AnimationListenerAdapter {
	public final WeakReference owner;

	public WeakAnimatorListener(AnimationOwner owner) {
		this.owner = new WeakReference<>(owner);
	}

	@Override
	public final void onAnimationStart() {
		AnimationOwner behavior = (AnimationOwner)owner.get();
		if (behavior != null) {
			behavior.update();
		}
	}

	@Override
	public final void onAnimationEnd() {
		AnimationOwner behavior = (AnimationOwner)owner.get();
		if (behavior != null) {
			behavior.update();
		}
	}
}
