/*
 * Singleton analytics event for the grant button on the location dialogue. The tracked name is set
 * once in the private constructor, and all instances compare equal by type under a fixed hashCode.
 */
package app.analytics.events;

public final class DialogueLocationGrantCtaTapEvent extends NamedEvent {

    public static final DialogueLocationGrantCtaTapEvent instance;

    static {
        instance = new DialogueLocationGrantCtaTapEvent();
    }

    private DialogueLocationGrantCtaTapEvent() {
        super("dialogue_location_grant_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof DialogueLocationGrantCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return -1503191497;
    }

    @Override
    public String toString() {
        return "GrantCtaTap";
    }

}
