/*
 * Shows a dialog with a twelve-key pad and a number field for starting a conversation from a
 * parent conversations list. Each key's click listener carries its character, the system keyboard
 * is kept hidden, and the typed number survives recreation through the saved state bundle.
 * startChat normalizes the number, asks for record-audio permission unless forced, posts a start
 * task through an event bus, then blocks further starts. The binding is set in onCreateView and
 * cleared in onDestroyView.
 */
package unnamed;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import one.mytel.softphone.R;

import org.linphone.ui.main.chat.fragment.ConversationsListFragment;

public final class StartChatDialogFragment extends BaseDialogFragment {

	public DialogStartChatBinding binding;

	/**
	 * Requests the record-audio permission for startChat; its result goes to a
	 * PermissionResultCallback holding this fragment.
	 */
	public final ResultLauncher permissionRequester;

	/**
	 * Becomes true when a start task is posted, after which startChat returns at once.
	 */
	public boolean isConversationStarting = false;

	public StartChatDialogFragment() {
		permissionRequester =
				this.registerLauncher(
						new PermissionResultCallback(this, (byte)19),
						new ResultContract((byte)4));
	}

	@Override // unnamed.BaseDialogFragment
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		DialogStartChatBinding dialogStartChatBinding = BindingInflater.inflate(layoutInflater, R.layout.dialog_start_chat, viewGroup);
		binding = dialogStartChatBinding;
		return dialogStartChatBinding.root;
	}

	@Override // unnamed.BaseDialogFragment
	public final void onDestroyView() {
		// Cleared so no views outlive the layout; onSaveInstanceState and insertText treat a null
		// binding as no input.
		this.binding = null;
		super.onDestroyView();
	}

	@Override // unnamed.BaseDialogFragment
	public final void onSaveInstanceState(Bundle bundle) {
		DialogStartChatBinding dialogStartChatBinding = this.binding;
		// A missing binding, field or text stores null, which onViewCreated restores as an empty
		// field.
		bundle.putString("number", dialogStartChatBinding != null && dialogStartChatBinding.numberInput != null && dialogStartChatBinding.numberInput.getText() != null ? dialogStartChatBinding.numberInput.getText().toString() : null);
		super.onSaveInstanceState(bundle);
	}

	@Override // unnamed.BaseDialogFragment
	public final void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				window.setBackgroundDrawableResource(android.R.color.transparent);
				// 94% of the screen width, capped at 440dp
				float scaledWidth = this.getResources().getDisplayMetrics().widthPixels * 0.94F;
				float density = this.getResources().getDisplayMetrics().density;
				// On a 1080 px wide screen at density 3, 94% gives 1015 px and 440dp gives 1320
				// px, so the width is 1015.
				int width = Math.min((int)scaledWidth, (int)(440.0F * density));
				int height = ViewGroup.LayoutParams.WRAP_CONTENT;
				window.setLayout(width, height);
				// Resize makes room for a keyboard, and the always-hidden state keeps it closed
				// when the dialog appears.
				window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			}
		}
	}

	@Override // unnamed.BaseDialogFragment
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// A linked map keeps keypad order; each entry pairs a key view id with the character its
		// listener carries.
		LinkedHashMap<Integer, String> keys = new LinkedHashMap<>(MapsKt.mapCapacity(12));
		MapsKt.putAll(
				keys,
				new Pair[]{
						new Pair(R.id.key_1, "1"),
						new Pair(R.id.key_2, "2"),
						new Pair(R.id.key_3, "3"),
						new Pair(R.id.key_4, "4"),
						new Pair(R.id.key_5, "5"),
						new Pair(R.id.key_6, "6"),
						new Pair(R.id.key_7, "7"),
						new Pair(R.id.key_8, "8"),
						new Pair(R.id.key_9, "9"),
						new Pair(R.id.key_star, "*"),
						new Pair(R.id.key_0, "0"),
						new Pair(R.id.key_hash, "#")});
		for (Map.Entry<Integer, String> entry : keys.entrySet()) {
			int keyId = entry.getKey();
			String value = entry.getValue();
			// Every key id must exist in the layout, or findViewById returns null and this call
			// throws.
			view.findViewById(keyId).setOnClickListener(new ValueClickListener(this, value, (byte)19));
		}

		DialogStartChatBinding dialogStartChatBinding = this.binding;
		dialogStartChatBinding.longPressKey.setOnLongClickListener(new StartChatLongClickListener(this, (byte)0));
		dialogStartChatBinding.editKey.setOnClickListener(new StartChatClickListener(this, (byte)0));
		dialogStartChatBinding.editKey.setOnLongClickListener(new StartChatLongClickListener(this, (byte)1));

		// Input comes from the on-screen keypad instead of the system keyboard.
		dialogStartChatBinding.numberInput.setShowSoftInputOnFocus(false);

		TextView numberView = dialogStartChatBinding.numberInput;
		String number = savedInstanceState != null ? savedInstanceState.getString("number") : null;
		numberView.setText(number == null ? "" : number);

		EditText editText = dialogStartChatBinding.numberInput;
		CharSequence text = this.binding.numberInput.getText();
		// Puts the cursor at the end so keypad input appends to a restored number.
		editText.setSelection(text != null ? text.length() : 0);

		dialogStartChatBinding.primaryButton.setOnClickListener(new StartChatClickListener(this, (byte)1));

		dialogStartChatBinding.secondaryButton.setOnClickListener(new StartChatClickListener(this, (byte)2));
	}

	/**
	 * Replaces the current selection, or inserts at the cursor, with text; does nothing while no
	 * binding, field or editable exists.
	 */
	public final void insertText(String text) {
		DialogStartChatBinding binding = this.binding;
		if (binding != null) {
			AppCompatEditText numberEditText = binding.numberInput;
			if (numberEditText != null) {
				// Selection getters return -1 when there is no cursor, and a selection made backwards
				// starts after its end, so both ends are clamped and ordered. No cursor inserts at 0;
				// a selection of 2..5 (or 5..2) with "7" replaces three characters.
				int selectionStart = Math.max(0, Math.min(numberEditText.getSelectionStart(), numberEditText.getSelectionEnd()));
				int selectionEnd = Math.max(selectionStart, Math.max(numberEditText.getSelectionStart(), numberEditText.getSelectionEnd()));
				Editable mutableText = numberEditText.getText();
				if (mutableText != null) {
					mutableText.replace(
							selectionStart,
							selectionEnd,
							text
					);
				}
			}
		}
	}

	/**
	 * force skips the record-audio check. Calls while isConversationStarting is set do nothing.
	 */
	public final void startChat(boolean force) {
		if (!this.isConversationStarting) {
			Editable editable = this.binding.numberInput.getText();
			String input = editable == null ? null : editable.toString();
			String number = PhoneNumbers.normalize(StringsKt.trim((CharSequence) (input == null ? "" : input)).toString());

			// An empty result, from blank input or from normalization, shows an error on the field
			// instead of starting.
			if (number.isEmpty()) {
				this.binding.numberInput.setError(this.getString(R.string.start_chat_invalid_number_toast));
			} else {
				// Starting needs a ConversationsListFragment parent and a context; otherwise the
				// call returns silently.
				boolean isConversationsList = getParentFragment() instanceof ConversationsListFragment;

				ConversationsListFragment fragment = null;
				if (isConversationsList) {
					fragment = (ConversationsListFragment)getParentFragment();
				}

				if (fragment == null) {
					return;
				}

				Context context = this.getContext();
				if (context == null) {
					return;
				}

				// Without the permission and without force, only the permission request is
				// launched and no task is posted.
				if (!force && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
					this.permissionRequester.launch(Manifest.permission.RECORD_AUDIO);
				} else {
					// If the event bus isn't ready nothing happens and the flag stays clear, so a
					// later call can try again.
					if (EventBus.getInstance().isReady()) {
						// Set before posting so a second call during the start is ignored.
						this.isConversationStarting = true;
						EventBus.getInstance().post(new StartConversationTask(number, this, context, fragment, force));
					}
				}
			}
		}
	}
}
