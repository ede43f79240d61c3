/*
 * Singleton action handler that accepts any TicketingAction and does nothing with it. It fills the
 * action callback when the content is rendered without a fragment, as VouchersContentComposable
 * does.
 */
package usertickets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpActionHandler extends Lambda<Unit> implements Function1<TicketingAction, Unit> {
    public static final NoOpActionHandler INSTANCE = new NoOpActionHandler();

    NoOpActionHandler() {
        super(1);
    }

    @Override
    public Unit invoke(TicketingAction ticketingAction) {
        handleAction(ticketingAction);
        return Unit.INSTANCE;
    }

    public final void handleAction(TicketingAction it) {
        // Only the null check runs, so a null action still throws while every other action is
        // dropped.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
