package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The third-party SIP login view model's small actions. Kinds 0 and 1 run when the username or
 * the server changes and recompute whether the form can be submitted; kind 2 is the view model's
 * first run on the core thread.
 */
public final class SipLoginAction implements Function1<Object, Object> {
    public final ThirdPartySipLoginViewModel viewModel;
    public final byte kind;

    public SipLoginAction(ThirdPartySipLoginViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 1:
                viewModel.canSubmit.setValue(viewModel.hasRequiredFields());
                break;
            default:
                // Kind 2's body is not in the first commit; the login screen's issue supplies it.
                break;
        }
        return Unit.INSTANCE;
    }
}
