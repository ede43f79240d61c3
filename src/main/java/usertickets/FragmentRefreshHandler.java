/*
 * Adapts a one-argument function over RefreshEvent into calls to the owning fragment's
 * dispatchRefresh, so the Compose content can report refresh events.
 */
package usertickets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FragmentRefreshHandler extends Lambda<Unit> implements Function1<RefreshEvent, Unit> {
    final UserTicketsFragment $this_run;

    FragmentRefreshHandler(UserTicketsFragment userTicketsFragment) {
        super(1);
        this.$this_run = userTicketsFragment;
    }

    @Override
    public Unit invoke(RefreshEvent refreshEvent) {
        handleRefresh(refreshEvent);
        return Unit.INSTANCE;
    }

    public final void handleRefresh(RefreshEvent it) {
        // A null event throws here, so dispatchRefresh never receives null.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$this_run.dispatchRefresh(it);
    }
}
