/*
 * Fills the trailing slot of the dropdown's text field with the standard dropdown icon, passing it
 * the current value of the shared expanded flag. Reading that state inside compose means a change
 * to the flag redraws the icon in its open or closed form.
 */
package composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ExposedDropdownMenuDefaults;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class TrailingIconContent extends Lambda implements kotlin.jvm.functions.Function2 {
   final MutableState<Boolean> $expanded$delegate;

   TrailingIconContent(MutableState<Boolean> expanded$delegate) {
      super(2);
      this.$expanded$delegate = expanded$delegate;
   }

   public final void compose(Composer $composer, int $changed) {
      // 11 masks bits 0, 1 and 3. The icon is redrawn unless bit 1 alone is set and the composer
      // is skipping.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1648589315, $changed, -1, "com.example.lib.compose.composables.DropdownMenu.<anonymous>.<anonymous> (DropdownMenu.kt:55)");
         }

         // Default mask 2 leaves the second argument, passed as null, to its default.
         ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(DropdownMenu.isExpanded(this.$expanded$delegate), null, $composer, ExposedDropdownMenuDefaults.$stable << 6, 2);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object o, Object o1) {
      this.compose((Composer)o, ((Number)o1).intValue());
      return Unit.INSTANCE;
   }
}
