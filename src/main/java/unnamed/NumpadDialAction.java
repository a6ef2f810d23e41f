/*
 * Deferred CallViewModel action chosen by a byte code. Code 0 sets a microphone event and 1 posts
 * a StartCallEvent for the dialed number, using the numpad dial button. Code 2 posts one for a
 * numpad blind forward, and any other code sets a camera event.
 */
package unnamed;

import kotlin.Unit;

import org.linphone.core.tools.Log;

public final class NumpadDialAction implements TaskCallable {
   public final byte action;
   public final CallViewModel viewModel;

   public NumpadDialAction(CallViewModel viewModel, byte action) {
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // With code 1 and a dialed number of "123", the branch logs the number and posts
      // StartCallEvent("123", viewModel, 1). Code 2 passes 0 as the last argument instead.
      if (this.action != (byte)0) {
         if (this.action != (byte)1) {
            if (this.action != (byte)2) {
               this.viewModel.cameraState.getValue().setValue(new ConsumableEvent(Boolean.TRUE));
            } else {
               String dialed = this.viewModel.dialedNumber.getValue();
               // A null dialed number counts as empty, and an empty number logs and posts nothing.
               String number = dialed != null ? dialed : "";
               if (number.length() > 0) {
                  Log.i(MessageFormatter.concat("[Start Call ViewModel] Using numpad transfer button to blind forward call to [", number, "]"));
                  EventBus.getInstance().post(new StartCallEvent(number, this.viewModel, (byte) 0));
               }
            }
         } else {
            String dialed = this.viewModel.dialedNumber.getValue();
            String number = dialed != null ? dialed : "";
            if (number.length() > 0) {
               Log.i(MessageFormatter.concat("[Start Call ViewModel] Using numpad dial button to call [", number, "]"));
               EventBus.getInstance().post(new StartCallEvent(number, this.viewModel, (byte) 1));
            }
         }
      } else {
         this.viewModel.microphoneState.getValue().setValue(new ConsumableEvent(Boolean.TRUE));
      }

      // Every branch, including the ones that post nothing, ends by returning Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
