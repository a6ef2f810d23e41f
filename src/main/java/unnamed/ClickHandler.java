package unnamed;

import android.view.View;

/**
 * A click listener a binding puts on a view: a click is passed to the binding with this
 * listener's source id.
 */
public final class ClickHandler implements View.OnClickListener {
    public final BindingHost host;
    public final int sourceId;

    public ClickHandler(BindingHost host, int sourceId) {
        this.host = host;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        host.handleCallback(sourceId);
    }
}
