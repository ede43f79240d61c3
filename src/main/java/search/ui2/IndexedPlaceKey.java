package search.ui2;

import ez.l_2;

import fz.t_2;

import java.util.List;

public final class IndexedPlaceKey extends t_2 implements l_2 {
   final l_2 $keyFunction;
   final List $places;

   public IndexedPlaceKey(l_2 keyFunction, List places) {
      super(1);
      this.$keyFunction = keyFunction;
      this.$places = places;
   }

   /**
    * index must lie within places. The key comes from the list captured when this was built.
    */
   public final Object keyAt(int index) {
      return this.$keyFunction.invoke(this.$places.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return this.keyAt(((Number)index).intValue());
   }
}
