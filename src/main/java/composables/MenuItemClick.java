package composables;

import fz.t_2;

import q0.c1_2;

import sy.j0_2;

final class MenuItemClick extends t_2 implements ez.a_2 {
   /**
    * The element this entry stands for. It is handed to onMenuItemClicked unchanged.
    */
   final Object $item;
   final ez.l_2 $onMenuItemClicked;
   final c1_2 $expanded$delegate;

   MenuItemClick(ez.l_2 onMenuItemClicked, Object item, c1_2 expanded$delegate) {
      super(0);
      this.$onMenuItemClicked = onMenuItemClicked;
      this.$item = item;
      this.$expanded$delegate = expanded$delegate;
   }

   @Override
   public Object a() {
      this.click();
      return j0_2.a;
   }

   // Reports the chosen item and closes the menu.
   public final void click() {
      // The callback runs before the collapse, so if it throws, the menu stays open.
      this.$onMenuItemClicked.invoke(this.$item);
      DropdownMenu.setExpanded(this.$expanded$delegate, false);
   }
}
