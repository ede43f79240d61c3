/*
 * Passes a list of Long values from a picker to JourneyFilterView.setSelectedDays; invoke only
 * delegates to onDatesChanged, which throws on a null list and forwards any other list as is,
 * empty ones included.
 */
package app.dates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

import app.booking.JourneyFilterView;

final class DatesSelectedCallback extends Lambda<Unit> implements Function1<List<Long>, Unit> {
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
