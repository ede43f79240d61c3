/*
 * Builds three analytics-event streams from the knot's ride state, one for each icon mapper, and
 * exposes them under SavedPlacesSource's names. homePlaceStream gives the primary (menu) events,
 * workPlaceStream the secondary (position) events and recentPlaceStream the tertiary (back)
 * events. Every stream drops consecutive equal values, so it emits only when its own event
 * changes.
 */
package app.booking;

import app.analytics.events.AnalyticsEvent;
import app.booking.state.RideState2;
import app.injection2.FunctionAdapter;
import java.util.Optional;
import io.reactivex.Observable;

public final class TripIconState implements SavedPlacesSource {
    private final Observable<Optional<AnalyticsEvent>> primaryIcons;
    private final Observable<Optional<AnalyticsEvent>> secondaryIcons;
    private final Observable<Optional<AnalyticsEvent>> tertiaryIcons;

    public TripIconState(de.halfbit.knot.CompositeKnot<RideState2> knot) {
        // getState() is called once per stream, and each of the three streams subscribes to it
        // separately.
        Observable<RideState2> state = knot.getState();
        PrimaryIconMapper primaryIconMapper = new PrimaryIconMapper();
        // distinctUntilChanged compares with equals; moving from the Time step to PrebookingTime
        // maps to SetRouteMenuFabTap twice, so nothing new is emitted.
        Observable primaryIconStream = state.map(new FunctionAdapter(primaryIconMapper)).distinctUntilChanged();
        this.primaryIcons = primaryIconStream;
        Observable<RideState2> state2 = knot.getState();
        SecondaryIconMapper secondaryIconMapper = new SecondaryIconMapper();
        Observable secondaryIconStream = state2.map(new FunctionAdapter(secondaryIconMapper)).distinctUntilChanged();
        this.secondaryIcons = secondaryIconStream;
        Observable<RideState2> state3 = knot.getState();
        TertiaryIconMapper tertiaryIconMapper = new TertiaryIconMapper();
        Observable tertiaryIconStream = state3.map(new FunctionAdapter(tertiaryIconMapper)).distinctUntilChanged();
        this.tertiaryIcons = tertiaryIconStream;
    }

    @Override 
    public Observable<Optional<AnalyticsEvent>> homePlaceStream() {
        return this.primaryIcons;
    }

    @Override 
    public Observable<Optional<AnalyticsEvent>> workPlaceStream() {
        return this.secondaryIcons;
    }

    @Override 
    public Observable<Optional<AnalyticsEvent>> recentPlaceStream() {
        return this.tertiaryIcons;
    }
}
