/*
 * Adapts a one-argument function over TicketingAction into calls on the owning
 * UserTicketsFragment, so the Compose content can report user actions without holding the fragment
 * itself.
 */
package usertickets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FragmentActionHandler extends Lambda<Unit> implements Function1<TicketingAction, Unit> {
    final UserTicketsFragment $this_run;

    FragmentActionHandler(UserTicketsFragment userTicketsFragment) {
        super(1);
        this.$this_run = userTicketsFragment;
    }

    @Override
    public Unit invoke(TicketingAction ticketingAction) {
        handleAction(ticketingAction);
        return Unit.INSTANCE;
    }

    public final void handleAction(TicketingAction it) {
        // A null action throws here, so dispatchAction never receives null.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$this_run.dispatchAction(it);
    }
}
