/*
 * Builds a dial pad dialog in code: title, caption, a number field without soft keyboard, a 4×3
 * key grid, backspace, and video and audio call buttons, all in a ScrollView. Keys and buttons
 * pass listener objects back to this fragment. A call goes through checkPermissionsAndCall, which
 * asks for missing microphone and camera permissions through the registered launcher, then
 * startCall, which normalizes the number and posts a ContactActionFunction on the EventBus.
 * callPending blocks repeat starts, and the number is kept across recreation under the "number"
 * key.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

public final class DialerDialogFragment extends BaseDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every reader checks it for null.
     */
    public AppCompatEditText numberInput;

    /**
     * Set true once a call is posted. While true, both startCall and checkPermissionsAndCall
     * return at once.
     */
    public boolean callPending;
    public final ResultLauncher permissionLauncher;
    /**
     * Records the video choice before permissions are requested.
     */
    public boolean withVideo;

    public DialerDialogFragment() {
        // Registration happens at construction, since AndroidX requires activity-result launchers
        // to be registered before the fragment starts.
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        this.permissionLauncher = (ResultLauncher) registerLauncher(new ResultCallback(this, (byte) 18), contract);
    }

    public static final int resolveThemeColor(Context context, int attr) {
        TypedValue tv = new TypedValue();
        // With resolveRefs true, a color attribute resolves to its ARGB value in data. If the
        // attribute is missing, data stays at the TypedValue default of 0.
        context.getTheme().resolveAttribute(attr, tv, true);
        return tv.data;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context viewContext = requireContext();
        // Converts dp to pixels. At density 2.0, the 20 dp padding becomes 40 px; the int casts
        // truncate.
        float f = getResources().getDisplayMetrics().density;
        LinearLayout dialerColumn = new LinearLayout(viewContext);
        dialerColumn.setOrientation(LinearLayout.VERTICAL);
        int i2 = (int) (20.0f * f);
        dialerColumn.setPadding(i2, i2, i2, (int) (16.0f * f));
        dialerColumn.setBackground(viewContext.getDrawable(R.drawable.shape_dialog_background));
        TextView textView = new TextView(viewContext);
        textView.setText(R.string.mytel_new_call);
        textView.setTextSize(21.0f);
        textView.setTextColor(resolveThemeColor(viewContext, R.attr.color_text));
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        dialerColumn.addView(textView);
        TextView captionView = new TextView(viewContext);
        captionView.setText(R.string.mytel_dialer_caption);
        captionView.setTextSize(13.0f);
        captionView.setTextColor(resolveThemeColor(viewContext, R.attr.color_text));
        captionView.setGravity(Gravity.CENTER);
        captionView.setPadding(0, (int) (6.0f * f), 0, (int) (14.0f * f));
        dialerColumn.addView(captionView);
        AppCompatEditText numberField = new AppCompatEditText(viewContext);
        numberField.setId(View.generateViewId());
        numberField.setHint(R.string.start_chat_hint);
        numberField.setTextColor(resolveThemeColor(viewContext, R.attr.color_text));
        numberField.setHintTextColor(resolveThemeColor(viewContext, R.attr.color_hint_text));
        numberField.setTextSize(25.0f);
        numberField.setGravity(Gravity.CENTER);
        numberField.setTextDirection(View.TEXT_DIRECTION_LTR);
        numberField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        numberField.setSingleLine(true);
        // Keeps the system keyboard from opening, so input comes from the key grid while the field
        // still shows a cursor and selection.
        numberField.setShowSoftInputOnFocus(false);
        int i3 = (int) (12.0f * f);
        numberField.setPadding(i3, i3, i3, i3);
        numberField.setBackground(viewContext.getDrawable(R.drawable.mytel_edit_text_background));
        String string = null;
        // bundle is the saved state. A restored number is shown with the cursor at its end, so key
        // presses append.
        if (bundle != null) {
            string = bundle.getString("number");
        }
        numberField.setText(string == null ? "" : string);
        Editable text = numberField.getText();
        numberField.setSelection(text != null ? text.length() : 0);
        this.numberInput = numberField;
        dialerColumn.addView(numberField, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (64.0f * f)));
        GridLayout gridLayout = new GridLayout(viewContext);
        gridLayout.setColumnCount(3);
        gridLayout.setRowCount(4);
        gridLayout.setPadding(0, (int) (10.0f * f), 0, 0);
        // The twelve labels fill three columns row by row: 1 2 3, 4 5 6, 7 8 9, * 0 #.
        for (String str : (List<String>) CollectionsKt.listOf(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"})) {
            AppCompatButton keyButton = new AppCompatButton(viewContext);
            keyButton.setText(str);
            keyButton.setTextSize(23.0f);
            keyButton.setTextColor(resolveThemeColor(viewContext, R.attr.color_main2_800));
            keyButton.setAllCaps(false);
            keyButton.setMinWidth(0);
            keyButton.setMinimumWidth(0);
            keyButton.setBackground(viewContext.getDrawable(R.drawable.squircle_transparent_button_background));
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // Width 0 with column weight 1 gives each of the three columns an equal share of the
            // grid width.
            layoutParams.width = 0;
            layoutParams.height = (int) (55.0f * f);
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1.0f);
            int i4 = (int) (3.0f * f);
            layoutParams.setMargins(i4, i4, i4, i4);
            keyButton.setLayoutParams(layoutParams);
            keyButton.setOnClickListener(new DigitClickListener(this, str, (byte) 18));
            // Only the 0 key gets a long-press listener.
            if (ObjectEquality.equal(str, "0")) {
                keyButton.setOnLongClickListener(new LongPressListener(this, (byte) 0));
            }
            gridLayout.addView(keyButton);
        }
        dialerColumn.addView(gridLayout);
        AppCompatButton backspaceButton = new AppCompatButton(viewContext);
        backspaceButton.setText(R.string.start_chat_backspace);
        backspaceButton.setContentDescription(getString(R.string.content_description_erase_last_input));
        backspaceButton.setAllCaps(false);
        backspaceButton.setTextColor(resolveThemeColor(viewContext, R.attr.color_main2_600));
        backspaceButton.setBackground(viewContext.getDrawable(R.drawable.squircle_transparent_button_background));
        backspaceButton.setOnClickListener(new ActionClickListener(this, (byte) 0));
        backspaceButton.setOnLongClickListener(new LongPressListener(this, (byte) 1));
        dialerColumn.addView(backspaceButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48.0f * f)));
        LinearLayout buttonRow = new LinearLayout(viewContext);
        // Both buttons have weight 1 and width 0, so they split the row equally.
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        AppCompatButton videoCallButton = new AppCompatButton(viewContext);
        videoCallButton.setText(R.string.mytel_video_call);
        videoCallButton.setAllCaps(false);
        videoCallButton.setTextColor(resolveThemeColor(viewContext, R.attr.color_main1_500));
        videoCallButton.setBackground(viewContext.getDrawable(R.drawable.squircle_transparent_button_background));
        videoCallButton.setOnClickListener(new ActionClickListener(this, (byte) 1));
        // Both call buttons share this 52 dp height.
        int i5 = (int) (52.0f * f);
        LinearLayout.LayoutParams videoButtonParams = new LinearLayout.LayoutParams(0, i5, 1.0f);
        videoButtonParams.setMarginEnd((int) (8.0f * f));
        buttonRow.addView(videoCallButton, videoButtonParams);
        AppCompatButton audioCallButton = new AppCompatButton(viewContext);
        audioCallButton.setText(R.string.start_chat_call_action);
        audioCallButton.setAllCaps(false);
        audioCallButton.setTextColor(resolveThemeColor(viewContext, R.attr.color_on_main));
        audioCallButton.setBackground(viewContext.getDrawable(R.drawable.mytel_primary_button_background));
        audioCallButton.setOnClickListener(new ActionClickListener(this, (byte) 2));
        buttonRow.addView(audioCallButton, new LinearLayout.LayoutParams(0, i5, 1.0f));
        dialerColumn.addView(buttonRow);
        ScrollView scrollView = new ScrollView(viewContext);
        // The column keeps its own height and scrolls when the dialog is shorter than its content.
        scrollView.setFillViewport(false);
        scrollView.addView(dialerColumn);
        return scrollView;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the reference leaves no view held after destruction. A save after this stores
        // null for the number.
        this.numberInput = null;
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AppCompatEditText numberField = this.numberInput;
        Editable text;
        // A null is stored when there is no field or text. On restore, getString then gives null
        // and the field starts empty.
        bundle.putString("number", (numberField == null || (text = numberField.getText()) == null) ? null : text.toString());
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
        // A transparent window background lets shape_dialog_background draw the visible shape.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The width is the smaller of 94% of the screen width and 440 dp. For example, a 1080 px
        // screen at density 2.75 gives min(1015, 1210) = 1015 px.
        int dialogWidth = Math.min((int) (getResources().getDisplayMetrics().widthPixels * 0.94f), (int) (440.0f * getResources().getDisplayMetrics().density));
        window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** Types text into the number field at the cursor, replacing the selection if any. */
    public static void insertAtCursor(AppCompatEditText field, String text) {
        if (field == null || field.getText() == null) {
            return;
        }
        Editable editable = field.getText();
        // A selection of -1 is clamped to 0, so text goes at the start. min and max handle a
        // reversed selection, so a selection from 5 to 2 replaces characters 2 to 5.
        int start = Math.max(field.getSelectionStart(), 0);
        int end = Math.max(field.getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    public final void startCall(boolean video) {
        String str;
        if (this.callPending) {
            return;
        }
        AppCompatEditText numberField = this.numberInput;
        Editable text;
        if (numberField != null && (text = numberField.getText()) != null) {
            str = text.toString();
        } else {
            str = null;
        }
        // An empty string is used when the field or its text is gone.
        String number = PhoneNumbers.normalize(str == null ? "" : str);
        Context context = getContext();
        // With no context, or an EventBus that is not ready, nothing is posted and callPending
        // stays false, so another tap can try again.
        if (context != null) {
            if (EventBus.getInstance().isReady()) {
                this.callPending = true;
                EventBus.getInstance().post(new ContactActionFunction(number, this, context, video));
            }
        }
    }

    public final void checkPermissionsAndCall(boolean video) {
        if (this.callPending) {
            return;
        }
        AppCompatEditText numberField = this.numberInput;
        Editable text = numberField != null ? numberField.getText() : null;
        // Empty or blank input skips the call and sets an error on the field instead.
        if (text != null && !StringOps.isBlank(text)) {
            this.withVideo = video;
            // The microphone is always needed; the camera is added only for video.
            ArrayList requiredPermissions = CollectionsKt.arrayListOf(new String[]{"android.permission.RECORD_AUDIO"});
            if (video) {
                requiredPermissions.add("android.permission.CAMERA");
            }
            ArrayList arrayList = new ArrayList();
            for (Object obj : requiredPermissions) {
                // Only permissions not yet granted are collected. When all are granted, the call
                // starts at once.
                if (ContextCompat.checkSelfPermission(requireContext(), (String) obj) != PackageManager.PERMISSION_GRANTED) {
                    arrayList.add(obj);
                }
            }
            if (!arrayList.isEmpty()) {
                Object[] array = arrayList.toArray(new String[0]);
                // After the request is launched, the call is not started here.
                this.permissionLauncher.launch(array);
                return;
            }
            startCall(video);
            return;
        }
        AppCompatEditText invalidField = this.numberInput;
        if (invalidField != null) {
            invalidField.setError(getString(R.string.start_chat_invalid_number_toast));
        }
    }
}
