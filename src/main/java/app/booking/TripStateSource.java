package app.booking;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import app.ride3.DepartureOrArrival;
import geometry.GeoPoint;
import nx.o_2;

/**
 * Source of booking state.
 */
public interface TripStateSource {
  /**
   * Each place and time getter wraps its value in Optional, so consumers must handle the empty
   * case.
   */
  o_2<Optional<GeoPoint>> getOriginPlace();

  o_2<Optional<List<GeoPoint>>> getViaPlaces();

  o_2<Optional<DepartureOrArrival>> getDepartureTime();

  o_2<Optional<GeoPoint>> getDestinationPlace();

  o_2<Optional<GeoPoint>> getPickupPlace();

  o_2<Optional<GeoPoint>> getDropoffPlace();

  o_2<Boolean> isBookable();

  o_2<Boolean> isLoading();

  o_2<List<Offer>> getOffers();

  o_2<Set<SelectedOption>> getSelectedOptions();
}
