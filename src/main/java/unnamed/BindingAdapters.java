package unnamed;

import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The binding adapters the layouts' expressions call: text, the end drawable of a text view, the
 * checked state of a button, and the text watcher of an input.
 */
public final class BindingAdapters {
    /** The watcher each input got from its binding, so a new one replaces it. */
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    private BindingAdapters() {
    }

    /**
     * Reads the start of the content at uri, as UTF-8 text, into buffer; the number of chars read,
     * -1 when there are none.
     */
    public static Integer read(ContentResolver resolver, Uri uri, char[] buffer) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return -1;
            }
            return new InputStreamReader(in, StandardCharsets.UTF_8).read(buffer);
        }
    }

    /** Sets the text unless the view already shows it (so an input's cursor isn't reset). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.equals(old, text) || (text == null && old.length() == 0)) {
            return;
        }
        view.setText(text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** Puts watcher on the input in place of the one set before (null only removes it). */
    public static void setTextWatcher(TextView view, TextWatcher watcher) {
        TextWatcher old = watcher == null ? WATCHERS.remove(view) : WATCHERS.put(view, watcher);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    public static void setFocusChangeListener(TextView view, TextWatcher watcher) {
        setTextWatcher(view, watcher);
    }

    /** Shows drawable at the end of the text (a caret), keeping the other compound drawables. */
    public static void setCompoundDrawable(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }

    public static void setDrawable(TextView view, Drawable drawable) {
        setCompoundDrawable(view, drawable);
    }

    /** Checks or unchecks the button. */
    public static void bindImage(CompoundButton view, boolean checked) {
        CompoundButtonAdapters.setChecked(view, checked);
    }
}
