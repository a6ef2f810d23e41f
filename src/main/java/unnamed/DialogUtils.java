package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import one.mytel.softphone.R;

/**
 * Makes the app's dialogs from their bindings.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * A dialog showing the binding's root: no title, the whole window, resized for the keyboard,
     * over a black background dimmed to about 60%.
     */
    public static Dialog createDialog(Context context, ViewDataBinding binding) {
        Dialog dialog = new Dialog(context, R.style.Theme_LinphoneDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            UiHelpers.applyWindowColor(context.getColor(R.color.bc_black), 153, window);
        }
        return dialog;
    }

    /** Inflates layoutId with the context's inflater (not attached to parent) and binds it. */
    public static ViewDataBinding inflateBinding(Context context, int layoutId, ViewGroup parent) {
        return BindingInflater.inflate(LayoutInflater.from(context), layoutId, parent);
    }

    /** Gives the window a background of color at alpha (0 to 255). */
    public static void applyWindowBackground(int color, int alpha, Window window) {
        UiHelpers.applyWindowColor(color, alpha, window);
    }

    /**
     * The number picker dialog of the new-call and transfer screens (CompletionCallback kinds 12,
     * 13): one row per item (AddressItem) of the model; a tap raises the model's result with it.
     */
    public static Dialog create(Context context, DialogModel model) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundResource(R.drawable.shape_dialog_background);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(R.string.call_pick_number_title);
        list.addView(title);
        for (Object item : model.items) {
            TextView row = new TextView(context);
            row.setText(((AddressItem) item).address.asStringUriOnly());
            row.setPadding(0, padding / 2, 0, padding / 2);
            row.setOnClickListener(v -> model.results.setValue(new ConsumableEvent<>(item)));
            list.addView(row);
        }
        Dialog dialog = new Dialog(context, R.style.Theme_LinphoneDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(list);
        return dialog;
    }
}
