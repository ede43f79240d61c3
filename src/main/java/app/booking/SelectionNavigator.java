package app.booking;

import nx.o_2;

/**
 * Shows fragments and exposes a stream of Visibility values for observers.
 */
public interface SelectionNavigator {
  void showFragment(androidx.fragment.app.t_2 fragment);

  o_2<Visibility> observeEvents();
}
