package app.booking;

import nx.o_2;

/**
 * View contract for station selection. Booking mode and enabled state are exposed as observables.
 */
public interface StationSelectionView {

  void onRetry2();

  void hideLoading();

  o_2<BookingMode> observeBookingMode();

  o_2<Boolean> observeEnabled();

}
