/*
 * Singleton event passing "ride_footpath_dropoffMap_cta_tap" to NamedEvent; it differs from
 * RideFootpathPickupMapCtaTap only in that name, its text and its hash.
 */
package app.analytics.events;

public final class RideFootpathDropoffMapCtaTap extends NamedEvent {
    public static final RideFootpathDropoffMapCtaTap INSTANCE = new RideFootpathDropoffMapCtaTap();

    private RideFootpathDropoffMapCtaTap() {
        super("ride_footpath_dropoffMap_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by type alone, since the class holds no fields of its own.
        if (!(o instanceof RideFootpathDropoffMapCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -668881053;
    }

    @Override
    public String toString() {
        return "RideFootpathDropoffMapCtaTap";
    }
}
