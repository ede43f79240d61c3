/*
 * Click action for the work-address chip: when invoked it always sends
 * SearchEvent.OnWorkAddressClick to the shared callback. StationItemContent remembers one instance
 * per handler.
 */
package ui.components.ready;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ride.search.ui.SearchEvent;

import kotlin.Unit;

final class StationClick extends Lambda implements Function0 {
    final Function1<SearchEvent, Unit> onClick;

    StationClick(Function1<? super SearchEvent, Unit> onClick) {
        super(0);
        this.onClick = (Function1<SearchEvent, Unit>) onClick;
    }

    @Override
    public Object invoke() {
        // Delegates to b and returns Unit, which lets the object serve as a Function0.
        b();
        return Unit.INSTANCE;
    }

    public final void b() {
        this.onClick.invoke(SearchEvent.OnWorkAddressClick.INSTANCE);
    }
}
