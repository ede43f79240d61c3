/*
 * Function reference bound to a PaypalListViewModel that forwards each click event to that model's
 * onClickEvent; PaypalListFragment hands it to EventBindings.bindEvents together with the model's
 * event stream.
 */
package app.paypal;

import app.ui.clickable.ClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ClickEventRef extends BoundReference<Unit> implements Function1<ClickEvent, Unit> {
    ClickEventRef(Object obj) {
        super(1, obj, PaypalListViewModel.class, "onClickEvent", "onClickEvent(Lcom/dormeria/ui/clickable/ClickEvent;)V", 0);
    }

    @Override
    public Unit invoke(ClickEvent clickEvent) {
        dispatchClickEvent(clickEvent);
        return Unit.INSTANCE;
    }

    public final void dispatchClickEvent(ClickEvent clickEvent) {
        // The bound receiver is cast to PaypalListViewModel, so a receiver of any other type fails
        // with ClassCastException.
        Intrinsics.checkNotNullParameter(clickEvent, "p0");
        ((PaypalListViewModel) receiver).onClickEvent(clickEvent);
    }
}
