package composables;

import fz.t_2;

import sy.j0_2;

// Default no-op callback for CountdownButton's onFinished.
final class EmptyAction extends t_2 implements ez.a_2 {
   /**
    * This one instance serves every CountdownButton call that omits onFinished.
    */
   public static final EmptyAction INSTANCE = new EmptyAction();

   EmptyAction() {
      super(0);
   }

   @Override
   public Object a() {
      this.doNothing();
      return j0_2.a;
   }

   public final void doNothing() {
   }
}
