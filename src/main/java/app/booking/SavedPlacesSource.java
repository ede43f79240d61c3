/*
 * Exposes three observable streams, for home, work and recent places, each emitting an optional
 * analytics event.
 */
package app.booking;

import app.analytics.events.AnalyticsEvent;
import java.util.Optional;
import io.reactivex.Observable;

public interface SavedPlacesSource {

  Observable<Optional<AnalyticsEvent>> homePlaceStream();

  Observable<Optional<AnalyticsEvent>> workPlaceStream();

  Observable<Optional<AnalyticsEvent>> recentPlaceStream();
}
