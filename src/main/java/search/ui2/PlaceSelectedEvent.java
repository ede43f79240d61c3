/*
 * Row-click callback for a place: it sends SearchEvent.OnSearchPlaceClick with the captured place
 * and the search type, which is read from the captured search at click time rather than at
 * construction. PlaceItemContent builds a new one on every draw.
 */
package search.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.privorio.Place2;
import app.privorio.SearchState;

import ride.search.ui.SearchEvent;

final class PlaceSelectedEvent extends Lambda implements Function0 {
    final Function1 onEvent;
    final Place2 place;
    final SearchState.Search search;

    PlaceSelectedEvent(Function1 onEvent, Place2 place, SearchState.Search search) {
        super(0);
        this.onEvent = onEvent;
        this.place = place;
        this.search = search;
    }

    @Override
    public Object invoke() {
        sendEvent();
        return Unit.INSTANCE;
    }

    public final void sendEvent() {
        this.onEvent.invoke(new SearchEvent.OnSearchPlaceClick(this.place, this.search.getSearchType()));
    }
}
