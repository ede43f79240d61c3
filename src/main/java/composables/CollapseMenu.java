/*
 * Closure over the dropdown's shared expanded flag. DropdownMenu remembers one instance as the
 * menu's dismiss callback, and invoking it sets the flag to false through
 * DropdownMenu.setExpanded.
 */
package composables;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class CollapseMenu extends Lambda implements kotlin.jvm.functions.Function0 {
   final MutableState<Boolean> $expanded$delegate;

   CollapseMenu(MutableState<Boolean> expanded$delegate) {
      super(0);
      this.$expanded$delegate = expanded$delegate;
   }

   @Override
   public Object invoke() {
      this.collapse();
      return Unit.INSTANCE;
   }

   public final void collapse() {
      DropdownMenu.setExpanded(this.$expanded$delegate, false);
   }
}
