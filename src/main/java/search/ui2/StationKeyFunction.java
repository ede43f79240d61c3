package search.ui2;

import ez.l_2;

import fz.t_2;

public final class StationKeyFunction extends t_2 implements l_2 {
   public static final StationKeyFunction INSTANCE = new StationKeyFunction();

   public StationKeyFunction() {
      super(1);
   }

   @Override
   public final Void invoke(Object station) {
      return null;
   }
}
