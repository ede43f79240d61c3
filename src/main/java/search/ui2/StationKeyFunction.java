/*
 * Key function that ignores its argument and returns null; SearchStateContent uses its single
 * shared instance for the station list.
 */
package search.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StationKeyFunction extends Lambda implements Function1 {
   public static final StationKeyFunction INSTANCE = new StationKeyFunction();

   public StationKeyFunction() {
      super(1);
   }

   @Override
   public final Void invoke(Object station) {
      return null;
   }
}
