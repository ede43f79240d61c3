/*
 * Draws one row of the place list inside SearchStateContent's LazyColumn: the place at index it is
 * read from the captured list and passed, with four callbacks, to
 * SearchStateContent.showSearchPlaceItem. Three of the callbacks are kept in replaceable groups,
 * so recomposition reuses them until their inputs change; the fourth, the row click, is rebuilt on
 * every draw. The shared selectedPlace state is written only by the SelectPlaceAction built here,
 * and that write opens the save-favorite dialog.
 */
package search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.privorio.Place2;
import app.privorio.SearchState;

public final class PlaceItemContent extends Lambda implements Function4 {
   final List $places;
   final SearchState.Search $search;
   final Function1 $onEvent;
   /**
    * Shared with SearchStateContent; while it holds a place, SearchStateContent shows the
    * save-favorite dialog for that place.
    */
   final MutableState $selectedPlace;

   public PlaceItemContent(List places, SearchState.Search search, Function1 onEvent, MutableState selectedPlace) {
      super(4);
      this.$places = places;
      this.$search = search;
      this.$onEvent = onEvent;
      this.$selectedPlace = selectedPlace;
   }

   public final void drawPlaceItem(androidx.compose.foundation.lazy.LazyItemScope $this$items, int it, Composer $composer, int $changed) {
      int $dirty;
      // Each parameter has its own flag field; when the caller left the scope field at 0, the
      // composer is asked and 4 (changed) or 2 (same) is recorded.
      if (($changed & 14) == 0) {
         $dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 112) == 0) {
         $dirty |= $composer.changed(it) ? 32 : 16;
      }

      // Under mask 731, the value 146 is 2 + 16 + 128: both computed fields must read same, and
      // bit 128 must be set, which only the caller's $changed can do; the row is skipped only
      // then, and only with a skipping composer.
      if (($dirty & 731) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
         }

         Object item = this.$places.get(it);
         int itemFlags = $dirty & 14;
         Place2 place = (Place2)item;
         SearchState.Search.SearchType searchType = this.$search.getSearchType();
         $composer.startReplaceableGroup(-161535436);
         boolean placeChanged = $composer.changed(place);
         Object selectAction = $composer.rememberedValue();
         // Rebuilt only when this row's place differs from the last draw or nothing is stored yet,
         // so repeated draws of one row reuse a single SelectPlaceAction.
         if (placeChanged || selectAction == Composer.Companion.getEmpty()) {
            selectAction = new SelectPlaceAction(place, this.$selectedPlace);
            $composer.updateRememberedValue(selectAction);
         }

         Function0 onSelectPlace = (Function0)selectAction;
         $composer.endReplaceableGroup();
         // Not remembered: a new PlaceSelectedEvent is made on every draw and passed as the row's
         // click handler.
         PlaceSelectedEvent placeSelectedEvent = new PlaceSelectedEvent(this.$onEvent, place, this.$search);
         $composer.startReplaceableGroup(-161535273);
         boolean eventChanged = $composer.changed(this.$onEvent) | $composer.changed(place);
         Object placeEvent = $composer.rememberedValue();
         if (eventChanged || placeEvent == Composer.Companion.getEmpty()) {
            placeEvent = new PlaceEventAction(this.$onEvent, place);
            $composer.updateRememberedValue(placeEvent);
         }

         Function0 onPlaceEvent = (Function0)placeEvent;
         $composer.endReplaceableGroup();
         $composer.startReplaceableGroup(-161535184);
         boolean onEventChanged = $composer.changed(this.$onEvent);
         Object clearAction = $composer.rememberedValue();
         // Keyed only on onEvent, since ClearPlaceAction captures nothing else.
         if (onEventChanged || clearAction == Composer.Companion.getEmpty()) {
            clearAction = new ClearPlaceAction(this.$onEvent);
            $composer.updateRememberedValue(clearAction);
         }

         Function0 onClearPlace = (Function0)clearAction;
         $composer.endReplaceableGroup();
         SearchStateContent.showSearchPlaceItem(place, searchType, onSelectPlace, placeSelectedEvent, onPlaceEvent, onClearPlace, $composer, itemFlags >> 3 & 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      this.drawPlaceItem((androidx.compose.foundation.lazy.LazyItemScope)scope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
