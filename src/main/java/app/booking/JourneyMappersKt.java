/*
 * Maps booking and point-of-interest data to values the map screen needs. It finds the selected
 * point of interest in a list, tells whether the current booking step picks a departure or an
 * arrival stop, chooses the analytics event for a tapped point-of-interest icon from the step and
 * the point type, and copies a point of interest into a cluster item. Each public method only
 * delegates to a private one that does the work, and the methods share no state.
 */
package app.booking;

import java.util.Iterator;

import app.analytics.events.NamedEvent;
import app.analytics.events.SetDestBusCtaTap;
import app.analytics.events.SetDestSharingStationCtaTap;
import app.analytics.events.SetDestTrainCtaTap;
import app.analytics.events.SetDestTramCtaTap;
import app.analytics.events.SetOriginBusCtaTap;
import app.analytics.events.SetOriginCoffeeCtaTap;
import app.analytics.events.SetOriginSharingStationCtaTap;
import app.analytics.events.SetOriginTrainCtaTap;
import app.analytics.events.SetOriginTramCtaTap;
import app.analytics.events.SetOriginWinebarCtaTap;
import app.analytics.events.SetRouteDestRestaurantCtaTap;
import app.analytics.events.SetRouteDestSetCoffeeCtaTapEvent;
import app.analytics.events.SetRouteDestSetDrugStoreCtaTapEvent;
import app.analytics.events.SetRouteDestSetGroceryCtaTapEvent;
import app.analytics.events.SetRouteDestSetHospitalCtaTap;
import app.analytics.events.SetRouteDestSetHotelCtaTap;
import app.analytics.events.SetRouteDestSetOtherCtaTap;
import app.analytics.events.SetRouteDestStationCtaTap;
import app.analytics.events.SetRouteOriginRestaurantCtaTap;
import app.analytics.events.SetRouteOriginSetDrugStoreCtaTapEvent;
import app.analytics.events.SetRouteOriginSetGroceryCtaTapEvent;
import app.analytics.events.SetRouteOriginSetHospitalCtaTapEvent;
import app.analytics.events.SetRouteOriginSetHotelCtaTap;
import app.analytics.events.SetRouteOriginSetOtherCtaTap;
import app.analytics.events.SetRouteOriginStationCtaTap;
import app.analytics.events.SetRouteWinebarCtaTap;
import app.booking.state.BookingState;
import app.booking.state.PointsOfInterestData;
import app.poi.PointOfInterest;
import app.poi.cluster.PointOfInterestClusterItem;
import app.ride3.DepartureOrArrival;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyMappersKt {
    /**
     * Returns the point whose id equals the selected id, or null when no point matches, including
     * when the list is empty.
     */
    public static final PointOfInterest findMatchingStop(PointsOfInterestData pointsOfInterestData) {
        return firstMatchingStop(pointsOfInterestData);
    }

    /**
     * Returns null for any state that is neither Origin nor Destination, so callers must handle
     * null.
     */
    public static final DepartureOrArrival toStopType(BookingState bookingState) {
        return resolveStopType(bookingState);
    }

    /**
     * Returns an analytics event rather than an icon; null when the step is neither ORIGIN nor
     * DESTINATION.
     */
    public static final NamedEvent toMapIcon(PointOfInterest.PoiType poiType, BookingState.Step step) {
        return resolveMapIcon(poiType, step);
    }

    public static final PointOfInterestClusterItem toStopSummary(PointOfInterest pointOfInterest) {
        return toStopDetails(pointOfInterest);
    }

    private static final PointOfInterest firstMatchingStop(PointsOfInterestData pointsOfInterestData) {
        Iterator iterator = pointsOfInterestData.getAllPoints().iterator();

        while (true) {
            // value is reset on every pass, so only the element just read can be returned.
            Object value = null;
            if (!iterator.hasNext()) {
                break;
            }

            Object next = iterator.next();
            // Intrinsics.areEqual compares with equals and accepts null on either side. The loop
            // stops at the first match, so with ids a, b, b and b selected the second element is
            // returned.
            if (Intrinsics.areEqual(((PointOfInterest) next).getId(), pointsOfInterestData.getSelectedPointOfInterestId())) {
                value = next;
            }

            if (value != null) {
                return (PointOfInterest) value;
            }
        }

        return null;
    }

    private static final DepartureOrArrival resolveStopType(BookingState bookingState) {
        DepartureOrArrival departureOrArrival = null;
        if (bookingState instanceof BookingState.Origin) {
            departureOrArrival = DepartureOrArrival.Departure;
        }

        // The null check keeps an Origin result from being looked at again; the two state types
        // are tested in this order.
        if (departureOrArrival == null && (bookingState instanceof BookingState.Destination)) {
            departureOrArrival = DepartureOrArrival.Arrival;
        }

        return departureOrArrival;
    }

    private static final NamedEvent resolveMapIcon(PointOfInterest.PoiType poiType, BookingState.Step step) {
        NamedEvent namedEvent;
        // A null step or poiType throws NullPointerException, as any Java switch on a null enum
        // does.
        switch (step) {
            // Each of the thirteen listed point types has its own origin event; for example a
            // HOTEL tapped at ORIGIN gives SetRouteOriginSetHotelCtaTap.
            case ORIGIN:
                switch (poiType) {
                    case DRUGSTORE:
                        namedEvent = SetRouteOriginSetDrugStoreCtaTapEvent.INSTANCE;
                        break;
                    case COFFEE:
                        namedEvent = SetOriginCoffeeCtaTap.INSTANCE;
                        break;
                    case WINEBAR:
                        namedEvent = SetOriginWinebarCtaTap.INSTANCE;
                        break;
                    case RESTAURANT:
                        namedEvent = SetRouteOriginRestaurantCtaTap.INSTANCE;
                        break;
                    case HOSPITAL:
                        namedEvent = SetRouteOriginSetHospitalCtaTapEvent.INSTANCE;
                        break;
                    case GROCERYSTORE:
                        namedEvent = SetRouteOriginSetGroceryCtaTapEvent.INSTANCE;
                        break;
                    case HOTEL:
                        namedEvent = SetRouteOriginSetHotelCtaTap.INSTANCE;
                        break;
                    case STATION:
                        namedEvent = SetRouteOriginStationCtaTap.INSTANCE;
                        break;
                    case TRAM:
                        namedEvent = SetOriginTramCtaTap.INSTANCE;
                        break;
                    case BUS:
                        namedEvent = SetOriginBusCtaTap.INSTANCE;
                        break;
                    case TRAIN:
                        namedEvent = SetOriginTrainCtaTap.INSTANCE;
                        break;
                    case SHARING_STATION:
                        namedEvent = SetOriginSharingStationCtaTap.INSTANCE;
                        break;
                    case OTHER:
                        namedEvent = SetRouteOriginSetOtherCtaTap.INSTANCE;
                        break;
                    // Reached only by a PoiType constant not listed above, such as one added later
                    // to the enum.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            // Same thirteen types with destination events; a HOTEL tapped at DESTINATION gives
            // SetRouteDestSetHotelCtaTap.
            case DESTINATION:
                switch (poiType) {
                    case DRUGSTORE:
                        namedEvent = SetRouteDestSetDrugStoreCtaTapEvent.INSTANCE;
                        break;
                    case COFFEE:
                        namedEvent = SetRouteDestSetCoffeeCtaTapEvent.INSTANCE;
                        break;
                    case WINEBAR:
                        namedEvent = SetRouteWinebarCtaTap.INSTANCE;
                        break;
                    case RESTAURANT:
                        namedEvent = SetRouteDestRestaurantCtaTap.INSTANCE;
                        break;
                    case HOSPITAL:
                        namedEvent = SetRouteDestSetHospitalCtaTap.INSTANCE;
                        break;
                    case GROCERYSTORE:
                        namedEvent = SetRouteDestSetGroceryCtaTapEvent.INSTANCE;
                        break;
                    case HOTEL:
                        namedEvent = SetRouteDestSetHotelCtaTap.INSTANCE;
                        break;
                    case STATION:
                        namedEvent = SetRouteDestStationCtaTap.INSTANCE;
                        break;
                    case TRAM:
                        namedEvent = SetDestTramCtaTap.INSTANCE;
                        break;
                    case BUS:
                        namedEvent = SetDestBusCtaTap.INSTANCE;
                        break;
                    case TRAIN:
                        namedEvent = SetDestTrainCtaTap.INSTANCE;
                        break;
                    case SHARING_STATION:
                        namedEvent = SetDestSharingStationCtaTap.INSTANCE;
                        break;
                    case OTHER:
                        namedEvent = SetRouteDestSetOtherCtaTap.INSTANCE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            // Every other step yields null instead of an exception, unlike an unknown point type.
            default:
                namedEvent = null;
                break;
        }
        return namedEvent;
    }

    private static final PointOfInterestClusterItem toStopDetails(PointOfInterest pointOfInterest) {
        // getAddress() must not return null, or reading its lines throws NullPointerException.
        return new PointOfInterestClusterItem(
                pointOfInterest.getId(),
                pointOfInterest.getPoint(),
                pointOfInterest.getAddress().getPrimaryLine(),
                pointOfInterest.getAddress().getSecondaryLine(),
                pointOfInterest.getType()
        );
    }
}
