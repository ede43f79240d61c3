/*
 * Singleton NamedEvent for "menu_payment_back_cta_tap". AnalyticsPayload reports it with the "A_"
 * prefix. Any instance of the class counts as equal, and the constant hash code keeps hashing
 * consistent.
 */
package app.analytics.events;

public final class MenuPaymentBackCtaTap extends NamedEvent {

    public static final MenuPaymentBackCtaTap INSTANCE = new MenuPaymentBackCtaTap();

    private MenuPaymentBackCtaTap() {
        super("menu_payment_back_cta_tap");
    }

    @Override
    public String toString() {
        return "BackCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuPaymentBackCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1266128775;
    }
}
