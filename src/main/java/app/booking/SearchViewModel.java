/*
 * Defines the search screen as observable streams of stops, search arguments, passenger count,
 * fare text, booking availability and loading. It also defines the user actions of selecting or
 * clearing a stop and retrying.
 */
package app.booking;

import app.poi.Location2;
import java.util.List;
import io.reactivex.Observable;
import text2.TextRef;

public interface SearchViewModel {

  Observable<List<Location2.Address2>> stopsStream();

  Observable<SearchArgs> loungeStream();

  void clearSelection();

  void onRetry();

  Observable<Integer> passengerCountStream();

  Observable<TextRef> fareTextStream();

  Observable<Boolean> bookingEnabledStream();

  void selectStop(Location2.Address2 stop);

  Observable<Boolean> loadingStream();
}
