package search.ui2;

import ez.a_2;
import ez.l_2;

import fz.t_2;

import sy.j0_2;

import app.privorio.Place2;

import ride.search.ui.SearchEvent;

final class PlaceEventAction extends t_2 implements a_2 {
    final l_2 onEvent;
    final Place2 place;

    PlaceEventAction(l_2 onEvent, Place2 place) {
        super(0);
        this.onEvent = onEvent;
        this.place = place;
    }

    @Override
    public Object a() {
        sendEvent();
        return j0_2.a;
    }

    /**
     * Runs from the trailing icon for a place marked favorite and carries only the place id.
     */
    public final void sendEvent() {
        this.onEvent.invoke(new SearchEvent.OnNoFavIconClick(this.place.getPlaceId()));
    }
}
