/*
 * Gives access to a RideViewModel; viewModel() just returns getViewModel().
 */
package app.poi.schedule;

public interface RideViewModelHolder {
    RideViewModel getViewModel();

    default RideViewModel viewModel() {
        return getViewModel();
    }
}
