/*
 * Moves a booking flow between its steps and reads values out of whichever step is current. The
 * steps are the subtypes of BookingState, running from ProductSelection through Time or
 * PrebookingTime, Origin, Destination and Options, and then on to Offers and Booking. Each public
 * function tests the step with an instanceof chain and builds a new step through a copy call or a
 * constructor. A chain throws NoWhenBranchMatchedException when it meets a subtype it does not
 * list. Later steps are first stepped down through toDraftStep or resolveOfferedStep, and the
 * function then calls itself on the result. Booking steps take their time, origin and destination
 * from the first or last hop of the selected solution when one is loaded, and otherwise from the
 * step's options data.
 */
package app.journey.step;

import app.booking.state.BookingState;
import app.booking.state.OptionsData;
import app.booking.state.RideData;
import app.booking.state.RideSeriesUtilsKt;
import app.booking.state.SolutionLookupKt;
import app.booking.state.TimePickerConfig;
import app.booking2.Confirmation;
import app.poi.Location2;
import app.poi.MapViewport;
import app.ride3.BookingTime;
import app.ride3.DepartureOrArrival;
import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiOfferedSolution;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import geometry.GeoPoint;
import java.time.Instant;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Each function takes the step as its first argument and checks it under the name <this>, so
 * Kotlin callers use them as extension functions on BookingState.
 */
public final class JourneyStepKt {
    /**
     * Returns the flow at the point where the origin is editable, with the origin no longer
     * confirmed. The Time, PrebookingTime and Origin steps are copied with both origin and
     * destination passed through toSecondary. A Destination step becomes an Origin step. Options
     * and Offers are walked down first: Options goes to Destination and then to Origin, and Offers
     * goes to Options and then round again. For example, an Offers step ends as an Origin step.
     * ProductSelection comes back unchanged.
     */
    public static final BookingState resetOrigin(BookingState journeyStep) {
        BookingState completedStep;
        Intrinsics.checkNotNullParameter(journeyStep, "<this>");
        // Shared by the three copy branches for the destination. It stays null when the step has
        // no destination, so a missing destination is passed on as null rather than being wrapped.
        Confirmation.Unconfirmed unconfirmed = null;
        if (journeyStep instanceof BookingState.ProductSelection) {
            completedStep = journeyStep;
        } else if (journeyStep instanceof BookingState.Time) {
            BookingState.Time time = (BookingState.Time) journeyStep;
            Confirmation<Location2> origin = time.getOrigin();
            // The origin of a Time step may be null, and in that case null is passed on instead of
            // calling toSecondary.
            Confirmation.Unconfirmed secondary = origin != null ? ResultKt.toSecondary(origin) : null;
            Confirmation<Location2> destination = time.getDestination();
            if (destination != null) {
                unconfirmed = ResultKt.toSecondary(destination);
            }
            // Only the origin and destination arguments change, and the destination is unconfirmed
            // along with the origin. Time, options, viewport, ride series and product are passed
            // through as they are.
            completedStep = time.copy(time.getBookingTime(), secondary, unconfirmed, time.getOptions(), time.getMapViewport(), time.getRideSeries(), time.getProduct());
        } else if (journeyStep instanceof BookingState.PrebookingTime) {
            BookingState.PrebookingTime prebookingTime = (BookingState.PrebookingTime) journeyStep;
            Confirmation<Location2> origin2 = prebookingTime.getOrigin();
            Confirmation.Unconfirmed secondary2 = origin2 != null ? ResultKt.toSecondary(origin2) : null;
            Confirmation<Location2> destination2 = prebookingTime.getDestination();
            if (destination2 != null) {
                unconfirmed = ResultKt.toSecondary(destination2);
            }
            // PrebookingTime has one more copy argument than Time, its TimePickerConfig, which is
            // passed through in sixth place. The argument order must match the copy signature.
            completedStep = prebookingTime.copy(prebookingTime.getBookingTime(), secondary2, unconfirmed, prebookingTime.getOptions(), prebookingTime.getMapViewport(), prebookingTime.getTimePickerConfig(), prebookingTime.getRideSeries(), prebookingTime.getProduct());
        } else if (journeyStep instanceof BookingState.Origin) {
            BookingState.Origin origin3 = (BookingState.Origin) journeyStep;
            // The Origin step's origin is read without a null check, so this branch expects it to
            // be present.
            Confirmation.Unconfirmed secondary3 = ResultKt.toSecondary(origin3.getOrigin());
            Confirmation<Location2> destination3 = origin3.getDestination();
            if (destination3 != null) {
                unconfirmed = ResultKt.toSecondary(destination3);
            }
            // The Origin step carries a zoom and an area in place of a map viewport, and both are
            // carried over.
            completedStep = origin3.copy(origin3.getBookingTime(), secondary3, unconfirmed, origin3.getOptions(), origin3.getZoom(), origin3.getArea(), origin3.getRideSeries(), origin3.getProduct());
        } else if (journeyStep instanceof BookingState.Destination) {
            // toEndStep builds an Origin step from the Destination step. That call unconfirms the
            // destination and wraps the plain origin with wrapPrimary.
            completedStep = toEndStep((BookingState.Destination) journeyStep);
        } else if (journeyStep instanceof BookingState.Options) {
            // Two steps back: Options becomes a Destination step, which then becomes an Origin
            // step.
            completedStep = toEndStep(toCompletedStep((BookingState.Options) journeyStep));
        } else if (journeyStep instanceof BookingState.Offers) {
            // toDraftStep returns an Options step, so the recursive call ends in the Options
            // branch above.
            completedStep = resetOrigin(toDraftStep((BookingState.Offers) journeyStep));
        } else {
            // All known subtypes are tested before this point, so only a BookingState subtype not
            // listed here reaches the throw.
            if (!(journeyStep instanceof BookingState.Booking)) {
                throw new NoWhenBranchMatchedException();
            }
            // resolveOfferedStep returns an Offers, Options or Time step and never a Booking, so
            // this recursion ends after at most three levels.
            completedStep = resetOrigin(resolveOfferedStep((BookingState.Booking) journeyStep));
        }
        return completedStep;
    }

    /**
     * Decides with needsViewportUpdate whether the location should follow the map. If so,
     * mapResult is handed a function that swaps the value for a point taken from the viewport.
     * Otherwise the confirmation is handed back untouched.
     */
    private static final Confirmation<Location2> applyViewport(Confirmation<? extends Location2> confirmation, MapViewport mapViewport) {
        if (needsViewportUpdate(confirmation, mapViewport)) {
            return ResultKt.mapResult(confirmation, new Function1<Location2, Location2.Point>() {
                @Override
                public final Location2.Point invoke(Location2 it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The incoming location is only null-checked and never read; the new point
                    // comes from the viewport alone.
                    return StationMapperKt.toPointItemFromSelection(mapViewport);
                }
            });
        }
        // This cast only widens the element type of the generic. The same instance is returned.
        return (Confirmation<Location2>) confirmation;
    }

    /**
     * Moves a Destination step's destination to follow the viewport and takes the viewport's zoom
     * when it has one. The origin, areas, time, options, ride series and product are kept.
     */
    public static final BookingState.Destination withViewportBase(BookingState.Destination destination, MapViewport mapViewport) {
        Intrinsics.checkNotNullParameter(destination, "<this>");
        Intrinsics.checkNotNullParameter(mapViewport, "mapViewport");
        // Only MapViewportBounds carries a zoom. For any other viewport kind this stays null and
        // the step keeps its own zoom, so for example a MapViewportArea leaves the zoom as it was.
        MapViewport.MapViewportBounds mapViewportBounds = mapViewport instanceof MapViewport.MapViewportBounds ? (MapViewport.MapViewportBounds) mapViewport : null;
        return destination.copy(destination.getBookingTime(), destination.getOrigin(), applyViewport(destination.getDestination(), mapViewport), destination.getOptions(), mapViewportBounds != null ? mapViewportBounds.getZoom() : destination.getZoom(), destination.getOriginArea(), destination.getArea(), destination.getRideSeries(), destination.getProduct());
    }

    /**
     * The same as withViewportBase, applied to the origin of an Origin step. Here the destination
     * is left as it is.
     */
    public static final BookingState.Origin withViewportEnd(BookingState.Origin origin, MapViewport mapViewport) {
        Intrinsics.checkNotNullParameter(origin, "<this>");
        Intrinsics.checkNotNullParameter(mapViewport, "mapViewport");
        // Only a MapViewportBounds viewport supplies a zoom. Otherwise origin.getZoom() is kept.
        MapViewport.MapViewportBounds mapViewportBounds = mapViewport instanceof MapViewport.MapViewportBounds ? (MapViewport.MapViewportBounds) mapViewport : null;
        return origin.copy(origin.getBookingTime(), applyViewport(origin.getOrigin(), mapViewport), origin.getDestination(), origin.getOptions(), mapViewportBounds != null ? mapViewportBounds.getZoom() : origin.getZoom(), origin.getArea(), origin.getRideSeries(), origin.getProduct());
    }

    /**
     * Stores the viewport on the step. ProductSelection, Time, PrebookingTime, Options and every
     * listed Offers and Booking subtype are copied with only the viewport argument replaced.
     * Origin and Destination hold a zoom in place of a viewport field, so for them the location
     * and zoom are adjusted instead. Each Offers and Booking subtype has its own copy signature,
     * so each one is matched on its own. Any subtype not listed here reaches the last check and
     * throws, so a new Offers or Booking subtype must be added to this chain.
     */
    public static final BookingState withViewport(BookingState journeyStep, MapViewport mapViewport) {
        BookingState copy$default;
        Intrinsics.checkNotNullParameter(journeyStep, "<this>");
        Intrinsics.checkNotNullParameter(mapViewport, "mapViewport");
        if (journeyStep instanceof BookingState.ProductSelection) {
            // For ProductSelection the viewport is the third copy argument, after the product list
            // and the selected product.
            copy$default = ((BookingState.ProductSelection) journeyStep).copy(((BookingState.ProductSelection) journeyStep).getProducts(), ((BookingState.ProductSelection) journeyStep).getSelectedProduct(), mapViewport);
        } else if (journeyStep instanceof BookingState.Time) {
            copy$default = ((BookingState.Time) journeyStep).copy(((BookingState.Time) journeyStep).getBookingTime(), ((BookingState.Time) journeyStep).getOrigin(), ((BookingState.Time) journeyStep).getDestination(), ((BookingState.Time) journeyStep).getOptions(), mapViewport, ((BookingState.Time) journeyStep).getRideSeries(), ((BookingState.Time) journeyStep).getProduct());
        } else if (journeyStep instanceof BookingState.PrebookingTime) {
            copy$default = ((BookingState.PrebookingTime) journeyStep).copy(((BookingState.PrebookingTime) journeyStep).getBookingTime(), ((BookingState.PrebookingTime) journeyStep).getOrigin(), ((BookingState.PrebookingTime) journeyStep).getDestination(), ((BookingState.PrebookingTime) journeyStep).getOptions(), mapViewport, ((BookingState.PrebookingTime) journeyStep).getTimePickerConfig(), ((BookingState.PrebookingTime) journeyStep).getRideSeries(), ((BookingState.PrebookingTime) journeyStep).getProduct());
        } else if (journeyStep instanceof BookingState.Origin) {
            // On an Origin step, a viewport can move the origin itself when needsViewportUpdate
            // returns true. An unchanged point stays put when the viewport centre is near the
            // chosen address.
            copy$default = withViewportEnd((BookingState.Origin) journeyStep, mapViewport);
        } else if (journeyStep instanceof BookingState.Destination) {
            copy$default = withViewportBase((BookingState.Destination) journeyStep, mapViewport);
        } else if (journeyStep instanceof BookingState.Options) {
            // In the Options copy the viewport goes tenth, after creatingRide and before the ride
            // series. All other fields are passed through unchanged.
            copy$default = ((BookingState.Options) journeyStep).copy(((BookingState.Options) journeyStep).getBookingTime(), ((BookingState.Options) journeyStep).getOrigin(), ((BookingState.Options) journeyStep).getDestination(), ((BookingState.Options) journeyStep).getOptions(), ((BookingState.Options) journeyStep).getConstraints(), ((BookingState.Options) journeyStep).getOriginArea(), ((BookingState.Options) journeyStep).getDestinationArea(), ((BookingState.Options) journeyStep).getLocationZoom(), ((BookingState.Options) journeyStep).getCreatingRide(), mapViewport, ((BookingState.Options) journeyStep).getRideSeries(), ((BookingState.Options) journeyStep).getProduct());
        } else if (journeyStep instanceof BookingState.Offers.Loading) {
            // Offers.Loading has no ride data, while OfferList below carries one extra argument,
            // its ride data.
            copy$default = ((BookingState.Offers.Loading) journeyStep).copy(((BookingState.Offers.Loading) journeyStep).getOptionsData(), mapViewport, ((BookingState.Offers.Loading) journeyStep).getRideId(), ((BookingState.Offers.Loading) journeyStep).getProduct());
        } else if (journeyStep instanceof BookingState.Offers.OfferList) {
            copy$default = ((BookingState.Offers.OfferList) journeyStep).copy(((BookingState.Offers.OfferList) journeyStep).getOptionsData(), mapViewport, ((BookingState.Offers.OfferList) journeyStep).getRideId(), ((BookingState.Offers.OfferList) journeyStep).getRideData(), ((BookingState.Offers.OfferList) journeyStep).getProduct());
        } else if (journeyStep instanceof BookingState.Offers.Cancelling) {
            copy$default = ((BookingState.Offers.Cancelling) journeyStep).copy(((BookingState.Offers.Cancelling) journeyStep).getOptionsData(), mapViewport, ((BookingState.Offers.Cancelling) journeyStep).getRideId(), ((BookingState.Offers.Cancelling) journeyStep).getProduct());
        } else if (journeyStep instanceof BookingState.Booking.Loading) {
            // Booking.Loading carries booking data but no ride data or payment selection, unlike
            // the two Confirmation subtypes and Cancelling below.
            copy$default = ((BookingState.Booking.Loading) journeyStep).copy(((BookingState.Booking.Loading) journeyStep).getOptionsData(), mapViewport, ((BookingState.Booking.Loading) journeyStep).getBookingData(), ((BookingState.Booking.Loading) journeyStep).getProduct());
        } else if (journeyStep instanceof BookingState.Booking.Confirmation.Loaded) {
            copy$default = ((BookingState.Booking.Confirmation.Loaded) journeyStep).copy(((BookingState.Booking.Confirmation.Loaded) journeyStep).getOptionsData(), mapViewport, ((BookingState.Booking.Confirmation.Loaded) journeyStep).getBookingData(), ((BookingState.Booking.Confirmation.Loaded) journeyStep).getRideData(), ((BookingState.Booking.Confirmation.Loaded) journeyStep).getPaymentSelection(), ((BookingState.Booking.Confirmation.Loaded) journeyStep).getProduct());
        } else if (journeyStep instanceof BookingState.Booking.Confirmation.Confirming) {
            copy$default = ((BookingState.Booking.Confirmation.Confirming) journeyStep).copy(((BookingState.Booking.Confirmation.Confirming) journeyStep).getOptionsData(), mapViewport, ((BookingState.Booking.Confirmation.Confirming) journeyStep).getBookingData(), ((BookingState.Booking.Confirmation.Confirming) journeyStep).getRideData(), ((BookingState.Booking.Confirmation.Confirming) journeyStep).getPaymentSelection(), ((BookingState.Booking.Confirmation.Confirming) journeyStep).getProduct());
        } else {
            if (!(journeyStep instanceof BookingState.Booking.Cancelling)) {
                throw new NoWhenBranchMatchedException();
            }
            // Booking.Cancelling is tested last so the throw above only fires for a subtype that
            // none of the branches list.
            copy$default = ((BookingState.Booking.Cancelling) journeyStep).copy(((BookingState.Booking.Cancelling) journeyStep).getOptionsData(), mapViewport, ((BookingState.Booking.Cancelling) journeyStep).getBookingData(), ((BookingState.Booking.Cancelling) journeyStep).getRideData(), ((BookingState.Booking.Cancelling) journeyStep).getPaymentSelection(), ((BookingState.Booking.Cancelling) journeyStep).getProduct());
        }
        return copy$default;
    }

    // Departure time of the first hop of the selected solution, falling back to the ride data.
    public static final BookingTime bookingTime(BookingState.Booking booking, String solutionId) {
        // Follows the chain of hops, first hop, its origin and its time. A missing link at any
        // point, including an empty hop list, drops through to the options data. If both sources
        // are missing, the result is null.
        Intrinsics.checkNotNullParameter(booking, "<this>");
        List<ApiOfferedSolution.Hop> hops = findHops(booking, solutionId);
        if (hops != null) {
            ApiOfferedSolution.Hop hop = (ApiOfferedSolution.Hop) CollectionsKt.firstOrNull(hops);
            if (hop != null) {
                ApiLocation location = hop.getOrigin();
                if (location != null) {
                    Instant instant = location.getTime();
                    if (instant != null) {
                        // Marked as a departure because the instant belongs to the origin of the
                        // first hop, which is where the ride is picked up.
                        return new BookingTime.Exact(instant, DepartureOrArrival.Departure);
                    }
                }
            }
        }
        // Despite its name, this variable holds the step's OptionsData, and the time stored there
        // is returned as is.
        OptionsData rideData = booking.getOptionsData();
        return rideData != null ? rideData.getBookingTime() : null;
    }

    /**
     * Returns the booking time from any step, or null for ProductSelection and for a Time step
     * that has none yet. For a Booking step the time comes from the selected solution through
     * bookingTime, using the booking data's own solution id.
     */
    public static final BookingTime getTime(BookingState journeyStep) {
        Intrinsics.checkNotNullParameter(journeyStep, "<this>");
        boolean isProductSelection = journeyStep instanceof BookingState.ProductSelection;
        BookingTime time = null;
        if (!isProductSelection) {
            if (journeyStep instanceof BookingState.Time) {
                Confirmation<BookingTime> confirmation = ((BookingState.Time) journeyStep).getBookingTime();
                if (confirmation != null) {
                    time = confirmation.getValue();
                }
            } else if (journeyStep instanceof BookingState.PrebookingTime) {
                // The PrebookingTime step's time is read without a null check, so this branch
                // expects one to be present. The cast is needed because getValue is read through
                // the raw type.
                time = (BookingTime) ((BookingState.PrebookingTime) journeyStep).getBookingTime().getValue();
            } else if (journeyStep instanceof BookingState.Origin) {
                time = ((BookingState.Origin) journeyStep).getBookingTime();
            } else if (journeyStep instanceof BookingState.Destination) {
                time = ((BookingState.Destination) journeyStep).getBookingTime();
            } else if (journeyStep instanceof BookingState.Options) {
                time = ((BookingState.Options) journeyStep).getBookingTime();
            } else if (journeyStep instanceof BookingState.Offers) {
                // The options data of an Offers step is read without a null check, unlike the
                // Booking branch below, which goes through bookingTime and its null-tolerant
                // fallback.
                time = ((BookingState.Offers) journeyStep).getOptionsData().getBookingTime();
            } else {
                if (!(journeyStep instanceof BookingState.Booking)) {
                    throw new NoWhenBranchMatchedException();
                }
                BookingState.Booking booking = (BookingState.Booking) journeyStep;
                time = bookingTime(booking, booking.getBookingData().getSolutionId());
            }
        }
        return time;
    }

    // Drop-off of the last hop of the selected solution, falling back to the ride data.
    public static final Location2 bookingDestination(BookingState.Booking booking, String solutionId) {
        // Takes the last hop so that a solution with several hops reports its final drop-off. For
        // example, with hops A to B and B to C, C is returned, converted to a point by toLocation.
        Intrinsics.checkNotNullParameter(booking, "<this>");
        List<ApiOfferedSolution.Hop> hops = findHops(booking, solutionId);
        Location2 destination;
        if (hops != null) {
            ApiOfferedSolution.Hop hop = (ApiOfferedSolution.Hop) CollectionsKt.lastOrNull(hops);
            if (hop != null) {
                ApiLocation location = hop.getDestination();
                if (location != null) {
                    // toLocation turns the API location into a Location2.Point built from its
                    // latitude and longitude.
                    destination = toLocation(location);
                    if (destination != null) {
                        return destination;
                    }
                }
            }
        }
        // Falls back to the destination chosen earlier in the flow, or to null when the step has
        // no options data.
        OptionsData rideData = booking.getOptionsData();
        if (rideData != null) {
            destination = rideData.getDestination();
        } else {
            destination = null;
        }
        return destination;
    }

    /**
     * Finds the destination coordinate for any step. Steps holding a Confirmation supply it as is.
     * Steps holding a plain location have it wrapped with wrapPrimary, so the single null-safe
     * tail below serves every branch. Null comes back for ProductSelection or when no destination
     * is set.
     */
    public static final GeoPoint getDestinationPoint(BookingState journeyStep) {
        Intrinsics.checkNotNullParameter(journeyStep, "<this>");
        boolean isProductSelection = journeyStep instanceof BookingState.ProductSelection;
        GeoPoint point = null;
        // Declared as a raw Confirmation because the branches give confirmations of different
        // element types.
        Confirmation confirmation;
        if (isProductSelection) {
            confirmation = null;
        } else if (journeyStep instanceof BookingState.Time) {
            confirmation = ((BookingState.Time) journeyStep).getDestination();
        } else if (journeyStep instanceof BookingState.PrebookingTime) {
            confirmation = ((BookingState.PrebookingTime) journeyStep).getDestination();
        } else if (journeyStep instanceof BookingState.Origin) {
            confirmation = ((BookingState.Origin) journeyStep).getDestination();
        } else if (journeyStep instanceof BookingState.Destination) {
            confirmation = ((BookingState.Destination) journeyStep).getDestination();
        } else if (journeyStep instanceof BookingState.Options) {
            // The Options step holds the destination as a plain Location2, so it is wrapped here
            // just to share the tail.
            confirmation = ResultKt.wrapPrimary(((BookingState.Options) journeyStep).getDestination());
        } else if (journeyStep instanceof BookingState.Offers) {
            confirmation = ResultKt.wrapPrimary(((BookingState.Offers) journeyStep).getOptionsData().getDestination());
        } else {
            if (!(journeyStep instanceof BookingState.Booking)) {
                throw new NoWhenBranchMatchedException();
            }
            BookingState.Booking booking = (BookingState.Booking) journeyStep;
            // For a Booking step the destination comes from the last hop of the selected solution,
            // or from the options data as a fallback.
            confirmation = ResultKt.wrapPrimary(bookingDestination(booking, booking.getBookingData().getSolutionId()));
        }
        // Both the confirmation and its value may be null, and either one gives a null point.
        if (confirmation != null) {
            Location2 location = (Location2) confirmation.getValue();
            if (location != null) {
                point = location.getPoint();
            }
        }
        return point;
    }

    /**
     * Returns the destination as the Confirmation held by the four steps where it is edited. For
     * ProductSelection, Options, Offers and Booking it returns null, and unlike
     * getDestinationPoint nothing is wrapped or derived.
     */
    public static final Confirmation<Location2> getDestinationConfirmation(BookingState journeyStep) {
        Intrinsics.checkNotNullParameter(journeyStep, "<this>");
        Confirmation<Location2> confirmation;
        if (journeyStep instanceof BookingState.Time) {
            confirmation = ((BookingState.Time) journeyStep).getDestination();
        } else if (journeyStep instanceof BookingState.PrebookingTime) {
            confirmation = ((BookingState.PrebookingTime) journeyStep).getDestination();
        } else if (journeyStep instanceof BookingState.Origin) {
            confirmation = ((BookingState.Origin) journeyStep).getDestination();
        } else if (journeyStep instanceof BookingState.Destination) {
            confirmation = ((BookingState.Destination) journeyStep).getDestination();
        } else {
            // All remaining known subtypes are listed, so an unknown subtype throws instead of
            // quietly giving null.
            if (!(journeyStep instanceof BookingState.ProductSelection) && !(journeyStep instanceof BookingState.Options) && !(journeyStep instanceof BookingState.Offers)
                    && !(journeyStep instanceof BookingState.Booking)) {
                throw new NoWhenBranchMatchedException();
            }
            confirmation = null;
        }
        return confirmation;
    }

    // Pick-up of the first hop of the selected solution, falling back to the ride data.
    public static final Location2 bookingOrigin(BookingState.Booking booking, String solutionId) {
        // Mirrors bookingDestination but takes the origin of the first hop, then falls back to the
        // options data's origin. The result is null when neither is present.
        Intrinsics.checkNotNullParameter(booking, "<this>");
        List<ApiOfferedSolution.Hop> hops = findHops(booking, solutionId);
        Location2 origin;
        if (hops != null) {
            ApiOfferedSolution.Hop hop = (ApiOfferedSolution.Hop) CollectionsKt.firstOrNull(hops);
            if (hop != null) {
                ApiLocation location = hop.getOrigin();
                if (location != null) {
                    origin = toLocation(location);
                    if (origin != null) {
                        return origin;
                    }
                }
            }
        }
        OptionsData rideData = booking.getOptionsData();
        if (rideData != null) {
            origin = rideData.getOrigin();
        } else {
            origin = null;
        }
        return origin;
    }

    /**
     * Returns the plain origin location from any step, or null for ProductSelection and for a Time
     * or PrebookingTime step that has no origin. Booking steps go through bookingOrigin.
     */
    public static final Location2 getOrigin(BookingState journeyStep) {
        Intrinsics.checkNotNullParameter(journeyStep, "<this>");
        boolean isProductSelection = journeyStep instanceof BookingState.ProductSelection;
        Location2 origin = null;
        if (!isProductSelection) {
            if (journeyStep instanceof BookingState.Time) {
                Confirmation<Location2> confirmation = ((BookingState.Time) journeyStep).getOrigin();
                if (confirmation != null) {
                    origin = confirmation.getValue();
                }
            } else if (journeyStep instanceof BookingState.PrebookingTime) {
                Confirmation<Location2> confirmation = ((BookingState.PrebookingTime) journeyStep).getOrigin();
                if (confirmation != null) {
                    origin = confirmation.getValue();
                }
            } else if (journeyStep instanceof BookingState.Origin) {
                // An Origin step always carries an origin confirmation here, since it is read
                // without a null check.
                origin = (Location2) ((BookingState.Origin) journeyStep).getOrigin().getValue();
            } else if (journeyStep instanceof BookingState.Destination) {
                origin = ((BookingState.Destination) journeyStep).getOrigin();
            } else if (journeyStep instanceof BookingState.Options) {
                origin = ((BookingState.Options) journeyStep).getOrigin();
            } else if (journeyStep instanceof BookingState.Offers) {
                origin = ((BookingState.Offers) journeyStep).getOptionsData().getOrigin();
            } else {
                if (!(journeyStep instanceof BookingState.Booking)) {
                    throw new NoWhenBranchMatchedException();
                }
                BookingState.Booking booking = (BookingState.Booking) journeyStep;
                origin = bookingOrigin(booking, booking.getBookingData().getSolutionId());
            }
        }
        return origin;
    }

    /**
     * Works like getDestinationPoint but for the origin. From the Destination step onward the
     * origin is a plain location and is wrapped with wrapPrimary before the shared null-safe read.
     */
    public static final GeoPoint getOriginPoint(BookingState journeyStep) {
        Intrinsics.checkNotNullParameter(journeyStep, "<this>");
        boolean isProductSelection = journeyStep instanceof BookingState.ProductSelection;
        GeoPoint point = null;
        Confirmation confirmation;
        if (isProductSelection) {
            confirmation = null;
        } else if (journeyStep instanceof BookingState.Time) {
            confirmation = ((BookingState.Time) journeyStep).getOrigin();
        } else if (journeyStep instanceof BookingState.PrebookingTime) {
            confirmation = ((BookingState.PrebookingTime) journeyStep).getOrigin();
        } else if (journeyStep instanceof BookingState.Origin) {
            confirmation = ((BookingState.Origin) journeyStep).getOrigin();
        } else if (journeyStep instanceof BookingState.Destination) {
            // From the Destination step onward the origin is held as a plain Location2 rather than
            // a Confirmation.
            confirmation = ResultKt.wrapPrimary(((BookingState.Destination) journeyStep).getOrigin());
        } else if (journeyStep instanceof BookingState.Options) {
            confirmation = ResultKt.wrapPrimary(((BookingState.Options) journeyStep).getOrigin());
        } else if (journeyStep instanceof BookingState.Offers) {
            confirmation = ResultKt.wrapPrimary(((BookingState.Offers) journeyStep).getOptionsData().getOrigin());
        } else {
            if (!(journeyStep instanceof BookingState.Booking)) {
                throw new NoWhenBranchMatchedException();
            }
            BookingState.Booking booking = (BookingState.Booking) journeyStep;
            // For a Booking step the origin comes from the first hop of the selected solution.
            confirmation = ResultKt.wrapPrimary(bookingOrigin(booking, booking.getBookingData().getSolutionId()));
        }
        if (confirmation != null) {
            Location2 location = (Location2) confirmation.getValue();
            if (location != null) {
                point = location.getPoint();
            }
        }
        return point;
    }

    /**
     * Only Time, PrebookingTime and Origin hold the origin as a Confirmation. Destination keeps it
     * as a plain location, so it falls into the null branch together with the later steps.
     */
    public static final Confirmation<Location2> getOriginConfirmation(BookingState journeyStep) {
        Intrinsics.checkNotNullParameter(journeyStep, "<this>");
        Confirmation<Location2> confirmation;
        if (journeyStep instanceof BookingState.Time) {
            confirmation = ((BookingState.Time) journeyStep).getOrigin();
        } else if (journeyStep instanceof BookingState.PrebookingTime) {
            confirmation = ((BookingState.PrebookingTime) journeyStep).getOrigin();
        } else if (journeyStep instanceof BookingState.Origin) {
            confirmation = ((BookingState.Origin) journeyStep).getOrigin();
        } else {
            if (!(journeyStep instanceof BookingState.ProductSelection) && !(journeyStep instanceof BookingState.Destination) && !(journeyStep instanceof BookingState.Options)
                    && !(journeyStep instanceof BookingState.Offers) && !(journeyStep instanceof BookingState.Booking)) {
                throw new NoWhenBranchMatchedException();
            }
            confirmation = null;
        }
        return confirmation;
    }

    // Hops of the solution with the given id, only available once the booking offers are loaded.
    private static final List<ApiOfferedSolution.Hop> findHops(BookingState.Booking booking, String solutionId) {
        // Only a Booking.Confirmation step carries ride data. Any other Booking step gives null,
        // which makes the callers fall back to the options data.
        boolean isConfirmation = booking instanceof BookingState.Booking.Confirmation;
        List<ApiOfferedSolution.Hop> hops = null;
        BookingState.Booking.Confirmation confirmation;
        if (isConfirmation) {
            confirmation = (BookingState.Booking.Confirmation) booking;
        } else {
            confirmation = null;
        }
        if (confirmation != null) {
            RideData optionsData = confirmation.getRideData();
            if (optionsData != null) {
                // Null when no solution in the ride data matches the id. In that case the callers
                // fall back to the options data as well.
                ApiOfferedSolution solution = SolutionLookupKt.findOfferedSolution(optionsData, solutionId);
                if (solution != null) {
                    hops = solution.getHops();
                }
            }
        }
        return hops;
    }

    // Points closer than 1e-5 degrees count as the same place.
    private static final boolean isNear(GeoPoint first, GeoPoint second) {
        // Equal points, including two nulls, return at once. Past this check both points are
        // dereferenced, so the rest of the method needs non-null arguments.
        boolean equal = Intrinsics.areEqual(first, second);
        boolean near = true;
        if (equal) {
            return true;
        }
        double latitudeDelta = first.getLatitude() - second.getLatitude();
        double longitudeDelta = first.getLongitude() - second.getLongitude();
        double exponent = 2;
        // Dividing by 1e-5 and comparing with 1.0 is the same test as distance < 1e-5. near is
        // always true here, so the expression returns the comparison result.
        return !(Math.sqrt(Math.pow(latitudeDelta, exponent) + Math.pow(longitudeDelta, exponent)) / 1e-05 < 1.0) ? false : near;
    }

    /**
     * Reports whether the value being edited on this step is confirmed. That value is the time on
     * Time and PrebookingTime, the origin on Origin and the destination on Destination. A null
     * time on a Time step fails the instanceof check and gives false. Every other known step gives
     * false.
     */
    public static final boolean isCurrentValueConfirmed(BookingState journeyStep) {
        Intrinsics.checkNotNullParameter(journeyStep, "<this>");
        boolean confirmed;
        if (journeyStep instanceof BookingState.Time) {
            confirmed = ((BookingState.Time) journeyStep).getBookingTime() instanceof Confirmation.Confirmed;
        } else if (journeyStep instanceof BookingState.PrebookingTime) {
            confirmed = ((BookingState.PrebookingTime) journeyStep).getBookingTime() instanceof Confirmation.Confirmed;
        } else if (journeyStep instanceof BookingState.Origin) {
            confirmed = ((BookingState.Origin) journeyStep).getOrigin() instanceof Confirmation.Confirmed;
        } else if (journeyStep instanceof BookingState.Destination) {
            confirmed = ((BookingState.Destination) journeyStep).getDestination() instanceof Confirmation.Confirmed;
        } else {
            if (!(journeyStep instanceof BookingState.ProductSelection) && !(journeyStep instanceof BookingState.Options) && !(journeyStep instanceof BookingState.Offers)
                    && !(journeyStep instanceof BookingState.Booking)) {
                throw new NoWhenBranchMatchedException();
            }
            confirmed = false;
        }
        return confirmed;
    }

    /**
     * Goes one step back, from Options to Destination. The destination becomes a Confirmation
     * through wrapPrimary, and locationZoom becomes the step's zoom. The constraints, the
     * creatingRide flag and the map viewport of the Options step are dropped.
     */
    public static final BookingState.Destination toCompletedStep(BookingState.Options options) {
        Intrinsics.checkNotNullParameter(options, "<this>");
        return new BookingState.Destination(options.getBookingTime(), options.getOrigin(), ResultKt.wrapPrimary(options.getDestination()), options.getOptions(),
                options.getLocationZoom(), options.getOriginArea(), options.getDestinationArea(), options.getRideSeries(), options.getProduct());
    }

    /**
     * Goes one step back, from Offers to Options, rebuilt from the stored options data.
     * creatingRide is reset to false and the current viewport is kept. The ride id, and the ride
     * data of an OfferList, are not carried over.
     */
    public static final BookingState.Options toDraftStep(BookingState.Offers offers) {
        Intrinsics.checkNotNullParameter(offers, "<this>");
        return new BookingState.Options(offers.getOptionsData().getBookingTime(), offers.getOptionsData().getOrigin(), offers.getOptionsData().getDestination(),
                offers.getOptionsData().getOptions(), offers.getOptionsData().getConstraints(), offers.getOptionsData().getOriginArea(),
                offers.getOptionsData().getDestinationArea(), offers.getOptionsData().getLocationZoom(), false, offers.getMapViewport(),
                offers.getOptionsData().getRideSeries(), offers.getProduct());
    }

    /**
     * Goes one step back, from Destination to Origin. The origin is wrapped with wrapPrimary and
     * the destination is unconfirmed through toSecondary. The destination area is dropped, and the
     * origin area becomes the new step's area.
     */
    public static final BookingState.Origin toEndStep(BookingState.Destination destination) {
        Intrinsics.checkNotNullParameter(destination, "<this>");
        return new BookingState.Origin(destination.getBookingTime(), ResultKt.wrapPrimary(destination.getOrigin()), ResultKt.toSecondary(destination.getDestination()),
                destination.getOptions(), destination.getZoom(), destination.getOriginArea(), destination.getRideSeries(), destination.getProduct());
    }

    /**
     * Goes back from Origin to Time. It frames both points on the map with createSelection at the
     * current zoom, wraps the time with wrapPrimary and unconfirms the origin and destination. The
     * origin's value is read and dereferenced without a check, so an Origin step without one
     * cannot be converted.
     */
    public static final BookingState.Time originToTimeStep(BookingState.Origin origin) {
        Intrinsics.checkNotNullParameter(origin, "<this>");
        GeoPoint originPoint = ((Location2) origin.getOrigin().getValue()).getPoint();
        Confirmation<Location2> destination = origin.getDestination();
        Confirmation.Unconfirmed unconfirmed = null;
        Location2 destinationLocation;
        GeoPoint destinationPoint;
        // Without a destination, or when it has no value, createSelection receives a null second
        // point.
        if (destination != null && (destinationLocation = destination.getValue()) != null) {
            destinationPoint = destinationLocation.getPoint();
        } else {
            destinationPoint = null;
        }
        MapViewport mapViewport = StationMapperKt.createSelection(originPoint, destinationPoint, origin.getZoom());
        Confirmation<Location2> destination2;
        BookingState.Time time;
        // The area of the Origin step does not pass into the Time step; the framed viewport takes
        // its place.
        time = new BookingState.Time(ResultKt.wrapPrimary(origin.getBookingTime()), ResultKt.toSecondary(origin.getOrigin()),
                (destination2 = origin.getDestination()) != null ? ResultKt.toSecondary(destination2) : unconfirmed, origin.getOptions(), mapViewport,
                origin.getRideSeries(), origin.getProduct());
        return time;
    }

    /**
     * Goes back from PrebookingTime to Time. The time, origin and destination are all unconfirmed
     * through toSecondary, with null origin or destination kept as null. The TimePickerConfig is
     * dropped and the viewport is kept.
     */
    public static final BookingState.Time prebookingToTimeStep(BookingState.PrebookingTime prebookingTime) {
        Intrinsics.checkNotNullParameter(prebookingTime, "<this>");
        Confirmation<Location2> origin;
        Confirmation<Location2> destination;
        BookingState.Time time;
        time = new BookingState.Time(ResultKt.toSecondary(prebookingTime.getBookingTime()),
                (origin = prebookingTime.getOrigin()) != null ? ResultKt.toSecondary(origin) : null,
                (destination = prebookingTime.getDestination()) != null ? ResultKt.toSecondary(destination) : null, prebookingTime.getOptions(),
                prebookingTime.getMapViewport(), prebookingTime.getRideSeries(), prebookingTime.getProduct());
        return time;
    }

    /**
     * Works out the step just before a Booking step. There are four cases. If several solutions
     * are supported, options data is present, the ride series has no dates and the step is a
     * Booking.Confirmation, the result is an OfferList with the loaded ride data. The same
     * conditions without a loaded confirmation give Offers.Loading. Any other step with options
     * data, for example a ride series with dates, gives Options. Without options data the result
     * is a Time step built from the selected solution's hops.
     */
    public static final BookingState resolveOfferedStep(BookingState.Booking booking) {
        Intrinsics.checkNotNullParameter(booking, "<this>");
        OptionsData rideData = booking.getOptionsData();
        BookingState journeyStep;
        // This more specific test must come first. Otherwise a Booking.Confirmation step would be
        // matched by the next branch and lose its loaded ride data.
        if (booking.getBookingData().isSupportsMultipleBookingSolutions() && rideData != null && RideSeriesUtilsKt.hasNoSeriesDates(rideData.getRideSeries())
                && booking instanceof BookingState.Booking.Confirmation) {
            journeyStep = new BookingState.Offers.OfferList(rideData, booking.getMapViewport(), booking.getBookingData().getRideId(),
                    ((BookingState.Booking.Confirmation) booking).getRideData(), booking.getProduct());
        } else if (booking.getBookingData().isSupportsMultipleBookingSolutions() && rideData != null && RideSeriesUtilsKt.hasNoSeriesDates(rideData.getRideSeries())) {
            journeyStep = new BookingState.Offers.Loading(rideData, booking.getMapViewport(), booking.getBookingData().getRideId(), booking.getProduct());
        } else if (rideData != null) {
            // creatingRide is passed as false, and the viewport and product come from the Booking
            // step instead of from the options data.
            journeyStep = new BookingState.Options(rideData.getBookingTime(), rideData.getOrigin(), rideData.getDestination(), rideData.getOptions(),
                    rideData.getConstraints(), rideData.getOriginArea(), rideData.getDestinationArea(), rideData.getLocationZoom(), false,
                    booking.getMapViewport(), rideData.getRideSeries(), booking.getProduct());
        } else {
            BookingTime time;
            Location2 origin;
            Location2 destination;
            // Each of time, origin and destination is wrapped only when found. The options and
            // ride series are passed as null because the hops do not supply them.
            journeyStep = new BookingState.Time((time = bookingTime(booking, booking.getBookingData().getSolutionId())) != null ? ResultKt.wrapPrimary(time) : null,
                    (origin = bookingOrigin(booking, booking.getBookingData().getSolutionId())) != null ? ResultKt.wrapPrimary(origin) : null,
                    (destination = bookingDestination(booking, booking.getBookingData().getSolutionId())) != null ? ResultKt.wrapPrimary(destination) : null,
                    null, booking.getMapViewport(), null, booking.getProduct());
        }
        return journeyStep;
    }

    /**
     * Returns the step before the current one, or null for ProductSelection and Time, which have
     * no earlier step in this chain. PrebookingTime and Origin go to Time, Destination goes to
     * Origin, Options goes to Destination, Offers goes to Options, and Booking goes to whatever
     * resolveOfferedStep picks.
     */
    public static final BookingState goBack(BookingState journeyStep) {
        Intrinsics.checkNotNullParameter(journeyStep, "<this>");
        boolean isProductSelection = journeyStep instanceof BookingState.ProductSelection;
        BookingState previousStep = null;
        if (!isProductSelection && !(journeyStep instanceof BookingState.Time)) {
            if (journeyStep instanceof BookingState.PrebookingTime) {
                previousStep = prebookingToTimeStep((BookingState.PrebookingTime) journeyStep);
            } else if (journeyStep instanceof BookingState.Origin) {
                previousStep = originToTimeStep((BookingState.Origin) journeyStep);
            } else if (journeyStep instanceof BookingState.Destination) {
                previousStep = toEndStep((BookingState.Destination) journeyStep);
            } else if (journeyStep instanceof BookingState.Options) {
                previousStep = toCompletedStep((BookingState.Options) journeyStep);
            } else if (journeyStep instanceof BookingState.Offers) {
                previousStep = toDraftStep((BookingState.Offers) journeyStep);
            } else {
                if (!(journeyStep instanceof BookingState.Booking)) {
                    throw new NoWhenBranchMatchedException();
                }
                previousStep = resolveOfferedStep((BookingState.Booking) journeyStep);
            }
        }
        return previousStep;
    }

    /**
     * Drops a Booking or Offers step back to the editable options. Unlike resolveOfferedStep, a
     * Booking step never goes to an Offers step here. It becomes Options when options data is
     * present, and otherwise a Time step built from the selected solution's hops.
     */
    public static final BookingState toOptionsStep(BookingState journeyStep) {
        // Starting from the input means every step other than Booking or Offers is returned
        // unchanged.
        BookingState result = journeyStep;
        Intrinsics.checkNotNullParameter(journeyStep, "<this>");
        if (journeyStep instanceof BookingState.Booking) {
            BookingState.Booking booking = (BookingState.Booking) journeyStep;
            OptionsData rideData = booking.getOptionsData();
            if (rideData != null) {
                result = new BookingState.Options(rideData.getBookingTime(), rideData.getOrigin(), rideData.getDestination(), rideData.getOptions(),
                        rideData.getConstraints(), rideData.getOriginArea(), rideData.getDestinationArea(), rideData.getLocationZoom(), false,
                        journeyStep.getMapViewport(), rideData.getRideSeries(), ((BookingState.Booking) journeyStep).getProduct());
            } else {
                BookingTime time;
                Location2 origin;
                Location2 destination;
                BookingState.Time timeStep;
                // This builds the same Time step as the last branch of resolveOfferedStep, with
                // null options and ride series.
                timeStep = new BookingState.Time((time = bookingTime(booking, booking.getBookingData().getSolutionId())) != null ? ResultKt.wrapPrimary(time) : null,
                        (origin = bookingOrigin(booking, booking.getBookingData().getSolutionId())) != null ? ResultKt.wrapPrimary(origin) : null,
                        (destination = bookingDestination(booking, booking.getBookingData().getSolutionId())) != null ? ResultKt.wrapPrimary(destination) : null,
                        null, journeyStep.getMapViewport(), null, ((BookingState.Booking) journeyStep).getProduct());
                result = timeStep;
            }
        } else if (journeyStep instanceof BookingState.Offers) {
            result = toDraftStep((BookingState.Offers) journeyStep);
        }
        return result;
    }

    // A bare point is always replaced; a chosen place only when the viewport has moved away from it.
    private static final boolean needsViewportUpdate(Confirmation<? extends Location2> confirmation, MapViewport mapViewport) {
        // A null value matches neither instanceof test and reaches the throw below, as does any
        // Location2 subtype other than Point and Address2.
        Location2 location = confirmation.getValue();
        boolean isPoint = location instanceof Location2.Point;
        boolean needsUpdate = true;
        if (!isPoint) {
            if (!(location instanceof Location2.Address2)) {
                throw new NoWhenBranchMatchedException();
            }
            // For an address, an area viewport always counts as moved. Any viewport type other
            // than area or bounds throws.
            if (!(mapViewport instanceof MapViewport.MapViewportArea)) {
                if (!(mapViewport instanceof MapViewport.MapViewportBounds)) {
                    throw new NoWhenBranchMatchedException();
                }
                // With bounds, the address is kept only when its point lies within 1e-5 degrees of
                // the viewport centre given by locationCenter. For example, an offset of 0.000003
                // by 0.000004 keeps the address.
                if (isNear(confirmation.getValue().getPoint(), StationMapperKt.locationCenter(mapViewport))) {
                    needsUpdate = false;
                }
            }
        }
        return needsUpdate;
    }

    /**
     * Always produces a Location2.Point with the API location's latitude and longitude, so an API
     * location never becomes an Address2 here.
     */
    public static final Location2 toLocation(ApiLocation apiLocation) {
        Intrinsics.checkNotNullParameter(apiLocation, "<this>");
        return new Location2.Point(new GeoPoint(apiLocation.getLat(), apiLocation.getLng()));
    }

    public static final BookingState.PrebookingTime toPrebookingTime(BookingState.Time time, TimePickerConfig config) {
        Intrinsics.checkNotNullParameter(time, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        // The time is replaced by the config's default, not yet confirmed (the picker confirms it). Origin and destination
        // keep their current confirmation state.
        return new BookingState.PrebookingTime(ResultKt.wrapSecondary(config.getInitialBookingTime()), time.getOrigin(), time.getDestination(), time.getOptions(),
                time.getMapViewport(), config, config.getInitialRideSeries(), time.getProduct());
    }

    /**
     * Brings any step after ProductSelection back to a Time step with its values unconfirmed. A
     * Time step is copied with time, origin and destination passed through toSecondary, and null
     * values stay null. The Origin, Destination and Options steps are walked down to Origin and
     * then go through originToTimeStep, which wraps the time with wrapPrimary rather than
     * unconfirming it. ProductSelection throws IllegalStateException.
     */
    public static final BookingState.Time unconfirmAll(BookingState journeyStep) {
        Intrinsics.checkNotNullParameter(journeyStep, "<this>");
        if (journeyStep instanceof BookingState.ProductSelection) {
            throw new IllegalStateException("Cannot unconfirmAll on product selection step".toString());
        }
        BookingState.Time timeStep;
        if (journeyStep instanceof BookingState.Time) {
            BookingState.Time time = (BookingState.Time) journeyStep;
            Confirmation<BookingTime> timeConfirmation = time.getBookingTime();
            Confirmation.Unconfirmed unconfirmedTime = timeConfirmation != null ? ResultKt.toSecondary(timeConfirmation) : null;
            Confirmation<Location2> origin = time.getOrigin();
            Confirmation.Unconfirmed unconfirmedOrigin = origin != null ? ResultKt.toSecondary(origin) : null;
            Confirmation<Location2> destination = time.getDestination();
            timeStep = time.copy(unconfirmedTime, unconfirmedOrigin, destination != null ? ResultKt.toSecondary(destination) : null,
                    time.getOptions(), time.getMapViewport(), time.getRideSeries(), time.getProduct());
        } else if (journeyStep instanceof BookingState.PrebookingTime) {
            timeStep = prebookingToTimeStep((BookingState.PrebookingTime) journeyStep);
        } else if (journeyStep instanceof BookingState.Origin) {
            timeStep = originToTimeStep((BookingState.Origin) journeyStep);
        } else if (journeyStep instanceof BookingState.Destination) {
            // Two conversions: Destination becomes Origin, and Origin becomes Time.
            timeStep = originToTimeStep(toEndStep((BookingState.Destination) journeyStep));
        } else if (journeyStep instanceof BookingState.Options) {
            // Three conversions: Options becomes Destination, then Origin, then Time.
            timeStep = originToTimeStep(toEndStep(toCompletedStep((BookingState.Options) journeyStep)));
        } else if (journeyStep instanceof BookingState.Offers) {
            // toDraftStep returns Options, so the recursive call ends in the branch above.
            timeStep = unconfirmAll(toDraftStep((BookingState.Offers) journeyStep));
        } else {
            if (!(journeyStep instanceof BookingState.Booking)) {
                throw new NoWhenBranchMatchedException();
            }
            // The step from resolveOfferedStep is an Offers, Options or Time step, and each of
            // those is handled in one or two further calls.
            timeStep = unconfirmAll(resolveOfferedStep((BookingState.Booking) journeyStep));
        }
        return timeStep;
    }

    /**
     * Unconfirms the value that the current step is editing. Time and PrebookingTime go through
     * unconfirmAll and come back as a Time step. Origin goes to resetOrigin and Destination goes
     * to resetDestination. ProductSelection, Options, Offers and Booking are returned unchanged.
     */
    public static final BookingState unconfirmCurrent(BookingState journeyStep) {
        Intrinsics.checkNotNullParameter(journeyStep, "<this>");
        if (journeyStep instanceof BookingState.Time) {
            journeyStep = unconfirmAll(journeyStep);
        } else if (journeyStep instanceof BookingState.PrebookingTime) {
            journeyStep = unconfirmAll(journeyStep);
        } else if (journeyStep instanceof BookingState.Origin) {
            journeyStep = resetOrigin(journeyStep);
        } else if (journeyStep instanceof BookingState.Destination) {
            journeyStep = resetDestination(journeyStep);
        } else if (!(journeyStep instanceof BookingState.ProductSelection) && !(journeyStep instanceof BookingState.Options) && !(journeyStep instanceof BookingState.Offers)
                && !(journeyStep instanceof BookingState.Booking)) {
            throw new NoWhenBranchMatchedException();
        }
        return journeyStep;
    }

    /**
     * Unconfirms only the destination through toSecondary and leaves the step type as it is for
     * Time, PrebookingTime, Origin and Destination; a null destination stays null. Options is
     * turned into a Destination step, and Offers and Booking are walked down first and then
     * handled again. ProductSelection comes back unchanged.
     */
    public static final BookingState resetDestination(BookingState journeyStep) {
        Intrinsics.checkNotNullParameter(journeyStep, "<this>");
        if (!(journeyStep instanceof BookingState.ProductSelection)) {
            boolean isTime = journeyStep instanceof BookingState.Time;
            Confirmation.Unconfirmed unconfirmed = null;
            if (isTime) {
                BookingState.Time time = (BookingState.Time) journeyStep;
                Confirmation<Location2> destination = time.getDestination();
                journeyStep = time.copy(time.getBookingTime(), time.getOrigin(), destination != null ? ResultKt.toSecondary(destination) : unconfirmed,
                        time.getOptions(), time.getMapViewport(), time.getRideSeries(), time.getProduct());
            } else if (journeyStep instanceof BookingState.PrebookingTime) {
                BookingState.PrebookingTime prebookingTime = (BookingState.PrebookingTime) journeyStep;
                Confirmation<Location2> destination = prebookingTime.getDestination();
                journeyStep = prebookingTime.copy(prebookingTime.getBookingTime(), prebookingTime.getOrigin(),
                        destination != null ? ResultKt.toSecondary(destination) : unconfirmed, prebookingTime.getOptions(), prebookingTime.getMapViewport(), prebookingTime.getTimePickerConfig(), prebookingTime.getRideSeries(), prebookingTime.getProduct());
            } else if (journeyStep instanceof BookingState.Origin) {
                BookingState.Origin origin = (BookingState.Origin) journeyStep;
                Confirmation<Location2> destination = origin.getDestination();
                journeyStep = origin.copy(origin.getBookingTime(), origin.getOrigin(), destination != null ? ResultKt.toSecondary(destination) : unconfirmed,
                        origin.getOptions(), origin.getZoom(), origin.getArea(), origin.getRideSeries(), origin.getProduct());
            } else if (journeyStep instanceof BookingState.Destination) {
                BookingState.Destination destinationStep = (BookingState.Destination) journeyStep;
                // The destination of a Destination step is passed to toSecondary without a null
                // check, so this branch expects it to be set.
                journeyStep = destinationStep.copy(destinationStep.getBookingTime(), destinationStep.getOrigin(), ResultKt.toSecondary(destinationStep.getDestination()),
                        destinationStep.getOptions(), destinationStep.getZoom(), destinationStep.getOriginArea(), destinationStep.getArea(), destinationStep.getRideSeries(), destinationStep.getProduct());
            } else if (journeyStep instanceof BookingState.Options) {
                // No toSecondary is applied on this path. The result is the Destination step from
                // toCompletedStep, with the destination wrapped by wrapPrimary.
                journeyStep = toCompletedStep((BookingState.Options) journeyStep);
            } else if (journeyStep instanceof BookingState.Offers) {
                journeyStep = resetDestination(toDraftStep((BookingState.Offers) journeyStep));
            } else {
                if (!(journeyStep instanceof BookingState.Booking)) {
                    throw new NoWhenBranchMatchedException();
                }
                // resolveOfferedStep never returns a Booking, so this recursion ends in the
                // Offers, Options or Time branch.
                journeyStep = resetDestination(resolveOfferedStep((BookingState.Booking) journeyStep));
            }
        }
        return journeyStep;
    }

    /**
     * The names the map mappers call for getOriginPoint and getDestinationPoint.
     */
    public static final GeoPoint originCoordinate(BookingState journeyStep) {
        return getOriginPoint(journeyStep);
    }

    public static final GeoPoint destinationCoordinate(BookingState journeyStep) {
        return getDestinationPoint(journeyStep);
    }

    /**
     * The location's coordinates as a point (the route stops of a booked solution's hops); empty
     * only for a missing location.
     */
    public static final java.util.Optional<GeoPoint> locationToPoint(ApiLocation apiLocation) {
        // Maps the same latitude and longitude as toLocation, but gives a bare GeoPoint in an
        // Optional and accepts null without throwing.
        return apiLocation == null ? java.util.Optional.empty() : java.util.Optional.of(new GeoPoint(apiLocation.getLat(), apiLocation.getLng()));
    }
}
