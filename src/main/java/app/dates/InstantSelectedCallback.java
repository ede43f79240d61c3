/*
 * Receives a picked point in time as epoch milliseconds, wraps it in an Instant and stores it on
 * JourneyFilterView as the reference time; invoke unboxes the Long and delegates to
 * onInstantSelected.
 */
package app.dates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.Instant;

import app.booking.JourneyFilterView;
import kotlin.Unit;

final class InstantSelectedCallback extends Lambda<Unit> implements Function1<Long, Unit> {
    final JourneyFilterView viewModel;

    InstantSelectedCallback(JourneyFilterView journeyFilterView) {
        super(1);
        this.viewModel = journeyFilterView;
    }

    public final void onInstantSelected(long j) {
        JourneyFilterView journeyFilterView = this.viewModel;
        // The value is read as milliseconds since the epoch, so 86400000 becomes exactly one day
        // after it.
        Instant ofEpochMilli = Instant.ofEpochMilli(j);
        Intrinsics.checkNotNullExpressionValue(ofEpochMilli, "ofEpochMilli(...)");
        journeyFilterView.setReferenceTime(ofEpochMilli);
    }

    @Override
    public Unit invoke(Long l) {
        onInstantSelected(l.longValue());
        return Unit.INSTANCE;
    }
}
