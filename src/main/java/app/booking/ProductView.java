/*
 * View contract that exposes its state as observable streams. It receives commands that update
 * options, errors, passenger tracks and details.
 */
package app.booking;

import app.booking2.RideOption;
import app.ride3.Passenger;
import io.reactivex.Observable;
import text2.TextRef;

import java.util.List;

public interface ProductView {
  Observable<TextRef> observeStartPoint();

  Observable<TextRef> observeEndPoint();

  Observable<Boolean> observeLoading();

  void hideDetails();

  void resetState();

  Observable<Boolean> observeCanBook();

  void showError();

  void clearError();

  /**
   * The value is passed as an Object, so at compile time nothing ties its type to the kind of
   * option.
   */
  void updateOption(RideOption option, Object value);

  void clearOptions();

  void showTracks(List<Passenger> passengers);

  Observable<List<RideOption>> observeOptions();

  Observable<EditPassengersArguments> observeSeats();

  Observable<String> observeSubtitle();

  Observable<Boolean> observeVisible();

  Observable<String> observeTitle();
}
