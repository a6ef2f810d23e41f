/*
 * Adapts the platform InputContentInfo to the InputContentInfoImpl interface, forwarding each
 * getter and requestPermission to the wrapped object. It either wraps an existing object, which
 * must be an InputContentInfo or the cast fails, or builds one from a content URI, description and
 * link URI.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentInfoImpl {

	public final InputContentInfo inputContentInfo;

	public InputContentInfoWrapper(Object object) {
		this.inputContentInfo = (InputContentInfo)object;
	}

	public InputContentInfoWrapper(Uri uri, ClipDescription clipDescription, Uri internal) {
		this.inputContentInfo = new InputContentInfo(uri, clipDescription, internal);
	}

	@Override
	public final Uri getLinkUri() {
		return this.inputContentInfo.getLinkUri();
	}

	@Override
	public final Uri getContentUri() {
		return this.inputContentInfo.getContentUri();
	}

	@Override
	public final void requestPermission() {
		this.inputContentInfo.requestPermission();
	}

	@Override
	public final Object getInputContentInfo() {
		return this.inputContentInfo;
	}

	@Override
	public final ClipDescription getDescription() {
		return this.inputContentInfo.getDescription();
	}
}
