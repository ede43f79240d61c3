/*
 * Exposes one accessor for a RideViewModel, and the implementation in DaggerAppComponent builds a
 * new one per call.
 */
package marketing.primer;

public interface ViewModelComponent {
  RideViewModel getViewModel();
}
