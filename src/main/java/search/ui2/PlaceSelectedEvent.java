package search.ui2;

import ez.a_2;
import ez.l_2;

import fz.t_2;

import sy.j0_2;

import app.privorio.Place2;
import app.privorio.SearchState;

import ride.search.ui.SearchEvent;

final class PlaceSelectedEvent extends t_2 implements a_2 {
    final l_2 onEvent;
    final Place2 place;
    final SearchState.Search search;

    PlaceSelectedEvent(l_2 onEvent, Place2 place, SearchState.Search search) {
        super(0);
        this.onEvent = onEvent;
        this.place = place;
        this.search = search;
    }

    @Override
    public Object a() {
        sendEvent();
        return j0_2.a;
    }

    /**
     * Sent for a tap on the row itself. The search type is read when the tap happens, not when
     * this is built.
     */
    public final void sendEvent() {
        this.onEvent.invoke(new SearchEvent.OnSearchPlaceClick(this.place, this.search.getSearchType()));
    }
}
