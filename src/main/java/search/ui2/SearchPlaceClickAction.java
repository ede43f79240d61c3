/*
 * Click handler for the trailing icon button of a place row; SearchPlaceItem creates one only for
 * general searches.
 */
package search.ui2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.privorio.Place2;

import kotlin.Unit;

final class SearchPlaceClickAction extends Lambda implements Function0 {
   final Place2 place;
   final Function0 onPlaceEvent;
   final Function0 onClearPlace;
   final Function0 onSelectPlace;

   SearchPlaceClickAction(Place2 place, Function0 onPlaceEvent, Function0 onClearPlace, Function0 onSelectPlace) {
      super(0);
      this.place = place;
      this.onPlaceEvent = onPlaceEvent;
      this.onClearPlace = onClearPlace;
      this.onSelectPlace = onSelectPlace;
   }

   @Override
   public Object invoke() {
      this.onClick();
      return Unit.INSTANCE;
   }

   /**
    * isFavorite is read at click time. For a favorite only onPlaceEvent runs; otherwise
    * onClearPlace runs first and then onSelectPlace, which stores the place as selected and so
    * opens the save-favorite dialog.
    */
   public final void onClick() {
      if (this.place.isFavorite()) {
         this.onPlaceEvent.invoke();
      } else {
         this.onClearPlace.invoke();
         this.onSelectPlace.invoke();
      }

   }
}
