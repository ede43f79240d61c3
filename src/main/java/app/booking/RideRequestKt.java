/*
 * Derives facts from a BookingState, a fixed set of step kinds from ProductSelection through
 * Booking, through five public entry points that each forward to one private helper. Each of those
 * five helpers tests the kinds in turn with instanceof and throws NoWhenBranchMatchedException for
 * a null state or an unlisted kind. Values held in a Confirmation count only once Confirmed,
 * unwrapped by valueOrNull or, for addresses, asLocation. equalsBySettings compares the early
 * steps through the property-reference singletons, and toSummary turns a state into the
 * ProductAvailabilityChecker selection it supports.
 */
package app.booking;

import app.booking.state.BookingState;
import app.booking2.Confirmation;
import app.journey.step.JourneyStepKt;
import app.poi.Location2;
import app.ride3.BookingTime;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ride.creation.ProductAvailabilityChecker;

public final class RideRequestKt {
    public static final BookingTime getBookingTime(BookingState bookingState) {
        return findStartTime(bookingState);
    }

    public static final Location2 getDestination(BookingState bookingState) {
        return findLocation(bookingState);
    }

    public static final boolean isReady(BookingState bookingState) {
        return isReadyState(bookingState);
    }

    public static final ProductAvailabilityChecker.BookingSelection summarize(BookingState bookingState) {
        return toSummary(bookingState);
    }

    public static final boolean isSameRide(BookingState bookingState, BookingState bookingState2) {
        return equalsBySettings(bookingState, bookingState2);
    }

    // Settings states are compared only by their setting properties; all other states use equals().
    private static final boolean equalsBySettings(BookingState bookingState, BookingState bookingState2) {
        // ProductSelection and the later steps fall back to full equals(), so every field counts
        // for them.
        if (bookingState instanceof BookingState.ProductSelection) {
            return bookingState.equals(bookingState2);
        } else if (bookingState instanceof BookingState.Time) {
            // Getter order sets the check order; the loop returns false at the first pair that
            // differs, compared with Intrinsics.areEqual so two nulls match.
            Function1[] properties = {BookingTimeRefA.INSTANCE, OriginRefA.INSTANCE, DestinationRefA.INSTANCE};
            if (bookingState == bookingState2) {
                return true;
            }
            // A Time state never matches another kind, even one holding the same values, e.g. a
            // PrebookingTime with identical time, origin and destination gives false.
            if (!(bookingState2 instanceof BookingState.Time)) {
                return false;
            }
            for (Function1 property : properties) {
                if (!Intrinsics.areEqual(property.invoke(bookingState), property.invoke(bookingState2))) {
                    return false;
                }
            }
            return true;
        } else if (bookingState instanceof BookingState.PrebookingTime) {
            // Same scheme as Time, with the PrebookingTime getters.
            Function1[] properties = {BookingTimeRefB.INSTANCE, OriginRefB.INSTANCE, DestinationRefB.INSTANCE};
            if (bookingState == bookingState2) {
                return true;
            }
            if (!(bookingState2 instanceof BookingState.PrebookingTime)) {
                return false;
            }
            for (Function1 property : properties) {
                if (!Intrinsics.areEqual(property.invoke(bookingState), property.invoke(bookingState2))) {
                    return false;
                }
            }
            return true;
        } else if (bookingState instanceof BookingState.Origin) {
            // Booking time is not among the compared properties here, so two Origin states that
            // differ only in booking time count as the same ride.
            Function1[] properties = {OriginRefC.INSTANCE, DestinationRefC.INSTANCE};
            if (bookingState == bookingState2) {
                return true;
            }
            if (!(bookingState2 instanceof BookingState.Origin)) {
                return false;
            }
            for (Function1 property : properties) {
                if (!Intrinsics.areEqual(property.invoke(bookingState), property.invoke(bookingState2))) {
                    return false;
                }
            }
            return true;
        } else if (bookingState instanceof BookingState.Destination) {
            // Only the destination is compared; origin and booking time of a Destination state are
            // ignored.
            Function1 property = DestinationRefD.INSTANCE;
            return bookingState == bookingState2
                    || (bookingState2 instanceof BookingState.Destination
                    && Intrinsics.areEqual(property.invoke(bookingState), property.invoke(bookingState2)));
        } else if ((bookingState instanceof BookingState.Options) || (bookingState instanceof BookingState.Offers) || (bookingState instanceof BookingState.Booking)) {
            return bookingState.equals(bookingState2);
        } else {
            // Reached for a null first argument, since every instanceof test above is false for
            // null.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Null unless the confirmation is Confirmed and holds a Location2.Address2; any other Location2
     * kind is dropped.
     */
    private static final Location2.Address2 asLocation(Confirmation<? extends Location2> confirmation) {
        Object obj = null;
        Confirmation.Confirmed confirmed = confirmation instanceof Confirmation.Confirmed ? (Confirmation.Confirmed) confirmation : null;
        if (confirmed != null) {
            obj = confirmed.getValue();
        }
        // A Confirmed value of another Location2 kind gives null here, so toSummary treats it like
        // an unconfirmed address.
        return obj instanceof Location2.Address2 ? (Location2.Address2) obj : null;
    }

    /**
     * Time and PrebookingTime keep the time in a Confirmation and give null until it is Confirmed;
     * Origin, Destination and Options hold it directly; Offers and Booking ask
     * JourneyStepKt.getTime. ProductSelection has no time and gives null.
     */
    private static final BookingTime findStartTime(BookingState bookingState) {
        if (bookingState instanceof BookingState.ProductSelection) {
            return null;
        } else if (bookingState instanceof BookingState.Time) {
            return (BookingTime) valueOrNull(((BookingState.Time) bookingState).getBookingTime());
        } else if (bookingState instanceof BookingState.PrebookingTime) {
            return (BookingTime) valueOrNull(((BookingState.PrebookingTime) bookingState).getBookingTime());
        } else if (bookingState instanceof BookingState.Origin) {
            return ((BookingState.Origin) bookingState).getBookingTime();
        } else if (bookingState instanceof BookingState.Destination) {
            return ((BookingState.Destination) bookingState).getBookingTime();
        } else {
            if (bookingState instanceof BookingState.Options) {
                return ((BookingState.Options) bookingState).getBookingTime();
            } else if ((bookingState instanceof BookingState.Offers) || (bookingState instanceof BookingState.Booking)) {
                return JourneyStepKt.getTime(bookingState);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Same pattern as findStartTime for the destination: the four early steps unwrap a
     * Confirmation, Options reads it directly, Offers reads it from its options data, and Booking
     * resolves it through JourneyStepKt.bookingDestination using the booking's solution id.
     */
    private static final Location2 findLocation(BookingState bookingState) {
        if (bookingState instanceof BookingState.ProductSelection) {
            return null;
        } else if (bookingState instanceof BookingState.Time) {
            return (Location2) valueOrNull(((BookingState.Time) bookingState).getDestination());
        } else if (bookingState instanceof BookingState.PrebookingTime) {
            return (Location2) valueOrNull(((BookingState.PrebookingTime) bookingState).getDestination());
        } else if (bookingState instanceof BookingState.Origin) {
            return (Location2) valueOrNull(((BookingState.Origin) bookingState).getDestination());
        } else if (bookingState instanceof BookingState.Destination) {
            return (Location2) valueOrNull(((BookingState.Destination) bookingState).getDestination());
        } else {
            if (bookingState instanceof BookingState.Options) {
                return ((BookingState.Options) bookingState).getDestination();
            } else if (bookingState instanceof BookingState.Offers) {
                return ((BookingState.Offers) bookingState).getOptionsData().getDestination();
            } else if (bookingState instanceof BookingState.Booking) {
                BookingState.Booking booking = (BookingState.Booking) bookingState;
                return JourneyStepKt.bookingDestination(booking, booking.getBookingData().getSolutionId());
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * The generic cast is unchecked, so nothing verifies the value's type here; a null or any
     * non-Confirmed confirmation gives null.
     */
    private static final <T> T valueOrNull(Confirmation<? extends T> confirmation) {
        Object obj = null;
        Confirmation.Confirmed confirmed = confirmation instanceof Confirmation.Confirmed ? (Confirmation.Confirmed) confirmation : null;
        if (confirmed != null) {
            obj = confirmed.getValue();
        }
        return (T) obj;
    }

    /**
     * Ready means the field the current step asks for is Confirmed: the time for Time and
     * PrebookingTime, the origin for Origin, the destination for Destination; every other kind is
     * never ready.
     */
    private static final boolean isReadyState(BookingState bookingState) {
        if (bookingState instanceof BookingState.Time) {
            return ((BookingState.Time) bookingState).getBookingTime() instanceof Confirmation.Confirmed;
        } else if (bookingState instanceof BookingState.PrebookingTime) {
            return ((BookingState.PrebookingTime) bookingState).getBookingTime() instanceof Confirmation.Confirmed;
        } else if (bookingState instanceof BookingState.Origin) {
            return ((BookingState.Origin) bookingState).getOrigin() instanceof Confirmation.Confirmed;
        } else if (bookingState instanceof BookingState.Destination) {
            return ((BookingState.Destination) bookingState).getDestination() instanceof Confirmation.Confirmed;
        } else if ((bookingState instanceof BookingState.ProductSelection) || (bookingState instanceof BookingState.Options) || (bookingState instanceof BookingState.Offers) || (bookingState instanceof BookingState.Booking)) {
            return false;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Collects up to three parts (time, origin address, destination address) from the step, then
     * picks the richest BookingSelection they allow, or null when not even a time is known.
     */
    private static final ProductAvailabilityChecker.BookingSelection toSummary(BookingState bookingState) {
        BookingTime bookingTime;
        Location2.Address2 address;
        Location2.Address2 address2;
        // Time steps contribute only a time, unwrapped from its Confirmation, so at best they
        // yield a BookingSelection.Time.
        if (bookingState instanceof BookingState.Time) {
            bookingTime = (BookingTime) valueOrNull(((BookingState.Time) bookingState).getBookingTime());
            address2 = null;
            address = null;
        } else if (bookingState instanceof BookingState.PrebookingTime) {
            bookingTime = (BookingTime) valueOrNull(((BookingState.PrebookingTime) bookingState).getBookingTime());
            address2 = null;
            address = null;
        } else {
            // From here address2 carries the origin and address the destination.
            if (bookingState instanceof BookingState.Origin) {
                BookingState.Origin origin = (BookingState.Origin) bookingState;
                // The Origin step's booking time is used only when its origin is a Confirmed
                // Address2; otherwise all three parts stay null and the result is null.
                Location2.Address2 asLocation = asLocation(origin.getOrigin());
                if (asLocation != null) {
                    bookingTime = origin.getBookingTime();
                    address2 = asLocation;
                    address = null;
                } else {
                    bookingTime = null;
                    address2 = null;
                    address = null;
                }
            } else if (bookingState instanceof BookingState.Destination) {
                BookingState.Destination destination = (BookingState.Destination) bookingState;
                // Here the confirmed destination fills address and the state's plain origin fills
                // address2; without a Confirmed Address2 destination the whole step gives null.
                Location2.Address2 asLocation2 = asLocation(destination.getDestination());
                if (asLocation2 != null) {
                    bookingTime = destination.getBookingTime();
                    address2 = destination.getOrigin();
                    address = asLocation2;
                } else {
                    bookingTime = null;
                    address2 = null;
                    address = null;
                }
            } else if ((bookingState instanceof BookingState.ProductSelection) || (bookingState instanceof BookingState.Options) || (bookingState instanceof BookingState.Offers) || (bookingState instanceof BookingState.Booking)) {
                // Steps before or after the address steps give no selection at all.
                bookingTime = null;
                address2 = null;
                address = null;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        // All three present gives Destination, e.g. time T, origin A, destination B yields
        // Destination(T, A, B).
        if (bookingTime != null && address2 != null && address != null) {
            return new ProductAvailabilityChecker.BookingSelection.Destination(bookingTime, address2, address);
        } else if (bookingTime == null || address2 == null) {
            if (bookingTime != null) {
                return new ProductAvailabilityChecker.BookingSelection.Time(bookingTime);
            }
            return null;
        } else {
            // Only reachable with time and origin set but no destination, e.g. an Origin step with
            // T and confirmed A gives Origin(T, A).
            return new ProductAvailabilityChecker.BookingSelection.Origin(bookingTime, address2);
        }
    }
}
