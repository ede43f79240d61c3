package search.ui2;

import ez.a_2;
import ez.l_2;

import fz.t_2;

import sy.j0_2;

import app.privorio.SearchState;
import app.privorio.Station;

import ride.search.ui.SearchEvent;

final class StationSelectedEvent extends t_2 implements a_2 {
    final l_2 onEvent;
    final Station station;
    final SearchState.Search search;

    StationSelectedEvent(l_2 onEvent, Station station, SearchState.Search search) {
        super(0);
        this.onEvent = onEvent;
        this.station = station;
        this.search = search;
    }

    @Override
    public Object a() {
        sendEvent();
        return j0_2.a;
    }

    /**
     * Sends the station's location rather than the station, with the search type read when the tap
     * happens.
     */
    public final void sendEvent() {
        this.onEvent.invoke(new SearchEvent.OnSearchStationClick(this.station.getLocation(), this.search.getSearchType()));
    }
}
