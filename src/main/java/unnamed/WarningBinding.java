package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The binding of the third-party SIP account warning screen, with the views both its layout
 * variants (default and sw600dp) share.
 */
public abstract class WarningBinding extends ad4 {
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
}
