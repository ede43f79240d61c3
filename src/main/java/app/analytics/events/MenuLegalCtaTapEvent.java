/*
 * Singleton analytics event for the legal entry in the menu. The instance passes its fixed tracked
 * name to NamedEvent, and equals and hashCode treat all instances alike.
 */
package app.analytics.events;

public final class MenuLegalCtaTapEvent extends NamedEvent {

    public static final MenuLegalCtaTapEvent instance;

    static {
        instance = new MenuLegalCtaTapEvent();
    }

    private MenuLegalCtaTapEvent() {
        super("menu_legal_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuLegalCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return -250026399;
    }

    @Override
    public String toString() {
        return "CtaTap";
    }

}
