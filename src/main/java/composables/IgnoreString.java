package composables;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Value-change callback of the dropdown's text field; input is ignored.
final class IgnoreString extends Lambda implements kotlin.jvm.functions.Function1 {
   public static final IgnoreString INSTANCE = new IgnoreString();

   IgnoreString() {
      super(1);
   }

   /**
    * Apart from the Intrinsics.checkNotNullParameter call, the text is dropped, so currentValue never changes from here.
    */
   public final void ignore(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object p1) {
      this.ignore((String)p1);
      return Unit.INSTANCE;
   }
}
