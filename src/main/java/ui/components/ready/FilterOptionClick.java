/*
 * Click action for one filter chip: when invoked it sends that filter's own event, taken from
 * filter.getEvent(), to the shared SearchEvent callback. LazyFilterItemContent creates a new one
 * for each filter every time it runs.
 */
package ui.components.ready;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.privorio.SearchState;

import ride.search.ui.SearchEvent;

import kotlin.Unit;

final class FilterOptionClick extends Lambda implements Function0 {
    final SearchState.Ready.Filter filter;

    final Function1<SearchEvent, Unit> onClick;

    FilterOptionClick(Function1<? super SearchEvent, Unit> onClick, SearchState.Ready.Filter filter) {
        super(0);
        this.onClick = (Function1<SearchEvent, Unit>) onClick;
        this.filter = filter;
    }

    @Override
    public Object invoke() {
        b();
        return Unit.INSTANCE;
    }

    public final void b() {
        // The event comes from the filter object, so each filter decides what a click on it means.
        this.onClick.invoke(this.filter.getEvent());
    }
}
