/*
 * View contract exposing booking mode and enabled state as streams.
 */
package app.booking;

import io.reactivex.Observable;

public interface StationSelectionView {

  void onRetry2();

  void hideLoading();

  Observable<BookingMode> observeBookingMode();

  Observable<Boolean> observeEnabled();

}
