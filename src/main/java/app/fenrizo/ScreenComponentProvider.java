package app.fenrizo;

import ride.update.notification.RideUpdatesViewModel2;

/**
 * Each call to createScreenPresenter builds a new view model and its actions.
 */
public interface ScreenComponentProvider {
  RideUpdatesViewModel2 createScreenPresenter();

  /** The same view model under the name RideUpdatesViewModelFactory calls. */
  default RideUpdatesViewModel2 rideUpdatesViewModel() {
    return createScreenPresenter();
  }
}
