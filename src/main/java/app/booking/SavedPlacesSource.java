package app.booking;

import app.analytics.events.AnalyticsEvent;
import java.util.Optional;
import nx.o_2;

/**
 * Each stream emits an Optional analytics event; an empty Optional carries no event.
 */
public interface SavedPlacesSource {

  o_2<Optional<AnalyticsEvent>> homePlaceStream();

  o_2<Optional<AnalyticsEvent>> workPlaceStream();

  o_2<Optional<AnalyticsEvent>> recentPlaceStream();
}
