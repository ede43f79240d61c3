/*
 * Singleton screen event reported through ScreenEvent under the name "rideEvent". It is created
 * once in the static block, and equality is by type with a constant hashCode.
 */
package app.analytics.events;

public final class RideScreenEvent extends ScreenEvent {

    public static final RideScreenEvent instance;

    static {
        instance = new RideScreenEvent();
    }

    private RideScreenEvent() {
        super("rideEvent");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof RideScreenEvent;
    }

    @Override
    public int hashCode() {
        return 1519422445;
    }

    @Override
    public String toString() {
        return "ScreenRideEvent";
    }

}
