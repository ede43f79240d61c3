package composables;

import fz.s_2;
import fz.t_2;

import sy.j0_2;

// Value-change callback of the dropdown's text field; input is ignored.
final class IgnoreString extends t_2 implements ez.l_2 {
   public static final IgnoreString INSTANCE = new IgnoreString();

   IgnoreString() {
      super(1);
   }

   /**
    * Apart from the s_2.g call, the text is dropped, so currentValue never changes from here.
    */
   public final void ignore(String it) {
      s_2.g(it, "it");
   }

   @Override
   public Object invoke(Object p1) {
      this.ignore((String)p1);
      return j0_2.a;
   }
}
