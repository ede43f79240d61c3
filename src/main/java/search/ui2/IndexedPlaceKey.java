/*
 * Turns a per-item function into an index-based one for LazyColumn: given an index, it fetches
 * that place from the captured list and returns whatever keyFunction makes of it.
 */
package search.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexedPlaceKey extends Lambda implements Function1 {
   final Function1 $keyFunction;
   final List $places;

   public IndexedPlaceKey(Function1 keyFunction, List places) {
      super(1);
      this.$keyFunction = keyFunction;
      this.$places = places;
   }

   /**
    * An index outside the list throws from List.get.
    */
   public final Object keyAt(int index) {
      return this.$keyFunction.invoke(this.$places.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return this.keyAt(((Number)index).intValue());
   }
}
