/*
 * Click callback that, when run, sends the SearchEvent.OnFavIconClick singleton to the onEvent
 * handler it captured; PlaceItemContent remembers one per onEvent, and SearchPlaceClickAction runs
 * it for places that are not favorites.
 */
package search.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ride.search.ui.SearchEvent;

final class ClearPlaceAction extends Lambda implements Function0 {
    final Function1 onEvent;

    ClearPlaceAction(Function1 onEvent) {
        super(0);
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        sendEvent();
        return Unit.INSTANCE;
    }

    public final void sendEvent() {
        this.onEvent.invoke(SearchEvent.OnFavIconClick.INSTANCE);
    }
}
