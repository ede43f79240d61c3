/*
 * Shared event INSTANCE naming "setRoute_dest_setTrain_cta_tap" for NamedEvent.
 */
package app.analytics.events;

public final class SetDestTrainCtaTap extends NamedEvent {
    public static final SetDestTrainCtaTap INSTANCE = new SetDestTrainCtaTap();

    private SetDestTrainCtaTap() {
        super("setRoute_dest_setTrain_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetDestTrainCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1019139739;
    }

    @Override
    public String toString() {
        // SetOriginTrainCtaTap prints the same "SetTrainCtaTap", so toString does not tell origin
        // from destination; equals does, by type.
        return "SetTrainCtaTap";
    }
}
