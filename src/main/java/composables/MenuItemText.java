/*
 * Row content for one dropdown entry, created by MenuItemsContent with the caller's item-to-text
 * function and the item. Each time compose is not skipped, it converts the item with that function
 * and draws the result as Text.
 */
package composables;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class MenuItemText extends Lambda implements Function3 {
   final kotlin.jvm.functions.Function1 $itemText;
   final Object $item;

   MenuItemText(kotlin.jvm.functions.Function1 itemText, Object item) {
      super(3);
      this.$itemText = itemText;
      this.$item = item;
   }

   public final void compose(RowScope $this$DropdownMenuItem, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$DropdownMenuItem, "$this$DropdownMenuItem");
      // 81 masks bits 0, 4 and 6. The text is kept only when bit 4 alone of those is set and the
      // composer is skipping.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1439058341, $changed, -1, "com.example.lib.compose.composables.DropdownMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DropdownMenu.kt:78)");
         }

         // The cast requires the function to return a String. Mask 57342 sets bits 1 to 15 except
         // 13, so every optional argument takes its default except the 1 at position 13. The body1
         // typography at position 16 lies outside the mask.
         ComposeJavaInterop.Text((String)this.$itemText.invoke(this.$item), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBody1(), $composer, 0, 3072, 57342);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object o, Object o1, Object o2) {
      this.compose((RowScope)o, (Composer)o1, ((Number)o2).intValue());
      return Unit.INSTANCE;
   }
}
