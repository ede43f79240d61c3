/*
 * Selects ride data that supports ticketing yet has a passenger without a public transport ticket
 * option; the && skips the passenger scan when ticketing is unsupported.
 */
package app.ride.state;

import app.ride2.RideData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NeedsScheduleCheckFn extends Lambda<Boolean> implements Function1<RideData, Boolean> {
    public static final NeedsScheduleCheckFn INSTANCE = new NeedsScheduleCheckFn();

    NeedsScheduleCheckFn() {
        super(1);
    }

    @Override
    public final Boolean invoke(RideData it) {
        return it.getSupportsTicketing() && !TicketSignalsKt.hasAllSchedulesReady(it);
    }
}
