/*
 * Lets a screen obtain its RideListViewModel through the abstract type alone.
 */
package feature.ixvilin.list;

public interface RideListViewModelProvider {
    RideListViewModel getViewModel();
}
