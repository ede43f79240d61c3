/*
 * Singleton analytics event for the "later" button on the location dialogue. The only instance is
 * built in the static block, equality checks the type alone, and hashCode returns a constant
 * consistent with that.
 */
package app.analytics.events;

public final class DialogueLocationLaterCtaTapEvent extends NamedEvent {

    public static final DialogueLocationLaterCtaTapEvent instance;

    static {
        instance = new DialogueLocationLaterCtaTapEvent();
    }

    private DialogueLocationLaterCtaTapEvent() {
        super("dialogue_location_later_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof DialogueLocationLaterCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return 1180388263;
    }

    @Override
    public String toString() {
        return "LaterCtaTap";
    }

}
