/*
 * Declares a component that hands out the station screen's view model.
 */
package app.station.detail;

public interface StationComponent {
    StationViewModelBase getViewModel();

    default StationViewModelBase viewModel() {
        return getViewModel();
    }
}
