/*
 * Provides one shared event object that passes a fixed event name to NamedEvent; equals accepts
 * any instance of this class and hashCode is constant, so any two instances compare equal.
 */
package app.analytics.events;

public final class ChangePaymentIconTap extends NamedEvent {
    public static final ChangePaymentIconTap INSTANCE = new ChangePaymentIconTap();

    private ChangePaymentIconTap() {
        super("rideTip_changePayment_icon_tap");
    }

    public String toString() {
        return "IconTap";
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof ChangePaymentIconTap);
    }

    public int hashCode() {
        return 350250722;
    }
}
