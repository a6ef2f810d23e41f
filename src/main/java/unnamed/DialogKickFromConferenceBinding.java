/*
 * Data binding for a kick-from-conference dialog layout, routing clicks on three views to a
 * ViewCallbacks object. Three ClickHandler instances, each with a source id, are attached to the
 * root layout and two text views when a full invalidation runs. A click ends in handleCallback,
 * which looks up the current callbacks field at that moment. Because of this, replacing callbacks
 * needs no new listener wiring.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import one.mytel.softphone.R;

public final class DialogKickFromConferenceBinding extends ViewDataBinding implements BindingHost {
   /**
    * Fills slots 3 to 6 of the seven-slot array from mapBindings. The constructor casts slot 0 as
    * the root layout and slots 1, 2 and 4 as text views, and reads slot 6 as the anchor.
    */
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   public final View anchorView;
   public final ClickHandler anchorClickHandler;
   public final ClickHandler backgroundClickHandler;
   public ViewCallbacks callbacks;
   /**
    * Bit 1 records a callbacks change and bit 2 a full invalidation.
    */
   public long dirtyFlags;
   public final AppCompatTextView messageView;
   public final ClickHandler rootClickHandler;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView titleView;
   public final AppCompatTextView titleLabel;

   static {
      VIEW_ID_MAP.put(R.id.dialog_background, 3);
      VIEW_ID_MAP.put(R.id.title, 4);
      VIEW_ID_MAP.put(R.id.message, 5);
      VIEW_ID_MAP.put(R.id.anchor, 6);
   }

   public DialogKickFromConferenceBinding(View view) {
      this(view, ViewDataBinding.mapBindings(view, 7, null, VIEW_ID_MAP));
   }

   // The views are mapped before the superclass constructor runs.
   private DialogKickFromConferenceBinding(View view, Object[] bindings) {
      super(0, view, null);
      this.anchorView = (View)bindings[6];
      this.messageView = (AppCompatTextView)bindings[2];
      this.titleView = (AppCompatTextView)bindings[1];
      this.titleLabel = (AppCompatTextView)bindings[4];
      this.dirtyFlags = -1L;
      this.messageView.setTag(null);
      this.titleView.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      view.setTag(R.id.dataBinding, this);

      // Source ids match handleCallback: 2 calls onAnchorClick, while 1 and 3 call onDismiss.
      this.anchorClickHandler = new ClickHandler(this, 2);
      this.backgroundClickHandler = new ClickHandler(this, 3);
      this.rootClickHandler = new ClickHandler(this, 1);
      this.invalidateAll();
   }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, int localFieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Setting bit 2 alone is enough, since executeBindings attaches the handlers only when
            // that bit is set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 194 is accepted. Any other id returns false and leaves callbacks
        // unchanged.
        if (194 == variableId) {
            this.setCallbacks(((ViewCallbacks) value));
            return true;
        }
        return false;
    }

    @Override
    public final void handleCallback(int sourceId) {
        // Id 1 is the root layout's handler and id 3 the message view's, and both dismiss. Id 2 is
        // the title view's and calls onAnchorClick. Unknown ids and a null callbacks object do
        // nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    if (this.callbacks == null) {
                        return;
                    }
                    this.callbacks.onDismiss();
                    return;
                }
                return;
            }

            if (this.callbacks != null) {
                this.callbacks.onAnchorClick();
            }
            return;
        }
        if (this.callbacks != null) {
            this.callbacks.onDismiss();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Handlers are attached only on a full invalidation. A later setCallbacks leaves only bit
        // 1 set, and 1 & 2 = 0, so this pass skips the attachment. That is fine, because each
        // click reads this.callbacks when it happens.
        if ((dirtyFlags & 2L) != 0L) {
            this.messageView.setOnClickListener(this.backgroundClickHandler);
            this.titleView.setOnClickListener(this.anchorClickHandler);
            this.rootLayout.setOnClickListener(this.rootClickHandler);
        }

    }

    public final void setCallbacks(ViewCallbacks callbacks) {
        this.callbacks = callbacks;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers of id 194 are notified. The rebind requested next finds only bit 1 set, so it
        // leaves the listeners untouched.
        this.notifyPropertyChanged(194);
        this.requestRebind();
    }
}
