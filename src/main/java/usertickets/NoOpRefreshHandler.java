/*
 * Singleton refresh handler that accepts any RefreshEvent and ignores it. It fills the refresh
 * callback when the content is rendered without a fragment, as in VouchersContentComposable.
 */
package usertickets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpRefreshHandler extends Lambda<Unit> implements Function1<RefreshEvent, Unit> {
    public static final NoOpRefreshHandler INSTANCE = new NoOpRefreshHandler();

    NoOpRefreshHandler() {
        super(1);
    }

    @Override
    public Unit invoke(RefreshEvent refreshEvent) {
        handleRefresh(refreshEvent);
        return Unit.INSTANCE;
    }

    public final void handleRefresh(RefreshEvent it) {
        // Only the null check runs, so a null event still throws while every other event is
        // dropped.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
