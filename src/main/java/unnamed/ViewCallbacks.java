package unnamed;

/**
 * The view model of a confirmation dialog: its buttons fire a one-shot event the dialog's owner
 * observes (dismiss, confirm, or the second confirming choice some dialogs offer).
 */
public class ViewCallbacks extends BaseViewModel {
    public final ObservableValue<ConsumableEvent<Boolean>> dismissEvent = new ObservableValue<>();
    public final ObservableValue<ConsumableEvent<Boolean>> confirmEvent = new ObservableValue<>();
    public final ObservableValue<ConsumableEvent<Boolean>> secondaryConfirmEvent = new ObservableValue<>();

    public void onDismiss() {
        dismissEvent.setValue(new ConsumableEvent<>(Boolean.TRUE));
    }

    public void cancel() {
        onDismiss();
    }

    public void confirm() {
        confirmEvent.setValue(new ConsumableEvent<>(Boolean.TRUE));
    }

    public void onAnchorClick() {
        confirm();
    }
}
