/*
 * Turns a stream of ride states into optional cancellation notes for rides that ended while
 * active. toOptionalItems runs each state through a local function object. It keeps only Ready
 * states whose status is a RideState.Ended and whose mode is RideStatus.Active. It then calls
 * buildItem with the ride data's public transport URI as phneNumber and the translated
 * cancellation reason as message. buildItem picks the note text and attaches either that URI or an
 * analytics event from resolveIcon. Non-matching states produce null for
 * flatMapNullableObservable, and repeated equal results are dropped.
 */
package app.ride.state;

import android.net.Uri;

import java.util.Optional;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.BookingMissedOfferTime;
import app.analytics.events.CancelDriverCancelled;
import app.analytics.events.CancelDriverNotAcceptedInTime;
import app.analytics.events.CancelDriverRejects;
import app.analytics.events.CancelRequestOutdated;
import app.analytics.events.CancelTransactionalSaveFailed;
import app.analytics.events.CancelUnknownReason;
import app.analytics.events.NamedEvent;
import app.analytics.events.RideCancelNoReason;
import app.analytics.events.RideCancelNoStationsEvent;
import app.analytics.events.RideCancelNoTasklistEvent;
import app.analytics.events.RideCancelNoVehicle;
import app.ride2.CancellationNote;
import app.ride2.RideState;
import app.ride2.RideState2;
import app.ride2.RideStatus;
import app.resources3.ResourceIds;
import app.ui.ext.MaybeOptionalsKt;
import app.util.optional.OptionalKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import text2.TextRef;

public final class NotificationMapper {

    // A ride cancelled by the passenger gets no note; a missing vehicle with a phone number offers that number.
    private static final CancellationNote buildItem(RideState.Ended status, Uri phneNumber, String message) {
        if (Intrinsics.areEqual(status, RideState.Ended.PassengerCancelled.instance)) {
            return null;
        }
        // Two shapes of note. If the status is not NoVehicleAvailable, or phneNumber is null, the
        // text is the message or, when that is null or blank, the rideCancelledMessage resource;
        // the URI is null and the event comes from resolveIcon. Otherwise the text falls back to
        // noVehicleAvailableMessage, the note carries phneNumber, and there is no event. For
        // example, NoVehicleAvailable with a null phneNumber and a blank message takes the first
        // shape: rideCancelledMessage with RideCancelNoVehicle.
        CancellationNote item = (!Intrinsics.areEqual(status, RideState.Ended.NoVehicleAvailable.instance) || phneNumber == null) ? new CancellationNote(message == null || StringsKt.isBlank(message) ? TextRef.CREATOR.ofResource(Integer.valueOf(ResourceIds.rideCancelledMessage)) : TextRef.CREATOR.ofString(message), null, resolveIcon(status)) : new CancellationNote(message == null || StringsKt.isBlank(message) ? TextRef.CREATOR.ofResource(Integer.valueOf(ResourceIds.noVehicleAvailableMessage)) : TextRef.CREATOR.ofString(message), phneNumber, null);
        return item;
    }

    /**
     * Maps each known ended status to a fixed analytics event by equality against the singleton
     * instances, checked in order. PassengerCancelled and OtherReason both yield
     * RideCancelNoReason.
     */
    private static final AnalyticsEvent resolveIcon(RideState.Ended status) {
        NamedEvent namedEvent = Intrinsics.areEqual(status, RideState.Ended.PassengerCancelled.instance) ? RideCancelNoReason.INSTANCE : Intrinsics.areEqual(status, RideState.Ended.PassengerNotAcceptedInTime.instance) ? BookingMissedOfferTime.INSTANCE : Intrinsics.areEqual(status, RideState.Ended.DriverNotAcceptedInTime.instance) ? CancelDriverNotAcceptedInTime.INSTANCE : Intrinsics.areEqual(status, RideState.Ended.DriverCancelled.instance) ? CancelDriverCancelled.INSTANCE : Intrinsics.areEqual(status, RideState.Ended.DriverRejected.instance) ? CancelDriverRejects.INSTANCE : Intrinsics.areEqual(status, RideState.Ended.NoVehicleAvailable.instance) ? RideCancelNoVehicle.INSTANCE : Intrinsics.areEqual(status, RideState.Ended.RideRequestOutdated.instance) ? CancelRequestOutdated.INSTANCE : Intrinsics.areEqual(status, RideState.Ended.NoStationsFound.instance) ? RideCancelNoStationsEvent.instance : Intrinsics.areEqual(status, RideState.Ended.TransactionSaveFailed.instance) ? CancelTransactionalSaveFailed.INSTANCE : Intrinsics.areEqual(status, RideState.Ended.ApplyFailed.instance) ? CancelUnknownReason.INSTANCE : Intrinsics.areEqual(status, RideState.Ended.NoTaskListFound.instance) ? RideCancelNoTasklistEvent.instance : Intrinsics.areEqual(status, RideState.Ended.OtherReason.instance) ? RideCancelNoReason.INSTANCE : null;
        // A status outside the chain, such as a newly added Ended subtype, throws instead of
        // returning null. Any new status needs a branch above.
        if (namedEvent == null) {
            throw new NoWhenBranchMatchedException();
        }
        return namedEvent;
    }

    public static final io.reactivex.Observable<Optional<CancellationNote>> toOptionalItems(io.reactivex.Observable<RideState2> $this$optionalItems) {
        final class EndedRideNoteMapper extends Lambda<Optional<CancellationNote>> implements Function1<RideState2, Optional<CancellationNote>> {
            EndedRideNoteMapper() {
                super(1);
            }

            @Override
            public final Optional<CancellationNote> invoke(RideState2 it) {
                Optional<CancellationNote> value = null;
                // Any state other than Ready leaves value null.
                RideState2.Ready ready = it instanceof RideState2.Ready ? (RideState2.Ready) it : null;
                // All three checks must pass. The cast on the next line depends on the instanceof
                // test here.
                if (ready != null && (ready.getRideStatus() instanceof RideState.Ended) && ready.getRideMode() == RideStatus.Active) {
                    value = OptionalKt.toOptional(NotificationMapper.buildItem((RideState.Ended) ready.getRideStatus(), ready.getRideData().getPublicTransportUri(), ready.getRideData().getCancellationReasonTranslated()));
                }
                // Returns null, not an empty Optional, for states that do not qualify;
                // flatMapNullableObservable receives that null.
                return value;
            }
        }
        // distinctUntilChanged drops consecutive Optionals that are equal by equals. Without it,
        // the same note would be emitted again on every later state that maps to it.
        io.reactivex.Observable items = MaybeOptionalsKt.flatMapNullableObservable($this$optionalItems, new EndedRideNoteMapper()).distinctUntilChanged();
        return items;
    }
}
