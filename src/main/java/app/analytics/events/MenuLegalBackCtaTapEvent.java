/*
 * Singleton analytics event for the back button on the legal menu. Its tracked name is set once in
 * the private constructor, and equality by type is matched by the constant hashCode.
 */
package app.analytics.events;

public final class MenuLegalBackCtaTapEvent extends NamedEvent {

    public static final MenuLegalBackCtaTapEvent instance;

    static {
        instance = new MenuLegalBackCtaTapEvent();
    }

    private MenuLegalBackCtaTapEvent() {
        super("menu_legal_back_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuLegalBackCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return -1143658712;
    }

    @Override
    public String toString() {
        return "BackCtaTap";
    }

}
