/*
 * Holds the four click listeners of the warning screen and attaches them to its terms, privacy,
 * accept and cancel views when bindings execute. Each setter stores its listener, marks the
 * binding dirty under the instance lock and then asks for a rebind. executeBindings clears the
 * dirty mark first and then sets all four listeners, not just the one that changed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import one.mytel.softphone.R;

/**
 * The binding of the third-party SIP account warning screen, with the views both its layout
 * variants (default and sw600dp) share and the four action listeners set on it.
 */
public abstract class WarningBinding extends ViewDataBinding {
    /**
     * One bit, 1L, stands for all four listeners. Setters OR it in, invalidateAll sets it,
     * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
     */
    public long dirtyFlags;
    public final ImageView headerIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView detailsText;
    public final AppCompatTextView messageText;

    protected WarningBinding(Object component, View root, ImageView headerIcon, AppCompatTextView titleText,
            AppCompatTextView detailsText, AppCompatTextView messageText) {
        super(0, root, component);
        this.headerIcon = headerIcon;
        this.titleText = titleText;
        this.detailsText = detailsText;
        this.messageText = messageText;
    }

    private View.OnClickListener termsClickListener;
    private View.OnClickListener privacyClickListener;
    private View.OnClickListener acceptClickListener;
    private View.OnClickListener cancelClickListener;

    /**
     * The listener field is written outside the lock; only the dirty bit is guarded. The other
     * three setters follow the same order.
     */
    public void setTermsClickListener(View.OnClickListener listener) {
        termsClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setPrivacyClickListener(View.OnClickListener listener) {
        privacyClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setAcceptClickListener(View.OnClickListener listener) {
        acceptClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        cancelClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing before the views are updated means a setter that runs during binding sets the
        // bit again, so that change is still pending afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The views are looked up by id on every bind. A null listener is passed straight on to
        // the view.
        root.findViewById(R.id.warning_terms).setOnClickListener(termsClickListener);
        root.findViewById(R.id.warning_privacy).setOnClickListener(privacyClickListener);
        root.findViewById(R.id.warning_accept).setOnClickListener(acceptClickListener);
        root.findViewById(R.id.warning_cancel).setOnClickListener(cancelClickListener);
    }
}
