/*
 * Builds a LoungeSelectionBinder around a SearchViewModel and fixes it to either the arrival or
 * the departure side. Both methods reject a null view model before constructing anything.
 */
package app.dates;

import app.booking.SearchViewModel;

import app.ride3.DepartureOrArrival;

import kotlin.jvm.internal.Intrinsics;

public final class LoungePresenterFactory {
    public final LoungeSelectionBinder createArrivalPresenter(SearchViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        return new LoungeSelectionBinder(viewModel, DepartureOrArrival.Arrival);
    }

    public final LoungeSelectionBinder createDeparturePresenter(SearchViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        return new LoungeSelectionBinder(viewModel, DepartureOrArrival.Departure);
    }
}
