/*
 * Exposes booking inputs as observables. Origin, vias, time, destination, pickup and dropoff are
 * wrapped in Optional to signal absence, alongside the bookable and loading flags, the offer
 * tracks and the set of selected station markers.
 */
package app.booking;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import app.ride3.DepartureOrArrival;
import geometry.GeoPoint;
import io.reactivex.Observable;

/**
 * Source of booking state.
 */
public interface TripStateSource {
  Observable<Optional<GeoPoint>> getOriginPlace();

  Observable<Optional<List<GeoPoint>>> getViaPlaces();

  Observable<Optional<DepartureOrArrival>> getDepartureTime();

  Observable<Optional<GeoPoint>> getDestinationPlace();

  Observable<Optional<GeoPoint>> getPickupPlace();

  Observable<Optional<GeoPoint>> getDropoffPlace();

  Observable<Boolean> isBookable();

  Observable<Boolean> isLoading();

  Observable<List<Track>> getOffers();

  Observable<Set<StationMarker>> getSelectedOptions();
}
