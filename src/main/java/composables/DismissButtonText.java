/*
 * Supplies the label inside the dismiss text button. Invoked by TextButton with its RowScope, it
 * draws the captured dismissButtonText with default text styling and skips when the composer
 * reports nothing changed and skipping is allowed.
 */
package composables;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissButtonText extends Lambda implements Function3 {
   final String $dismissButtonText;

   DismissButtonText(String var1) {
      super(3);
      this.$dismissButtonText = var1;
   }

   public final void invoke(RowScope var1, Composer var2, int var3) {
      Intrinsics.checkNotNullParameter(var1, "$this$TextButton");
      // The label is redrawn unless the masked flags equal 16 and the composer permits skipping.
      if ((var3 & 81) != 16 || !var2.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1193282916, var3, -1, "com.dormeria.lib.compose.composables.AlertDialog.<anonymous>.<anonymous> (AlertDialog.kt:42)");
         }

         // Default mask 131070 covers bits 1 to 16, leaving the string as the only argument given;
         // modifier, colors and style all use Text's defaults.
         ComposeJavaInterop.Text(this.$dismissButtonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, var2, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         var2.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object var1, Object var2, Object var3) {
      // Untyped Function3 entry point: it casts the arguments, unboxes the flag number and returns
      // Unit.
      invoke((RowScope) var1, (Composer) var2, ((Number) var3).intValue());
      return Unit.INSTANCE;
   }
}
