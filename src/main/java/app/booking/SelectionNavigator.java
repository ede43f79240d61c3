/*
 * Contract for showing a fragment in an activity and observing visibility events.
 */
package app.booking;

import io.reactivex.Observable;

public interface SelectionNavigator {
  void showFragment(androidx.fragment.app.FragmentActivity fragment);

  Observable<Visibility> observeEvents();
}
