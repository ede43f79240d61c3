/*
 * Composable body that renders a ticket-name row through CalriVikContentKt.paymentMethodAndBuy,
 * with an empty purchase field, no payment option, and click callbacks that only show toasts.
 * ComposableSingletons wraps INSTANCE once as ticketNameFieldLambda3. On each run that is not
 * skipped, the body reads the composition's Context and builds fresh BuyClickAction3 and
 * PaymentMethodClickAction3 callbacks from it.
 */
package calrivik;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import text2.TextRef;

final class TicketNameFieldLambda3 extends Lambda implements Function2 {
   public static final TicketNameFieldLambda3 INSTANCE = new TicketNameFieldLambda3();

   TicketNameFieldLambda3() {
      super(2);
   }

   public final void Content(Composer it, int $composer) {
      // The body is skipped only when the changed flags report nothing new and the composer allows
      // skipping; otherwise it runs in full.
      if (($composer & 11) != 2 || !it.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-918734942, $composer, -1, "com.example.feature.publictransport.calrivik.ComposableSingletons$CalriVikContentKt.lambda-3.<anonymous> (CalriVikContent.kt:347)");
         }

         // The callbacks need a Context for their toasts, so it is taken from the composition
         // instead of being stored in the singleton.
         Context context = (Context)it.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         TextRef purchaseFieldContent = TextRef.CREATOR.of("");
         CalriVikContentKt.paymentMethodAndBuy("Ticket name", purchaseFieldContent, PaymentOption.PaymentOptionNone.INSTANCE, true, (Function0)(new BuyClickAction3(context)), (Function0)(new PaymentMethodClickAction3(context)), null, it, 3654, 64);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping the whole group keeps the composer's slot table consistent with the previous
         // run.
         it.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object o1, Object o2) {
      // Unboxes the changed flags and forwards them; Function2 needs a return value, so Unit is
      // returned.
      Content((Composer) o1, ((Number) o2).intValue());
      return Unit.INSTANCE;
   }
}
