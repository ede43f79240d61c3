/*
 * Helpers over booking steps that either read a map point from a confirmed location or replace
 * confirmed point locations with a given address. applyConstraint dispatches on the BookingState
 * subtype. Time, PrebookingTime and Origin steps have their origin and destination checked,
 * Destination steps only their destination, and ProductSelection, Options, Offers and Booking
 * steps come back unchanged. Each check goes through constrainLocation, which swaps a location
 * only when it is a Point equal to the address's point. Each checked step is rebuilt through its
 * copy method.
 */
package app.booking;

import app.booking.state.BookingState;
import app.booking2.Confirmation;
import app.journey.step.ResultKt;
import app.poi.Location2;
import geometry.GeoPoint;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstraintFilterKt {
    /**
     * Returns the coordinates of a confirmed location only when it is a Location2.Point. A null
     * confirmation or any other kind of location yields null.
     */
    public static final GeoPoint getLocation(Confirmation<? extends Location2> geoPointOfLocation) {
        return extractLocation(geoPointOfLocation);
    }

    /**
     * Returns the step with matching point locations replaced by the constraint. Steps of a type
     * whose locations are not checked come back as the same object.
     */
    public static final BookingState applyConstraint(BookingState filterLocation, Location2.Address2 constraint) {
        return applyConstraintToTrip(filterLocation, constraint);
    }

    private static final GeoPoint extractLocation(Confirmation<? extends Location2> confirmation) {
        Location2 screen;
        // The null check comes first, so a missing confirmation returns null rather than throwing.
        if (confirmation != null && (screen = (Location2) confirmation.getValue()) instanceof Location2.Point) {
            return confirmation.getValue().getPoint();
        }
        return null;
    }

    // Swaps a point location for the given address when both refer to the same point
    private static final Confirmation<Location2> constrainLocation(Confirmation<? extends Location2> step, Location2.Address2 address) {
        // Replacement function for mapResult: it ignores its input and always returns the captured
        // address.
        final class AddressReplacer extends Lambda<Location2.Address2> implements Function1<Location2, Location2.Address2> {
            AddressReplacer() {
                super(1);
            }

            @Override
            public final Location2.Address2 invoke(Location2 it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return address;
            }
        }
        AddressReplacer addressReplacer;
        Location2 screen = (Location2) step.getValue();
        // Intrinsics.areEqual compares the two points with equals and tolerates nulls. Example: a
        // confirmed Point whose point equals the address's point is replaced by that address. A
        // Point elsewhere, or any other kind of location, is returned unchanged as the same
        // object.
        if (screen instanceof Location2.Point && Intrinsics.areEqual(step.getValue().getPoint(), address.getPoint())) {
            addressReplacer = new AddressReplacer();
        } else {
            return (Confirmation<Location2>) step;
        }
        return ResultKt.mapResult(step, addressReplacer);
    }

    /**
     * Only the confirmation from getDestination goes through constrainLocation. It must be
     * non-null, because constrainLocation reads its value directly.
     */
    private static final BookingState.Destination constrainBooking(BookingState.Destination filterDestination, Location2.Address2 newStart) {
        return BookingState.Destination.copy(
                filterDestination,
                null,
                null,
                constrainLocation(filterDestination.getDestination(),
                        newStart),
                null,
                0.0f,
                null,
                null,
                null,
                null,
                507,
                null
        );
    }

    /**
     * The origin goes through constrainLocation and must be non-null for the same reason. The
     * destination is constrained only when one is set; a null destination stays null in the copy.
     */
    private static final BookingState.Origin constrainPreBooking(BookingState.Origin origin, Location2.Address2 address2) {
        return BookingState.Origin.copy(origin, null, constrainLocation(origin.getOrigin(), address2), origin.getDestination() != null ? constrainLocation(origin.getDestination(), address2) : null, null, 0.0f, null, null, null, 249, null);
    }

    private static final BookingState.PrebookingTime constrainSchedule(BookingState.PrebookingTime schedule, Location2.Address2 newStart) {
        BookingState.PrebookingTime booking;
        // Both locations are optional on this step. Each is constrained only when present, and an
        // absent one is passed to copy as null.
        Confirmation<Location2> origin_ = schedule.getOrigin();
        Confirmation<Location2> origin;
        if (origin_ != null) {
            origin = constrainLocation(schedule.getOrigin(), newStart);
        } else {
            origin = null;
        }

        Confirmation<Location2> destination_ = schedule.getDestination();
        Confirmation<Location2> destination;

        if (destination_ != null) {
            destination = constrainLocation(schedule.getDestination(), newStart);
        } else {
            destination = null;
        }

        booking = BookingState.PrebookingTime.copy(
                schedule,
                null,
                origin,
                destination,
                null,
                null,
                null,
                null,
                null,
                249,
                null
        );
        return booking;
    }

    private static final BookingState.Time constrainRoute(BookingState.Time timeSelectionConfig, Location2.Address2 newStart) {
        BookingState.Time booking;
        // Same handling as constrainSchedule: origin and destination are each constrained only
        // when present.
        Confirmation<Location2> origin_ = timeSelectionConfig.getOrigin();
        Confirmation<Location2> origin;

        if (origin_ != null) {
            origin = constrainLocation(timeSelectionConfig.getOrigin(), newStart);
        } else {
            origin = null;
        }

        Confirmation<Location2> destination_ = timeSelectionConfig.getDestination();
        Confirmation<Location2> destination;

        if (destination_ != null) {
            destination = constrainLocation(timeSelectionConfig.getDestination(), newStart);
        } else {
            destination = null;
        }

        booking = BookingState.Time.copy(
                timeSelectionConfig,
                null,
                origin,
                destination,
                null,
                null,
                null,
                null,
                121,
                null
        );
        return booking;
    }

    /**
     * Dispatches on the step type. A step whose type is not listed here throws
     * NoWhenBranchMatchedException, so a new BookingState subtype must be added to one of these
     * branches.
     */
    private static final BookingState applyConstraintToTrip(BookingState step, Location2.Address2 constraint) {
        BookingState room;
        if (step instanceof BookingState.Time) {
            room = constrainRoute((BookingState.Time) step, constraint);
        } else if (step instanceof BookingState.PrebookingTime) {
            room = constrainSchedule((BookingState.PrebookingTime) step, constraint);
        } else if (step instanceof BookingState.Origin) {
            room = constrainPreBooking((BookingState.Origin) step, constraint);
        } else if (step instanceof BookingState.Destination) {
            room = constrainBooking((BookingState.Destination) step, constraint);
        } else {
            boolean z = step instanceof BookingState.ProductSelection;
            // These steps are returned as the same object, without any location being checked.
            if (z || (step instanceof BookingState.Options) || (step instanceof BookingState.Offers) || (step instanceof BookingState.Booking)) {
                room = step;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return room;
    }
}
