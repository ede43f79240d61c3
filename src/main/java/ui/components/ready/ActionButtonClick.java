package ui.components.ready;

import ez.Function0;
import ez.Function1;

import fz.Lambda;

import ride.search.ui.SearchEvent;

import sy.Unit;

/**
 * Always sends OnSettingsClick. Whether clicks reach it is decided by the enabled flag given to
 * the clickable modifier.
 */
final class ActionButtonClick extends Lambda implements Function0 {
    final Function1<SearchEvent, Unit> onClick;

    ActionButtonClick(Function1<? super SearchEvent, Unit> onClick) {
        super(0);
        this.onClick = (Function1<SearchEvent, Unit>) onClick;
    }

    @Override
    public Object a() {
        b();
        return Unit.a;
    }

    public final void b() {
        this.onClick.invoke(SearchEvent.OnSettingsClick.INSTANCE);
    }
}
