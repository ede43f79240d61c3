/*
 * Click callback built by MenuItemsContent for one entry. It holds that entry's item, the caller's
 * onMenuItemClicked and the shared expanded flag.
 */
package composables;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class MenuItemClick extends Lambda implements kotlin.jvm.functions.Function0 {
   final Object $item;
   final kotlin.jvm.functions.Function1 $onMenuItemClicked;
   final MutableState $expanded$delegate;

   MenuItemClick(kotlin.jvm.functions.Function1 onMenuItemClicked, Object item, MutableState expanded$delegate) {
      super(0);
      this.$onMenuItemClicked = onMenuItemClicked;
      this.$item = item;
      this.$expanded$delegate = expanded$delegate;
   }

   @Override
   public Object invoke() {
      this.click();
      return Unit.INSTANCE;
   }

   // Reports the chosen item and closes the menu.
   public final void click() {
      this.$onMenuItemClicked.invoke(this.$item);
      // The flag is cleared only after the callback returns, so an exception from
      // onMenuItemClicked leaves the menu open.
      DropdownMenu.setExpanded(this.$expanded$delegate, false);
   }
}
