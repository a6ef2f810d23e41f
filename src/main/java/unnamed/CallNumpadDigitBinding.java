/*
 * Binds one numpad digit view, a container and a title text, to two variables: a name string and
 * an item handler. Setters record which variable changed in dirtyFlags and request a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the views whose
 * inputs changed. A container click reaches handleCallback, which passes the current name to the
 * item.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import one.mytel.softphone.R;

public final class CallNumpadDigitBinding extends ViewDataBinding implements BindingHost {

	public String name;

	public TextItemHandler item;

	/**
	 * Bit 1 marks a changed item, bit 2 a changed name and bit 4 a full invalidation; starting at
	 * -1 sets every bit.
	 */
	public long dirtyFlags = -1L;

	public final ConstraintLayout container;

	public final AppCompatTextView titleView;

	public final ClickHandler clickListener;

	public CallNumpadDigitBinding(View root) {
		this(root, ViewDataBinding.mapBindings(root, 2, null, null));
	}

	private CallNumpadDigitBinding(View root, Object[] bindings) {
		super(0, root, null);
		this.container = (ConstraintLayout)bindings[0];
		this.container.setTag(null);
		this.titleView = (AppCompatTextView)bindings[1];
		this.titleView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.clickListener = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized(this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		TextItemHandler item = this.item;
		String name = this.name;
		// Masks 5 and 6 both include bit 4, so after invalidateAll (flags 4) every branch runs;
		// after only setName (flags 2) just the tag and text update.
		long itemChanged = flags & 5L;
		ItemListener listener = itemChanged != 0L && item != null ? item.listener : null;
		long nameChanged = flags & 6L;

		if ((flags & 4L) != 0L) {
			this.container.setOnClickListener(this.clickListener);
		}

		if (nameChanged != 0L) {
			this.container.setTag(name);
			BindingAdapters.setText(this.titleView, name);
		}

		if (itemChanged != 0L) {
			ObjectEquality.bindListener(this.container, listener);
		}
	}

	@Override
	public final void handleCallback(int listener) {
		TextItemHandler item = this.item;
		String name = this.name;
		// With no item set, a click is ignored.
		if (item != null) {
			item.onItemClick(name);
		}
	}

	@Override
	public final boolean onFieldChange(int id, int variable, Object object) {
		return false;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) return true;
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 4L;
		}

		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		if (115 == variableId) {
			setItem((TextItemHandler)value);
			return true;
		}

		if (52 == variableId) {
			setName((String)value);
			return true;
		}
		return false;
	}

	public final void setName(String name) {
		this.name = name;
		synchronized(this) {
			this.dirtyFlags |= 2L;
		}
		notifyPropertyChanged(52);
		requestRebind();
	}

	public final void setItem(TextItemHandler item) {
		this.item = item;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}
		notifyPropertyChanged(115);
		requestRebind();
	}
}
