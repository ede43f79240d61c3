/*
 * Turns a ride failure state into a CancellationNote holding display text, an optional link and an
 * analytics event. toTicketDisplay picks the text and link, then asks iconForTicket for the event,
 * which maps each failure state singleton to one event singleton by equality. Both methods branch
 * over the same set of failure states, so a new FailureState must be added to each chain or the
 * call throws NoWhenBranchMatchedException.
 */
package app.journey.step;

import android.net.Uri;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.CancelAfterPickup;
import app.analytics.events.CancelDriverCancelled;
import app.analytics.events.CancelDriverNotAcceptedInTime;
import app.analytics.events.CancelDriverRejects;
import app.analytics.events.CancelExpiredRide;
import app.analytics.events.CancelRequestOutdated;
import app.analytics.events.CancelSearchedRide;
import app.analytics.events.CancelStatusAwaitingDriver;
import app.analytics.events.CancelTransactionalSaveFailed;
import app.analytics.events.CancelUnknownReason;
import app.analytics.events.BookingMissedOfferTime;
import app.analytics.events.NamedEvent;
import app.analytics.events.RideCancelNoReason;
import app.analytics.events.RideCancelNoStationsEvent;
import app.analytics.events.RideCancelNoTasklistEvent;
import app.analytics.events.RideCancelNoVehicle;
import app.analytics.events.RideCancelOfferedRide;
import app.analytics.events.RideCancelParallelFilter;
import app.analytics.events.RideDetailsCancelCtaTap;
import app.analytics.events.RideDetailsCancelGeneral;
import app.booking.state.RideState;
import app.itinerary.CancellationNote;
import app.resources3.ResourceIds;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class TicketIconKt {
    /**
     * States are compared by equality with their singleton instances, one branch per state,
     * checked in order. PickupState and ReasonState variants are listed individually rather than
     * matched by type.
     */
    private static final AnalyticsEvent iconForTicket(RideState.FailureState failureState) {
        NamedEvent event;
        if (Intrinsics.areEqual(failureState, RideState.FailureState.PickupState.General.INSTANCE)) {
            event = RideDetailsCancelGeneral.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.PickupState.BookedRide.INSTANCE)) {
            event = RideDetailsCancelCtaTap.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.PickupState.OfferedRide.INSTANCE)) {
            event = RideCancelOfferedRide.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.PickupState.SearchingRide.INSTANCE)) {
            event = CancelSearchedRide.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.PickupState.AfterPickup.INSTANCE)) {
            event = CancelAfterPickup.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.PickupState.WaitingForDriver.INSTANCE)) {
            event = CancelStatusAwaitingDriver.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.PassengerNotAcceptedInTime.INSTANCE)) {
            event = BookingMissedOfferTime.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.DriverNotAcceptedInTime.INSTANCE)) {
            event = CancelDriverNotAcceptedInTime.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.DriverCancelled.INSTANCE)) {
            event = CancelDriverCancelled.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.DriverRejected.INSTANCE)) {
            event = CancelDriverRejects.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.NoVehicleAvailable.INSTANCE)) {
            event = RideCancelNoVehicle.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.RideRequestOutdated.INSTANCE)) {
            event = CancelRequestOutdated.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.NoStationsFound.INSTANCE)) {
            // NoStationsFound and NoTaskListFound read a lowercase instance field on their event
            // classes rather than INSTANCE.
            event = RideCancelNoStationsEvent.instance;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.TransactionSaveFailed.INSTANCE)) {
            event = CancelTransactionalSaveFailed.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.ApplyFailed.INSTANCE)) {
            // ApplyFailed is reported as CancelExpiredRide. Event names do not always mirror state
            // names, so read the mapping branch by branch.
            event = CancelExpiredRide.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.NoTaskListFound.INSTANCE)) {
            event = RideCancelNoTasklistEvent.instance;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.ReasonState.NoReason.INSTANCE)) {
            event = RideCancelNoReason.INSTANCE;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.ReasonState.UnknownReason.INSTANCE)) {
            event = CancelUnknownReason.INSTANCE;
        } else {
            // ParallelFilter is the last known state; anything not matched above throws here.
            if (!Intrinsics.areEqual(failureState, RideState.FailureState.ParallelFilter.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            event = RideCancelParallelFilter.INSTANCE;
        }
        return event;
    }

    public static final CancellationNote toTicketDisplay(RideState.FailureState failureState, Uri uri, String message) {
        Intrinsics.checkNotNullParameter(failureState, "<this>");
        RideState.FailureState.NoVehicleAvailable noVehicleAvailable = RideState.FailureState.NoVehicleAvailable.INSTANCE;
        // First path: a missing-vehicle failure with a link gets the link text resource, carries
        // the uri, and uses RideCancelNoVehicle directly, the same event iconForTicket returns for
        // this state. Without a uri, it falls through to the plain failureNoVehicleAvailable text
        // below.
        if (Intrinsics.areEqual(failureState, noVehicleAvailable) && uri != null) {
            return new CancellationNote(TextRef.CREATOR.ofResource(Integer.valueOf(ResourceIds.failureNoVehicleWithLink)), uri, RideCancelNoVehicle.INSTANCE);
        }
        // isReason is reused further down to decide whether the final fallback branch is valid.
        boolean isReason = failureState instanceof RideState.FailureState.ReasonState;
        // Second path: a reason state with a non-null message shows that message verbatim instead
        // of a resource, with no link.
        if (isReason && message != null) {
            return new CancellationNote(TextRef.CREATOR.ofString(message), null, iconForTicket(failureState));
        }
        Integer textRes;
        // Third path: pickup-related states get no text at all, so the note carries only the
        // event. Every other known state gets its own text resource.
        if (failureState instanceof RideState.FailureState.PickupState) {
            textRes = null;
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.PassengerNotAcceptedInTime.INSTANCE)) {
            textRes = Integer.valueOf(ResourceIds.failurePassengerNotAcceptedInTime);
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.DriverNotAcceptedInTime.INSTANCE)) {
            textRes = Integer.valueOf(ResourceIds.failureDriverNotAcceptedInTime);
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.DriverCancelled.INSTANCE)) {
            textRes = Integer.valueOf(ResourceIds.failureDriverCancelled);
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.DriverRejected.INSTANCE)) {
            textRes = Integer.valueOf(ResourceIds.failureDriverRejected);
        } else if (Intrinsics.areEqual(failureState, noVehicleAvailable)) {
            textRes = Integer.valueOf(ResourceIds.failureNoVehicleAvailable);
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.RideRequestOutdated.INSTANCE)) {
            textRes = Integer.valueOf(ResourceIds.failureRideRequestOutdated);
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.NoStationsFound.INSTANCE)) {
            textRes = Integer.valueOf(ResourceIds.failureNoStationsFound);
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.TransactionSaveFailed.INSTANCE)) {
            textRes = Integer.valueOf(ResourceIds.failureTransactionSaveFailed);
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.ApplyFailed.INSTANCE)) {
            textRes = Integer.valueOf(ResourceIds.failureApplyFailed);
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.NoTaskListFound.INSTANCE)) {
            textRes = Integer.valueOf(ResourceIds.failureNoTaskListFound);
        } else if (Intrinsics.areEqual(failureState, RideState.FailureState.ParallelFilter.INSTANCE)) {
            textRes = Integer.valueOf(ResourceIds.failureParallelFilter);
        } else {
            // Only reason states without a message reach this branch, and they share the generic
            // failureReason text; for example, NoReason with a null message yields that text plus
            // RideCancelNoReason. Any other unmatched state throws before iconForTicket is
            // consulted.
            if (!isReason) {
                throw new NoWhenBranchMatchedException();
            }
            textRes = Integer.valueOf(ResourceIds.failureReason);
        }
        // text stays null for pickup states, so callers must accept a note without text.
        TextRef text = null;
        if (textRes != null) {
            text = TextRef.CREATOR.ofResource(textRes.intValue());
        }
        AnalyticsEvent event = iconForTicket(failureState);
        // No link is set on this path, even for NoVehicleAvailable.
        return new CancellationNote(text, null, event);
    }
}
