package search.ui2;

import ez.l_2;

import fz.t_2;

import java.util.List;

public final class IndexedStationKey extends t_2 implements l_2 {
   final l_2 $keyFunction;
   final List $stations;

   public IndexedStationKey(l_2 keyFunction, List stations) {
      super(1);
      this.$keyFunction = keyFunction;
      this.$stations = stations;
   }

   /**
    * index must lie within stations. List.get throws IndexOutOfBoundsException otherwise.
    */
   public final Object keyAt(int index) {
      return this.$keyFunction.invoke(this.$stations.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return this.keyAt(((Number)index).intValue());
   }
}
