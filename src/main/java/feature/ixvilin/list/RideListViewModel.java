/*
 * Declares the ride list screen's contract. It offers streams for the rides, the loading and
 * load-more state, ride details and a UI state, plus commands for paging, refreshing and the
 * selection callbacks. The UI state is a coroutine Flow while the rest are RxJava Observables, so
 * a screen consumes both kinds.
 */
package feature.ixvilin.list;

import kotlinx.coroutines.flow.Flow;

import app.ui.base.ScopedViewModel;

import ixvilin.list.RideBookingRequest;

import event.ValueFetcher;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import text2.TextRef;

public abstract class RideListViewModel extends ScopedViewModel {

    public abstract Flow<ValueFetcher<TextRef>> getUiState();

    public abstract void loadMore();

    public abstract void refresh();

    public abstract Observable<Boolean> getCanLoadMore();

    public abstract Observable<Boolean> getLoading();

    public abstract Observable<List<RideItem>> getRides();

    public abstract Observable<RideBookingRequest> getRideDetails();

    public abstract void onRideSelected(String rideId);

    public abstract void onSectionSelected(String section);

    public abstract void onToSelected(String rideId);

    public abstract void onFromSelected(String sectionId);
}
