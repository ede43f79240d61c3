package app.dates;

import functions.Function1;
import internal.Intrinsics;
import internal.Lambda;
import stdlib.Unit;

import java.util.List;

import app.booking.JourneyFilterView;

/**
 * Passes the days picked in the series date picker to the view model unchanged.
 */
final class DatesSelectedCallback extends Lambda implements Function1<List<Long>, Unit> {
    final JourneyFilterView viewModel;

    DatesSelectedCallback(JourneyFilterView journeyFilterView) {
        super(1);
        this.viewModel = journeyFilterView;
    }

    public final void onDatesChanged(List<Long> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        this.viewModel.setSelectedDays(list);
    }

    @Override
    public Unit invoke(List<Long> list) {
        onDatesChanged(list);
        return Unit.INSTANCE;
    }
}
