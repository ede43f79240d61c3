/*
 * A no-argument callback, built by TicketNameFieldLambda3, that shows a short
 * onSelectionPaymentMethodClicked toast in its captured context on each invocation.
 */
package calrivik;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaymentMethodClickAction3 extends Lambda implements Function0 {
   final Context $context;

   PaymentMethodClickAction3(Context $context) {
      super(0);
      this.$context = $context;
   }

   @Override
   public Object invoke() {
      showToast();
      return Unit.INSTANCE;
   }

   public final void showToast() {
      // Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(this.$context, "onSelectionPaymentMethodClicked", 0).show();
   }
}
