package composables;

import fz.t_2;

import q0.c1_2;

import sy.j0_2;

final class CollapseMenu extends t_2 implements ez.a_2 {
   final c1_2<Boolean> $expanded$delegate;

   CollapseMenu(c1_2<Boolean> expanded$delegate) {
      super(0);
      this.$expanded$delegate = expanded$delegate;
   }

   @Override
   public Object a() {
      this.collapse();
      return j0_2.a;
   }

   /**
    * Sets expanded to false. Calling it again while already collapsed has no further effect.
    */
   public final void collapse() {
      DropdownMenu.setExpanded(this.$expanded$delegate, false);
   }
}
