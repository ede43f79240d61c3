/*
 * Turns click events from the booking bottom sheet into calls on JourneyFilterView: invoke passes
 * each event to onClickEvent and returns Unit, and onClickEvent checks it against four event
 * kinds, doing nothing for any other event.
 */
package app.dates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.booking.JourneyFilterView;
import kotlin.Unit;

final class ClickEventCallback extends Lambda<Unit> implements Function1<BookingSheetEvent, Unit> {
    final JourneyFilterView viewModel;

    ClickEventCallback(JourneyFilterView journeyFilterView) {
        super(1);
        this.viewModel = journeyFilterView;
    }

    public final void onClickEvent(BookingSheetEvent bookingSheetEvent) {
        Intrinsics.checkNotNullParameter(bookingSheetEvent, "clickEvent");
        // The two payload-free events are compared by equality against their single instances,
        // while SeriesDatesSelectionClicked and SeriesEnabled are matched by type; only
        // SeriesEnabled carries data, and its flag goes straight to setEnabled.
        if (Intrinsics.areEqual(bookingSheetEvent, BookingSheetEvent.DateClicked.INSTANCE)) {
            // A date click asks the view model for the date picker (DateClicked, ShowDatePicker).
            this.viewModel.reset2();
        } else if (bookingSheetEvent instanceof BookingSheetEvent.SeriesDatesSelectionClicked) {
            this.viewModel.onSeriesDatesClicked();
        } else if (bookingSheetEvent instanceof BookingSheetEvent.SeriesEnabled) {
            this.viewModel.setEnabled(((BookingSheetEvent.SeriesEnabled) bookingSheetEvent).getEnabled());
        } else if (Intrinsics.areEqual(bookingSheetEvent, BookingSheetEvent.TimeClicked.INSTANCE)) {
            this.viewModel.onTimeClicked();
        }
    }

    @Override
    public Unit invoke(BookingSheetEvent bookingSheetEvent) {
        onClickEvent(bookingSheetEvent);
        return Unit.INSTANCE;
    }
}
