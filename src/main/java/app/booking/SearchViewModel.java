package app.booking;

import app.poi.Location2;
import java.util.List;
import nx.o_2;
import text2.TextRef;

/**
 * Stop search screen contract: streams for stops, fare, passenger count, loading and booking
 * state, plus selection and retry actions.
 */
public interface SearchViewModel {

  o_2<List<Location2.Address2>> stopsStream();

  o_2<SearchArgs> loungeStream();

  void clearSelection();

  void onRetry();

  o_2<Integer> passengerCountStream();

  o_2<TextRef> fareTextStream();

  o_2<Boolean> bookingEnabledStream();

  void selectStop(Location2.Address2 stop);

  o_2<Boolean> loadingStream();
}
