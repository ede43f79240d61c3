package search.ui2;

import ez.a_2;

import fz.t_2;

import app.privorio.Place2;

import sy.j0_2;

final class SearchPlaceClickAction extends t_2 implements a_2 {
   final Place2 place;
   final a_2 onPlaceEvent;
   final a_2 onClearPlace;
   final a_2 onSelectPlace;

   SearchPlaceClickAction(Place2 place, a_2 onPlaceEvent, a_2 onClearPlace, a_2 onSelectPlace) {
      super(0);
      this.place = place;
      this.onPlaceEvent = onPlaceEvent;
      this.onClearPlace = onClearPlace;
      this.onSelectPlace = onSelectPlace;
   }

   @Override
   public Object a() {
      this.onClick();
      return j0_2.a;
   }

   /**
    * A favorite triggers only onPlaceEvent. Any other place triggers onClearPlace first and then
    * onSelectPlace, in that order.
    */
   public final void onClick() {
      if (this.place.isFavorite()) {
         this.onPlaceEvent.a();
      } else {
         this.onClearPlace.a();
         this.onSelectPlace.a();
      }

   }
}
