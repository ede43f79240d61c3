/*
 * A Kotlin one-argument function that null-checks a Boolean, ignores it and returns Unit;
 * RootMonitor uses it to turn a Boolean into Unit.
 */
package solleza;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpConsumer extends Lambda implements Function1 {
   public static final NoOpConsumer INSTANCE = new NoOpConsumer();

   NoOpConsumer() {
      super(1);
   }

   public final void consume(Boolean it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object o) {
      consume((Boolean) o);
      return Unit.INSTANCE;
   }
}
