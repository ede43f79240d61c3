package app.booking;

import app.booking2.RideOption;
import app.ride3.Passenger;
import nx.o_2;
import text2.TextRef;

import java.util.List;

/**
 * Display values are exposed as observables. Hiding, resetting, errors and option changes are
 * direct calls.
 */
public interface ProductView {
  o_2<TextRef> observeStartPoint();

  o_2<TextRef> observeEndPoint();

  o_2<Boolean> observeLoading();

  void hideDetails();

  void resetState();

  o_2<Boolean> observeCanBook();

  void showError();

  void clearError();

  void updateOption(RideOption option, Object value);

  void clearOptions();

  void showTracks(List<Passenger> passengers);

  o_2<List<RideOption>> observeOptions();

  o_2<String> observeSeats();

  o_2<ProductSubtitle> observeSubtitle();

  o_2<Boolean> observeVisible();

  o_2<String> observeTitle();
}
