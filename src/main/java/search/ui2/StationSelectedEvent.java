/*
 * Row-click callback for a station: it sends SearchEvent.OnSearchStationClick with the station's
 * location and the search type, both read at click time. StationItemContent builds a new one on
 * every draw, and SearchStationItem forwards its row click to it.
 */
package search.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.privorio.SearchState;
import app.privorio.Station;

import ride.search.ui.SearchEvent;

final class StationSelectedEvent extends Lambda implements Function0 {
    final Function1 onEvent;
    final Station station;
    final SearchState.Search search;

    StationSelectedEvent(Function1 onEvent, Station station, SearchState.Search search) {
        super(0);
        this.onEvent = onEvent;
        this.station = station;
        this.search = search;
    }

    @Override
    public Object invoke() {
        sendEvent();
        return Unit.INSTANCE;
    }

    public final void sendEvent() {
        this.onEvent.invoke(new SearchEvent.OnSearchStationClick(this.station.getLocation(), this.search.getSearchType()));
    }
}
