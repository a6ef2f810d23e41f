/*
 * Data binding for a popup layout that attaches one click listener to its text view.
 * setClickListener and invalidateAll set bits in dirtyFlags under the object's lock and request a
 * rebind. executeBindings later reads and clears those bits and sets the listener when either bit
 * is present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import one.mytel.softphone.R;

public final class CallConferenceParticipantsListPopupMenuBinding extends ViewDataBinding {
  /**
   * Gives bottom_anchor slot 2 of the three-slot array that mapBindings fills; the constructor
   * reads slots 0 and 1 as the root layout and the text view.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public View.OnClickListener clickListener;

  public final View bottomAnchor;

  public final AppCompatTextView textView;

  /**
   * Bit 1 marks a new click listener, bit 2 a full invalidation, and zero means nothing is
   * pending.
   */
  public long dirtyFlags;

  static {
    VIEW_ID_MAP.put(R.id.bottom_anchor, 2);
  }

  public CallConferenceParticipantsListPopupMenuBinding(View view) {
    this(view, ViewDataBinding.mapBindings(view, 3, null, VIEW_ID_MAP));
  }

  // The views are mapped before the superclass constructor runs.
  private CallConferenceParticipantsListPopupMenuBinding(View view, Object[] bindings) {
    super(0, view, null);
    this.bottomAnchor = (View)bindings[2];
    this.textView = (AppCompatTextView)bindings[1];
    // The -1 does not last, because invalidateAll below sets the flags to exactly 2, which is
    // enough for the first executeBindings to apply the listener.
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.textView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;

    View.OnClickListener clickListener;

    synchronized (this) {
      // Reading and zeroing the flags under one lock means a setter running during binding adds
      // fresh bits and another pass, instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    clickListener = this.clickListener;

    // Mask 3 matches either bit. After only setClickListener the flags are 1, and 1 & 3 = 1, so
    // the listener is set, even a null one.
    if ((dirtyFlags & 3L) != 0L) {
      this.textView.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
      return true;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, int localFieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Only variable id 168 is handled. Any other id returns false so the caller can tell it was
    // not applied.
    if (168 != variableId) {
      return false;
    }

    this.setClickListener((View.OnClickListener) value);
    return true;
  }

  public final void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }

    // Observers of id 168 are notified before the rebind that applies the listener is scheduled.
    this.notifyPropertyChanged(168);
    this.requestRebind();
  }
}
