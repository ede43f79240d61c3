/*
 * A semantics block for Compose: invoke rejects a null receiver, then sets the receiver's role
 * through ComposeJavaInterop and returns Unit.
 */
package composables;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Marks the text of a button with the button role for accessibility services.
final class ButtonRoleSemantics extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
   /**
    * One shared instance is enough because the lambda captures no state.
    */
   public static final ButtonRoleSemantics INSTANCE = new ButtonRoleSemantics();

   ButtonRoleSemantics() {
      // Arity 1 matches the single receiver argument of invoke.
      super(1);
   }

   public final void setButtonRole(SemanticsPropertyReceiver receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
      ComposeJavaInterop.setRole(receiver, ComposeJavaInterop.getButton(Role.Companion));
   }

   @Override
   public Unit invoke(SemanticsPropertyReceiver receiver) {
      setButtonRole(receiver);
      return Unit.INSTANCE;
   }
}
