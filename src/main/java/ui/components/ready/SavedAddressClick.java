package ui.components.ready;

import ez.Function0;
import ez.Function1;

import fz.Lambda;

import ride.search.ui.SearchEvent;

import sy.Unit;

/**
 * Click wrapper for the home entry. It always sends OnHomeAddressClick, with no address attached.
 */
final class SavedAddressClick extends Lambda implements Function0 {
    final Function1<SearchEvent, Unit> onClick;

    SavedAddressClick(Function1<? super SearchEvent, Unit> onClick) {
        super(0);
        this.onClick = (Function1<SearchEvent, Unit>) onClick;
    }

    @Override
    public Object a() {
        b();
        return Unit.a;
    }

    public final void b() {
        this.onClick.invoke(SearchEvent.OnHomeAddressClick.INSTANCE);
    }
}
