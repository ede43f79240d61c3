package search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import ez.a_2;
import ez.l_2;
import ez.r_2;

import fz.t_2;

import java.util.List;

import q0.c1_2;

import sy.j0_2;

import app.privorio.Place2;
import app.privorio.SearchState;

/**
 * Content of one place row. It builds the four actions the row needs from onEvent, the place and
 * selectedPlace.
 */
public final class PlaceItemContent extends t_2 implements r_2 {
   final List $places;
   final SearchState.Search $search;
   final l_2 $onEvent;
   final c1_2 $selectedPlace;

   public PlaceItemContent(List places, SearchState.Search search, l_2 onEvent, c1_2 selectedPlace) {
      super(4);
      this.$places = places;
      this.$search = search;
      this.$onEvent = onEvent;
      this.$selectedPlace = selectedPlace;
   }

   public final void drawPlaceItem(z.b_2 $this$items, int it, Composer $composer, int $changed) {
      int $dirty;
      // $this$items uses bits 1-3 (mask 14) and the index bits 4-6 (mask 112).
      if (($changed & 14) == 0) {
         $dirty = ($composer.S($this$items) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 112) == 0) {
         $dirty |= $composer.j(it) ? 32 : 16;
      }

      // The row is skipped only when the bits kept by 731 equal 146, that is 2+16+128, and that
      // check also holds.
      if (($dirty & 731) == 146 && $composer.v()) {
         $composer.C();
      } else {
         if (c_2.I()) {
            c_2.U(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
         }

         Object item = this.$places.get(it);
         int itemFlags = $dirty & 14;
         Place2 place = (Place2)item;
         SearchState.Search.SearchType searchType = this.$search.getSearchType();
         $composer.e(-161535436);
         boolean placeChanged = $composer.S(place);
         Object selectAction = $composer.g();
         // Keyed on place only, because $selectedPlace is the remembered state object handed in.
         if (placeChanged || selectAction == Composer.a.a()) {
            selectAction = new SelectPlaceAction(place, this.$selectedPlace);
            $composer.J(selectAction);
         }

         a_2 onSelectPlace = (a_2)selectAction;
         $composer.O();
         // Built afresh on every pass, unlike the three remembered actions.
         PlaceSelectedEvent placeSelectedEvent = new PlaceSelectedEvent(this.$onEvent, place, this.$search);
         $composer.e(-161535273);
         // The keys match what PlaceEventAction captures: onEvent and place.
         boolean eventChanged = $composer.S(this.$onEvent) | $composer.S(place);
         Object placeEvent = $composer.g();
         if (eventChanged || placeEvent == Composer.a.a()) {
            placeEvent = new PlaceEventAction(this.$onEvent, place);
            $composer.J(placeEvent);
         }

         a_2 onPlaceEvent = (a_2)placeEvent;
         $composer.O();
         $composer.e(-161535184);
         boolean onEventChanged = $composer.S(this.$onEvent);
         Object clearAction = $composer.g();
         if (onEventChanged || clearAction == Composer.a.a()) {
            clearAction = new ClearPlaceAction(this.$onEvent);
            $composer.J(clearAction);
         }

         a_2 onClearPlace = (a_2)clearAction;
         $composer.O();
         // itemFlags is at most 14, so >> 3 leaves at most 1 and & 14 clears it. The flags passed
         // on are always 0.
         SearchStateContent.showSearchPlaceItem(place, searchType, onSelectPlace, placeSelectedEvent, onPlaceEvent, onClearPlace, $composer, itemFlags >> 3 & 14);
         if (c_2.I()) {
            c_2.T();
         }
      }
   }

   @Override
   public Object k(Object scope, Object index, Object composer, Object changed) {
      this.drawPlaceItem((z.b_2)scope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return j0_2.a;
   }
}
