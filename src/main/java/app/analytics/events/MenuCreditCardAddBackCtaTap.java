/*
 * Singleton NamedEvent carrying "menu_creditCard_add_back_cta_tap". AnalyticsPayload reports it
 * with the "A_" prefix. Equality accepts any instance of this class, which the constant hash code
 * keeps consistent.
 */
package app.analytics.events;

public final class MenuCreditCardAddBackCtaTap extends NamedEvent {

    public static final MenuCreditCardAddBackCtaTap INSTANCE = new MenuCreditCardAddBackCtaTap();

    private MenuCreditCardAddBackCtaTap() {
        super("menu_creditCard_add_back_cta_tap");
    }

    @Override
    public String toString() {
        return "AddBackCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuCreditCardAddBackCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1268813987;
    }

}
