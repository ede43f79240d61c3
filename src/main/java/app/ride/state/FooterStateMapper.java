/*
 * Maps the ride state stream to the footer variant to show. States that are not Ready give Empty.
 * For a Ready state, two checks pick the variant: whether a done action is available and whether a
 * ticket is available. The choice is Details, DetailsWithDone or DetailsWithTicket.
 * distinctUntilChanged drops repeats of the same variant, so subscribers see only changes.
 */
package app.ride.state;

import app.logging.LogLevel;
import app.logging.Logger;
import app.ride2.RideState;
import app.ride2.RideState2;
import app.ui.ext.MaybeOptionalsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class FooterStateMapper {

    public static final boolean doneAvailable(RideState2.Ready ready) {
        return isDoneAvailable(ready);
    }

    public static final boolean ticketAvailable(RideState2.Ready ready) {
        return isTicketAvailable(ready);
    }

    /**
     * Done is available once the status is arrived at dropoff, rating or ended; any other status
     * returns false.
     */
    private static final boolean isDoneAvailable(RideState2.Ready ready) {
        RideState rideStatus = ready.getRideStatus();
        return (rideStatus instanceof RideState.Active.Arrival.ArrivedAtDropoff) || (rideStatus instanceof RideState.Active.Rating) || (rideStatus instanceof RideState.Ended);
    }

    public static final Observable<RideFooterState> footerState(final Observable<RideState2> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Observable<RideFooterState> u = observable.map(new MaybeOptionalsKt.FunctionWrapper(new Function1<RideState2, RideFooterState>() {
            @Override
            public final RideFooterState invoke(RideState2 rideState2) {
                Intrinsics.checkNotNullParameter(rideState2, "it");
                RideFooterState footerState;
                if (!(rideState2 instanceof RideState2.Ready)) {
                    footerState = RideFooterState.Empty;
                } else {
                    RideState2.Ready ready = (RideState2.Ready) rideState2;
                    // The flag combinations are tested in turn; for example done true with ticket
                    // false gives DetailsWithDone, and both false gives plain Details.
                    if (!doneAvailable(ready) && !ticketAvailable(ready)) {
                        footerState = RideFooterState.Details;
                    } else if (doneAvailable(ready) && !ticketAvailable(ready)) {
                        footerState = RideFooterState.DetailsWithDone;
                    } else if (!doneAvailable(ready) && ticketAvailable(ready)) {
                        footerState = RideFooterState.DetailsWithTicket;
                    } else {
                        // The source observable serves as the log tag
                        Observable tag = observable;
                        // Only reached when both flags are true, because no footer variant covers
                        // that case; the state is logged at error level and Empty is shown
                        // instead.
                        Logger logger = Logger.INSTANCE;
                        if (logger.isLoggable(LogLevel.ERROR)) {
                            logger.log(tag, "No FooterView for given state: " + rideState2, null);
                        }
                        footerState = RideFooterState.Empty;
                    }
                }
                return footerState;
            }
        })).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(u, "distinctUntilChanged(...)");
        return u;
    }

    /**
     * Needs both an Arrival status and non-null ticket data, so ticket data alone, with a status
     * that is not an Arrival instance, gives false.
     */
    private static final boolean isTicketAvailable(RideState2.Ready ready) {
        return (ready.getRideStatus() instanceof RideState.Active.Arrival) && ready.getRideData().getTicketData() != null;
    }
}
