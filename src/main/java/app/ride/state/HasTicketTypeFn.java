/*
 * Tests whether a Ready ride's status is Future or MovingToPickup; handleTicketDialog applies it
 * after the dismissal filter.
 */
package app.ride.state;

import app.ride2.RideState2;
import app.ride2.RideState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

final class HasTicketTypeFn extends Lambda<Boolean> implements Function1<RideState2.Ready, Boolean> {
    public static final HasTicketTypeFn INSTANCE = new HasTicketTypeFn();

    HasTicketTypeFn() {
        super(1);
    }

    @Override
    public final Boolean invoke(RideState2.Ready it) {
        // A fresh two-element list is built on each call, and contains compares by equals, so any
        // other status yields false.
        return CollectionsKt.contains(
                (Iterable) CollectionsKt.listOf(
                        RideState.Active.Future.INSTANCE,
                        RideState.Active.Arrival.MovingToPickup.INSTANCE
                ),
                it.getRideStatus()
        );
    }
}
