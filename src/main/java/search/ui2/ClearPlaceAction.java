package search.ui2;

import ez.a_2;
import ez.l_2;

import fz.t_2;

import sy.j0_2;

import ride.search.ui.SearchEvent;

final class ClearPlaceAction extends t_2 implements a_2 {
    final l_2 onEvent;

    ClearPlaceAction(l_2 onEvent) {
        super(0);
        this.onEvent = onEvent;
    }

    @Override
    public Object a() {
        sendEvent();
        return j0_2.a;
    }

    /**
     * Carries no data, so every place sends the same event.
     */
    public final void sendEvent() {
        this.onEvent.invoke(SearchEvent.OnFavIconClick.INSTANCE);
    }
}
