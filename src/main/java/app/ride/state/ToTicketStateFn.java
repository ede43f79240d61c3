/*
 * Narrows a RideState2 to its Ready subtype, returning null for Initial or any other state;
 * handleTicketDialog passes it to flatMapNullableObservable as its first step.
 */
package app.ride.state;

import app.ride2.RideState2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToTicketStateFn extends Lambda<RideState2.Ready> implements Function1<RideState2, RideState2.Ready> {
    public static final ToTicketStateFn INSTANCE = new ToTicketStateFn();

    ToTicketStateFn() {
        super(1);
    }

    @Override
    public final RideState2.Ready invoke(RideState2 it) {
        return it instanceof RideState2.Ready ? (RideState2.Ready) it : null;
    }
}
