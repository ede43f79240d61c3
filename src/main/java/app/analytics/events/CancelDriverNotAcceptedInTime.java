/*
 * Shared analytics event, available as INSTANCE, that supplies
 * "ride_cancel_driverNotAcceptedInTime" to NamedEvent through its private constructor.
 */
package app.analytics.events;

public final class CancelDriverNotAcceptedInTime extends NamedEvent {
    public static final CancelDriverNotAcceptedInTime INSTANCE = new CancelDriverNotAcceptedInTime();

    private CancelDriverNotAcceptedInTime() {
        super("ride_cancel_driverNotAcceptedInTime");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An instanceof check suffices because the class has no fields; every instance is equal,
        // which is why hashCode returns one constant.
        if (!(o instanceof CancelDriverNotAcceptedInTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -858249068;
    }

    @Override
    public String toString() {
        return "CancelDriverNotAcceptedInTime";
    }
}
