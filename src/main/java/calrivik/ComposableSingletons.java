/*
 * Holds four composable lambdas that are created once, when the class loads, and then reused. Each
 * wraps a stateless lambda singleton in composableLambdaInstance: one is a lazy-list item that
 * draws the title, and three each render a ticket-name payment row whose callbacks only show
 * toasts.
 */
package calrivik;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   /**
    * Each wrapper gets its own fixed key, and every wrapped singleton captures no state, so one
    * shared instance can serve every composition.
    */
   public static Function3<LazyItemScope, Composer, Integer, Unit> titleLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1957135419, false, TitleLambda.INSTANCE);
   public static Function2<Composer, Integer, Unit> ticketNameFieldLambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1648803660, false, TicketNameFieldLambda2.INSTANCE);
   public static Function2<Composer, Integer, Unit> ticketNameFieldLambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-918734942, false, TicketNameFieldLambda3.INSTANCE);
   public static Function2<Composer, Integer, Unit> ticketNameFieldLambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1130127495, false, TicketNameFieldLambda4.INSTANCE);

   /**
    * Only the title lambda has a getter; the other three are read directly through their public
    * static fields.
    */
   public final Function3<LazyItemScope, Composer, Integer, Unit> getTitleLambda() {
      return titleLambda;
   }
}
