package composables;

import androidx.compose.runtime.Composer;

import ez.q_2;

import fz.s_2;
import fz.t_2;

import h0.r3_2;
import h0.v1_2;

import sy.j0_2;

import y.i0_2;

/**
 * Label of one menu entry, built from its element.
 */
final class MenuItemText extends t_2 implements q_2 {
   final ez.l_2 $itemText;
   final Object $item;

   MenuItemText(ez.l_2 itemText, Object item) {
      super(3);
      this.$itemText = itemText;
      this.$item = item;
   }

   public final void compose(i0_2 $this$DropdownMenuItem, Composer $composer, int $changed) {
      s_2.g($this$DropdownMenuItem, "$this$DropdownMenuItem");
      if (($changed & 81) != 16 || !$composer.v()) {
         if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(-1439058341, $changed, -1, "com.example.lib.compose.composables.DropdownMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DropdownMenu.kt:78)");
         }

         // menuItemText is called again on every pass of this entry. Its result is cast to String.
         r3_2.b((String)this.$itemText.invoke(this.$item), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, v1_2.a.c($composer, v1_2.b).c(), $composer, 0, 3072, 57342);
         if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
         }
      } else {
         $composer.C();
      }
   }

   @Override
   public Object g(Object o, Object o1, Object o2) {
      this.compose((i0_2)o, (Composer)o1, ((Number)o2).intValue());
      return j0_2.a;
   }
}
