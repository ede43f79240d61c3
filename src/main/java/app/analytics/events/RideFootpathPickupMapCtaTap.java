/*
 * Shared event INSTANCE built with "ride_footpath_pickupMap_cta_tap" for NamedEvent through the
 * private constructor.
 */
package app.analytics.events;

public final class RideFootpathPickupMapCtaTap extends NamedEvent {
    public static final RideFootpathPickupMapCtaTap INSTANCE = new RideFootpathPickupMapCtaTap();

    private RideFootpathPickupMapCtaTap() {
        super("ride_footpath_pickupMap_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RideFootpathPickupMapCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash, consistent because equals treats all instances of this class as equal, and
        // the dropoff map event never equals this one.
        return -1683760481;
    }

    @Override
    public String toString() {
        return "RideFootpathPickupMapCtaTap";
    }
}
