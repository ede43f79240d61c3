/*
 * Draws one row of the station list in SearchStateContent's LazyColumn: the station at index it is
 * passed to showSearchStationItem with a StationSelectedEvent as its click action. Unlike the
 * place rows, nothing is remembered here, so a new click action is built on every draw.
 */
package search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import app.privorio.SearchState;
import app.privorio.Station;

public final class StationItemContent extends Lambda implements Function4 {
   final List $stations;
   final Function1 $onEvent;
   final SearchState.Search $search;

   public StationItemContent(List stations, Function1 onEvent, SearchState.Search search) {
      super(4);
      this.$stations = stations;
      this.$onEvent = onEvent;
      this.$search = search;
   }

   public final void drawStationItem(androidx.compose.foundation.lazy.LazyItemScope $this$items, int it, Composer $composer, int $changed) {
      int $dirty;
      // Flag fields work as in PlaceItemContent: the scope uses mask 14 and the index mask 112,
      // and each field the caller left at 0 is filled with changed or same.
      if (($changed & 14) == 0) {
         $dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 112) == 0) {
         $dirty |= $composer.changed(it) ? 32 : 16;
      }

      // The row is skipped only when the flags give 146 under mask 731 and the composer is
      // skipping, the same test as for the place rows.
      if (($dirty & 731) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
         }

         Station station = (Station)this.$stations.get(it);
         // The flag value 8 leaves the onClick field empty, so SearchStationItem asks the composer
         // whether the new handler changed.
         SearchStateContent.showSearchStationItem(station, new StationSelectedEvent(this.$onEvent, station, this.$search), $composer, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      this.drawStationItem((androidx.compose.foundation.lazy.LazyItemScope)scope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
