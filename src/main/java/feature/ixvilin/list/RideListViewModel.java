package feature.ixvilin.list;

import a00.g_2;

import app.ui.base.ScopedViewModel;

import ixvilin.list.RideBookingRequest;

import event.ValueFetcher;

import java.util.List;

import nx.o_2;

import text2.TextRef;

/**
 * Contract for the booked-rides list screen. Commands are void methods, and state is read through
 * the getters.
 */
public abstract class RideListViewModel extends ScopedViewModel {

    public abstract g_2<ValueFetcher<TextRef>> getUiState();

    public abstract void loadMore();

    public abstract void refresh();

    public abstract o_2<Boolean> getCanLoadMore();

    public abstract o_2<Boolean> getLoading();

    public abstract o_2<List<RideItem>> getRides();

    public abstract o_2<RideBookingRequest> getRideDetails();

    /**
     * The selection callbacks receive plain string identifiers.
     */
    public abstract void onRideSelected(String rideId);

    public abstract void onSectionSelected(String section);

    public abstract void onToSelected(String rideId);

    public abstract void onFromSelected(String sectionId);
}
