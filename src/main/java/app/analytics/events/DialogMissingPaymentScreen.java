/*
 * Singleton ScreenEvent built with "dialogMissingPayment". AnalyticsPayload therefore reports it
 * as a screen with no prefix. Equality holds for every instance of the class, matched by one fixed
 * hash code.
 */
package app.analytics.events;

public final class DialogMissingPaymentScreen extends ScreenEvent {

    public static final DialogMissingPaymentScreen INSTANCE = new DialogMissingPaymentScreen();

    private DialogMissingPaymentScreen() {
        super("dialogMissingPayment");
    }

    @Override
    public String toString() {
        return "Screen";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogMissingPaymentScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 457295279;
    }
}
