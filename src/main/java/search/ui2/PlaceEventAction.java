/*
 * Callback that sends SearchEvent.OnNoFavIconClick with the captured place's id to onEvent.
 * PlaceItemContent remembers one per onEvent and place, and SearchPlaceClickAction runs it when
 * the place is already a favorite.
 */
package search.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.privorio.Place2;

import ride.search.ui.SearchEvent;

final class PlaceEventAction extends Lambda implements Function0 {
    final Function1 onEvent;
    final Place2 place;

    PlaceEventAction(Function1 onEvent, Place2 place) {
        super(0);
        this.onEvent = onEvent;
        this.place = place;
    }

    @Override
    public Object invoke() {
        sendEvent();
        return Unit.INSTANCE;
    }

    public final void sendEvent() {
        this.onEvent.invoke(new SearchEvent.OnNoFavIconClick(this.place.getPlaceId()));
    }
}
