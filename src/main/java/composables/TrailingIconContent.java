package composables;

import androidx.compose.runtime.Composer;

import fz.t_2;

import h0.a1_2;

import q0.c1_2;

import sy.j0_2;

/**
 * Trailing icon of the dropdown field. It reads the expanded flag on each pass, so the icon
 * follows it.
 */
final class TrailingIconContent extends t_2 implements ez.p_2 {
   final c1_2<Boolean> $expanded$delegate;

   TrailingIconContent(c1_2<Boolean> expanded$delegate) {
      super(2);
      this.$expanded$delegate = expanded$delegate;
   }

   public final void compose(Composer $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.v()) {
         if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(1648589315, $changed, -1, "com.example.lib.compose.composables.DropdownMenu.<anonymous>.<anonymous> (DropdownMenu.kt:55)");
         }

         // The icon receives the expanded value read on this pass.
         a1_2.a_6.a(DropdownMenu.isExpanded(this.$expanded$delegate), null, $composer, a1_2.b_5 << 6, 2);
         if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
         }
      } else {
         $composer.C();
      }
   }

   @Override
   public Object invoke(Object o, Object o1) {
      this.compose((Composer)o, ((Number)o1).intValue());
      return j0_2.a;
   }
}
