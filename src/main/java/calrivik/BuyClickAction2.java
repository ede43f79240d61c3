/*
 * A no-argument callback, built by TicketNameFieldLambda2, that shows a short onBuyClicked toast
 * in the context it captured each time it is invoked.
 */
package calrivik;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BuyClickAction2 extends Lambda implements Function0 {
   final Context $context;

   BuyClickAction2(Context $context) {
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
      Toast.makeText(this.$context, "onBuyClicked", 0).show();
   }
}
