/*
 * Forwards each UI event from the screen content to the fragment's handleClickEvent through
 * dispatchEvent, rejecting a null event; ScreenContent remembers one instance per composition.
 */
package calrivik;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EventHandler extends Lambda implements Function1 {
    final CalriVikFragment this$0;

    EventHandler(CalriVikFragment calriVikFragment) {
        super(1);
        this.this$0 = calriVikFragment;
    }

    public final void invoke(CheckoutEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        CalriVikFragment.dispatchEvent(this.this$0, event);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CheckoutEvent) obj);
        return Unit.INSTANCE;
    }
}
