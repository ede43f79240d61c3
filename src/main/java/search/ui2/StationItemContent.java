package search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import ez.l_2;
import ez.r_2;

import fz.t_2;

import java.util.List;

import sy.j0_2;

import app.privorio.SearchState;
import app.privorio.Station;

/**
 * Content of one station row. Unlike the place rows, its click action is not remembered and is
 * rebuilt on each pass.
 */
public final class StationItemContent extends t_2 implements r_2 {
   final List $stations;
   final l_2 $onEvent;
   final SearchState.Search $search;

   public StationItemContent(List stations, l_2 onEvent, SearchState.Search search) {
      super(4);
      this.$stations = stations;
      this.$onEvent = onEvent;
      this.$search = search;
   }

   public final void drawStationItem(z.b_2 $this$items, int it, Composer $composer, int $changed) {
      int $dirty;
      if (($changed & 14) == 0) {
         $dirty = ($composer.S($this$items) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 112) == 0) {
         $dirty |= $composer.j(it) ? 32 : 16;
      }

      // Same skip test as the place rows: the bits kept by 731 must equal 146.
      if (($dirty & 731) == 146 && $composer.v()) {
         $composer.C();
      } else {
         if (c_2.I()) {
            c_2.U(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
         }

         // The item count was taken from this same stations list, so the index stays within it.
         Station station = (Station)this.$stations.get(it);
         SearchStateContent.showSearchStationItem(station, new StationSelectedEvent(this.$onEvent, station, this.$search), $composer, 8);
         if (c_2.I()) {
            c_2.T();
         }
      }

   }

   @Override
   public Object k(Object scope, Object index, Object composer, Object changed) {
      this.drawStationItem((z.b_2)scope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return j0_2.a;
   }
}
