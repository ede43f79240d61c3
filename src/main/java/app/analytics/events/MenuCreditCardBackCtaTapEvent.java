/*
 * Singleton analytics event for the back button on the credit-card menu. The one instance carries
 * the fixed tracked name, and equality by type matches the constant hashCode.
 */
package app.analytics.events;

public final class MenuCreditCardBackCtaTapEvent extends NamedEvent {

    public static final MenuCreditCardBackCtaTapEvent instance;

    static {
        instance = new MenuCreditCardBackCtaTapEvent();
    }

    private MenuCreditCardBackCtaTapEvent() {
        super("menu_creditCard_back_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuCreditCardBackCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return 1147051602;
    }

    @Override
    public String toString() {
        // This label is shared with other back-button events, so it does not identify the screen
        // on its own.
        return "BackCtaTap";
    }

}
