package composables;

import androidx.compose.runtime.Composer;

import ez.q_2;

import fz.s_2;
import fz.t_2;

import java.util.Iterator;

import q0.c1_2;

import sy.j0_2;

/**
 * Adds one entry per element of menuItems, in iteration order. An empty collection gives a menu
 * with no entries, and duplicate elements each get their own entry.
 */
final class MenuItemsContent extends t_2 implements q_2 {
   final rz.c_2 $menuItems;
   final ez.l_2 $menuItemText;
   final c1_2 $expanded$delegate;
   final ez.l_2 $onMenuItemClicked;

   MenuItemsContent(rz.c_2 menuItems, ez.l_2 onMenuItemClicked, c1_2 expanded$delegate, ez.l_2 menuItemText) {
      super(3);
      this.$menuItems = menuItems;
      this.$onMenuItemClicked = onMenuItemClicked;
      this.$expanded$delegate = expanded$delegate;
      this.$menuItemText = menuItemText;
   }

   public final void compose(y.h_2 $this$ExposedDropdownMenu, Composer $composer, int $changed) {
      s_2.g($this$ExposedDropdownMenu, "$this$ExposedDropdownMenu");
      if (($changed & 81) != 16 || !$composer.v()) {
         if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(-1536323851, $changed, -1, "com.example.lib.compose.composables.DropdownMenu.<anonymous>.<anonymous> (DropdownMenu.kt:71)");
         }

         Iterable items$iv = this.$menuItems;
         ez.l_2 itemText = this.$menuItemText;
         c1_2 expanded$delegate = this.$expanded$delegate;
         ez.l_2 onMenuItemClicked = this.$onMenuItemClicked;
         Iterator iterator = items$iv.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            // Each entry gets its own click handler and text, both bound to that element.
            h0.h_2.b(new MenuItemClick(onMenuItemClicked, item, expanded$delegate), null, false, null, null, (q_2)y0.c_2.b($composer, -1439058341, true, new MenuItemText(itemText, item)), $composer, 196608, 30);
         }

         if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
         }
      } else {
         $composer.C();
      }
   }

   @Override
   public Object g(Object o, Object o1, Object o2) {
      this.compose((y.h_2)o, (Composer)o1, ((Number)o2).intValue());
      return j0_2.a;
   }
}
