package app.booking;

import app.analytics.events.AnalyticsEvent;
import app.booking.state.RideState2;
import app.ui.ext.FunctionAdapter;
import java.util.Optional;
import nx.o_2;

/**
 * Holds three icon streams. Each is derived once from the knot's state in the constructor and then
 * shared by every caller.
 */
public final class TripIconState implements SavedPlacesSource {
    private final o_2<Optional<AnalyticsEvent>> primaryIcons;
    private final o_2<Optional<AnalyticsEvent>> secondaryIcons;
    private final o_2<Optional<AnalyticsEvent>> tertiaryIcons;

    public TripIconState(mx.b_2<RideState2> knot) {
        o_2<RideState2> state = knot.getState();
        PrimaryIconMapper primaryIconMapper = new PrimaryIconMapper();
        o_2 primaryIconStream = state.U(new FunctionAdapter(primaryIconMapper)).u();
        this.primaryIcons = primaryIconStream;
        o_2<RideState2> state2 = knot.getState();
        SecondaryIconMapper secondaryIconMapper = new SecondaryIconMapper();
        o_2 secondaryIconStream = state2.U(new FunctionAdapter(secondaryIconMapper)).u();
        this.secondaryIcons = secondaryIconStream;
        o_2<RideState2> state3 = knot.getState();
        TertiaryIconMapper tertiaryIconMapper = new TertiaryIconMapper();
        o_2 tertiaryIconStream = state3.U(new FunctionAdapter(tertiaryIconMapper)).u();
        this.tertiaryIcons = tertiaryIconStream;
    }

    /**
     * Home reads the primary stream, work the secondary and recent the tertiary. Swapping them
     * changes which event each slot reports.
     */
    @Override 
    public o_2<Optional<AnalyticsEvent>> homePlaceStream() {
        return this.primaryIcons;
    }

    @Override 
    public o_2<Optional<AnalyticsEvent>> workPlaceStream() {
        return this.secondaryIcons;
    }

    @Override 
    public o_2<Optional<AnalyticsEvent>> recentPlaceStream() {
        return this.tertiaryIcons;
    }
}
