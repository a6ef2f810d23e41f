package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import one.mytel.softphone.R;

import org.linphone.LinphoneApplication;

/**
 * Dial pad dialog built in code: title, caption, number field, 4x3 keypad, backspace, then video
 * and audio call buttons, all inside a ScrollView.
 */
public final class DialerDialogFragment extends BaseDialogFragment {
    public AppCompatEditText numberInput;

    public boolean callPending;
    public final ResultLauncher permissionLauncher;
    public boolean withVideo;

    public DialerDialogFragment() {
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        // The permission launcher is registered once, at construction. Its result goes to a
        // ResultCallback bound to this fragment.
        this.permissionLauncher = (ResultLauncher) registerLauncher(new ResultCallback(this, (byte) 18), contract);
    }

    /**
     * Returns the resolved attribute data, which is the color value for a color attribute. If the
     * attribute cannot be resolved, data stays 0.
     */
    public static final int resolveThemeColor(Context context, int attr) {
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(attr, tv, true);
        return tv.data;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        Context contextRequireContext = requireContext();
        // Sizes below are dp values times density. For example, 20 dp at density 2.0 gives 40 px.
        float f = getResources().getDisplayMetrics().density;
        LinearLayout linearLayout = new LinearLayout(contextRequireContext);
        // 1 is vertical orientation.
        linearLayout.setOrientation(1);
        int i2 = (int) (20.0f * f);
        linearLayout.setPadding(i2, i2, i2, (int) (16.0f * f));
        linearLayout.setBackground(contextRequireContext.getDrawable(R.drawable.shape_dialog_background));
        TextView textView = new TextView(contextRequireContext);
        textView.setText(R.string.mytel_new_call);
        textView.setTextSize(21.0f);
        textView.setTextColor(resolveThemeColor(contextRequireContext, R.attr.color_text));
        // 17 is Gravity.CENTER.
        textView.setGravity(17);
        // Style 0 is Typeface.NORMAL.
        textView.setTypeface(Typeface.create("sans-serif-medium", 0));
        linearLayout.addView(textView);
        TextView textView2 = new TextView(contextRequireContext);
        textView2.setText(R.string.mytel_dialer_caption);
        textView2.setTextSize(13.0f);
        textView2.setTextColor(resolveThemeColor(contextRequireContext, R.attr.color_text));
        textView2.setGravity(17);
        textView2.setPadding(0, (int) (6.0f * f), 0, (int) (14.0f * f));
        linearLayout.addView(textView2);
        AppCompatEditText appCompatEditText = new AppCompatEditText(contextRequireContext);
        int iGenerateViewId = View.generateViewId();
        appCompatEditText.setId(iGenerateViewId);
        appCompatEditText.setHint(R.string.start_chat_hint);
        appCompatEditText.setTextColor(resolveThemeColor(contextRequireContext, R.attr.color_text));
        appCompatEditText.setHintTextColor(resolveThemeColor(contextRequireContext, R.attr.color_hint_text));
        appCompatEditText.setTextSize(25.0f);
        appCompatEditText.setGravity(17);
        // 3 is TEXT_DIRECTION_LTR, so the number reads left to right even in right-to-left
        // locales.
        appCompatEditText.setTextDirection(3);
        // 17 is text class with URI variation (1 | 16).
        appCompatEditText.setInputType(17);
        appCompatEditText.setSingleLine(true);
        // The soft keyboard stays hidden on focus; input comes from the keypad buttons.
        appCompatEditText.setShowSoftInputOnFocus(false);
        int i3 = (int) (12.0f * f);
        appCompatEditText.setPadding(i3, i3, i3, i3);
        appCompatEditText.setBackground(contextRequireContext.getDrawable(R.drawable.mytel_edit_text_background));
        // Restores the text saved under "number" by onSaveInstanceState. A missing or null value
        // gives an empty field.
        String string = null;
        if (bundle != null) {
            string = bundle.getString("number");
        }
        appCompatEditText.setText(string == null ? "" : string);
        Editable text = appCompatEditText.getText();
        // Puts the cursor after the restored text.
        appCompatEditText.setSelection(text != null ? text.length() : 0);
        this.numberInput = appCompatEditText;
        // -1 is MATCH_PARENT width; height is 64 dp.
        linearLayout.addView(appCompatEditText, new LinearLayout.LayoutParams(-1, (int) (64.0f * f)));
        GridLayout gridLayout = new GridLayout(contextRequireContext);
        gridLayout.setColumnCount(3);
        gridLayout.setRowCount(4);
        gridLayout.setPadding(0, (int) (10.0f * f), 0, 0);
        // Keys are added in row order into 3 columns, giving rows 123, 456, 789 and *0#.
        for (String str : (List<String>) CollectionsKt.listOf(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"})) {
            AppCompatButton appCompatButton = new AppCompatButton(contextRequireContext);
            appCompatButton.setText(str);
            appCompatButton.setTextSize(23.0f);
            appCompatButton.setTextColor(resolveThemeColor(contextRequireContext, R.attr.color_main2_800));
            appCompatButton.setAllCaps(false);
            appCompatButton.setMinWidth(0);
            appCompatButton.setMinimumWidth(0);
            appCompatButton.setBackground(contextRequireContext.getDrawable(R.drawable.squircle_transparent_button_background));
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // Width 0 with column weight 1 and an undefined start (Integer.MIN_VALUE) splits each
            // row into three equal columns.
            layoutParams.width = 0;
            layoutParams.height = (int) (55.0f * f);
            layoutParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1.0f);
            int i4 = (int) (3.0f * f);
            layoutParams.setMargins(i4, i4, i4, i4);
            appCompatButton.setLayoutParams(layoutParams);
            appCompatButton.setOnClickListener(new DigitClickListener(this, str, (byte) 18));
            // Only the "0" key gets a long-press listener.
            if (ObjectEquality.equal(str, "0")) {
                appCompatButton.setOnLongClickListener(new LongPressListener(this, (byte) 0));
            }
            gridLayout.addView(appCompatButton);
        }
        linearLayout.addView(gridLayout);
        AppCompatButton appCompatButton2 = new AppCompatButton(contextRequireContext);
        appCompatButton2.setText(R.string.start_chat_backspace);
        appCompatButton2.setContentDescription(getString(R.string.content_description_erase_last_input));
        appCompatButton2.setAllCaps(false);
        appCompatButton2.setTextColor(resolveThemeColor(contextRequireContext, R.attr.color_main2_600));
        appCompatButton2.setBackground(contextRequireContext.getDrawable(R.drawable.squircle_transparent_button_background));
        appCompatButton2.setOnClickListener(new ActionClickListener(this, (byte) 0));
        appCompatButton2.setOnLongClickListener(new LongPressListener(this, (byte) 1));
        linearLayout.addView(appCompatButton2, new LinearLayout.LayoutParams(-1, (int) (48.0f * f)));
        LinearLayout linearLayout2 = new LinearLayout(contextRequireContext);
        // 0 is horizontal orientation. Both buttons have weight 1 and width 0, so they split the
        // row equally.
        linearLayout2.setOrientation(0);
        AppCompatButton appCompatButton3 = new AppCompatButton(contextRequireContext);
        appCompatButton3.setText(R.string.mytel_video_call);
        appCompatButton3.setAllCaps(false);
        appCompatButton3.setTextColor(resolveThemeColor(contextRequireContext, R.attr.color_main1_500));
        appCompatButton3.setBackground(contextRequireContext.getDrawable(R.drawable.squircle_transparent_button_background));
        appCompatButton3.setOnClickListener(new ActionClickListener(this, (byte) 1));
        int i5 = (int) (52.0f * f);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, i5, 1.0f);
        layoutParams2.setMarginEnd((int) (8.0f * f));
        linearLayout2.addView(appCompatButton3, layoutParams2);
        AppCompatButton appCompatButton4 = new AppCompatButton(contextRequireContext);
        appCompatButton4.setText(R.string.start_chat_call_action);
        appCompatButton4.setAllCaps(false);
        appCompatButton4.setTextColor(resolveThemeColor(contextRequireContext, R.attr.color_on_main));
        appCompatButton4.setBackground(contextRequireContext.getDrawable(R.drawable.mytel_primary_button_background));
        appCompatButton4.setOnClickListener(new ActionClickListener(this, (byte) 2));
        linearLayout2.addView(appCompatButton4, new LinearLayout.LayoutParams(0, i5, 1.0f));
        linearLayout.addView(linearLayout2);
        ScrollView scrollView = new ScrollView(contextRequireContext);
        scrollView.setFillViewport(false);
        scrollView.addView(linearLayout);
        return scrollView;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the reference keeps the field from outliving its view. Every reader of
        // numberInput checks it for null.
        this.numberInput = null;
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AppCompatEditText appCompatEditText = this.numberInput;
        Editable text;
        // Saves null when the view is gone; the restore side turns null into an empty field.
        bundle.putString("number", (appCompatEditText == null || (text = appCompatEditText.getText()) == null) ? null : text.toString());
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        // A transparent window background leaves the layout's own drawable as the only visible
        // background.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Width is the smaller of 94% of the screen and 440 dp. For example, at 1080 px and
        // density 2.625, 1015 beats 1155. -2 is WRAP_CONTENT height.
        int iMin = Math.min((int) (getResources().getDisplayMetrics().widthPixels * 0.94f), (int) (440.0f * getResources().getDisplayMetrics().density));
        window.setLayout(iMin, -2);
        // 19 is SOFT_INPUT_STATE_ALWAYS_HIDDEN (3) | SOFT_INPUT_ADJUST_RESIZE (16).
        window.setSoftInputMode(19);
    }

    /** Types text into the number field at the cursor, replacing the selection if any. */
    public static void insertAtCursor(AppCompatEditText field, String text) {
        if (field == null || field.getText() == null) {
            return;
        }
        Editable editable = field.getText();
        int start = Math.max(field.getSelectionStart(), 0);
        int end = Math.max(field.getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    /**
     * callPending blocks repeat starts once a call task is posted. With no context or a core queue
     * that isn't ready, nothing is posted and a later tap can try again.
     */
    public final void startCall(boolean video) {
        String str;
        if (this.callPending) {
            return;
        }
        List list = PhoneNumbers.PREFIXES;
        AppCompatEditText appCompatEditText = this.numberInput;
        Editable text;
        if (appCompatEditText != null && (text = appCompatEditText.getText()) != null) {
            str = text.toString();
        } else {
            str = null;
        }
        // Null text is normalized as an empty string.
        String number = PhoneNumbers.normalize(str == null ? "" : str);
        Context context = getContext();
        if (context != null) {
            AppLogger coreContext = LinphoneApplication.c;
            if (EventBus.getInstance().isReady()) {
                this.callPending = true;
                EventBus.getInstance().post(new ContactActionFunction(number, this, context, video));
            }
        }
    }

    /**
     * Blank input only sets an error on the field. Otherwise the needed permissions are checked,
     * and the video choice is kept in withVideo across the permission request.
     */
    public final void checkPermissionsAndCall(boolean video) {
        if (this.callPending) {
            return;
        }
        AppCompatEditText appCompatEditText = this.numberInput;
        Editable text = appCompatEditText != null ? appCompatEditText.getText() : null;
        if (text != null && !StringOps.isBlank(text)) {
            this.withVideo = video;
            // Audio recording is always needed; the camera is added only for video.
            ArrayList arrayListArrayListOf = CollectionsKt.arrayListOf(new String[]{"android.permission.RECORD_AUDIO"});
            if (video) {
                arrayListArrayListOf.add("android.permission.CAMERA");
            }
            ArrayList arrayList = new ArrayList();
            for (Object obj : arrayListArrayListOf) {
                // Anything other than 0 (PERMISSION_GRANTED) is still missing and will be
                // requested.
                if (ContextCompat.checkSelfPermission(requireContext(), (String) obj) != 0) {
                    arrayList.add(obj);
                }
            }
            if (!arrayList.isEmpty()) {
                Object[] array = arrayList.toArray(new String[0]);
                this.permissionLauncher.launch(array);
                return;
            }
            // All permissions are already granted, so the call starts without a request.
            startCall(video);
            return;
        }
        AppCompatEditText appCompatEditText3 = this.numberInput;
        if (appCompatEditText3 != null) {
            appCompatEditText3.setError(getString(R.string.start_chat_invalid_number_toast));
        }
    }
}
