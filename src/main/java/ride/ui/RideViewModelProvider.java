/*
 * Declares one method that returns a RideViewModel; RideComponent's builder produces an
 * implementation.
 */
package ride.ui;

public interface RideViewModelProvider {
    RideViewModel getViewModel();
}
