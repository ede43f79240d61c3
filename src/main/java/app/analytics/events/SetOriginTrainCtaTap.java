/*
 * Singleton event built with "setRoute_origin_setTrain_cta_tap" for NamedEvent and shared as
 * INSTANCE.
 */
package app.analytics.events;

public final class SetOriginTrainCtaTap extends NamedEvent {
    public static final SetOriginTrainCtaTap INSTANCE = new SetOriginTrainCtaTap();

    private SetOriginTrainCtaTap() {
        super("setRoute_origin_setTrain_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Type check only: a SetDestTrainCtaTap, though printed the same way, returns false here.
        if (!(o instanceof SetOriginTrainCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -912754241;
    }

    @Override
    public String toString() {
        return "SetTrainCtaTap";
    }
}
