package ui.components.ready;

import ez.Function0;
import ez.Function1;

import fz.Lambda;

import app.privorio.SearchState;

import ride.search.ui.SearchEvent;

import sy.Unit;

/**
 * Binds one filter to the shared handler. A click sends that filter's getEvent() result, read when
 * the click happens rather than at construction.
 */
final class FilterOptionClick extends Lambda implements Function0 {
    final SearchState.Ready.Filter filter;

    final Function1<SearchEvent, Unit> onClick;

    FilterOptionClick(Function1<? super SearchEvent, Unit> onClick, SearchState.Ready.Filter filter) {
        super(0);
        this.onClick = (Function1<SearchEvent, Unit>) onClick;
        this.filter = filter;
    }

    @Override
    public Object a() {
        b();
        return Unit.a;
    }

    public final void b() {
        this.onClick.invoke(this.filter.getEvent());
    }
}
