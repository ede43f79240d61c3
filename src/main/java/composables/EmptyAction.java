/*
 * One shared instance lives in INSTANCE. invoke runs the empty doNothing and returns
 * Unit.INSTANCE, so it is a valid Function0 with no effect.
 */
package composables;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Default no-op callback for CountdownButton's onFinished.
final class EmptyAction extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   EmptyAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   public final void doNothing() {
   }
}
