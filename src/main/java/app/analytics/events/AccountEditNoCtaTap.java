/*
 * Singleton analytics event carrying the fixed name menu_account_editNo_cta_tap. The constructor
 * is private, so INSTANCE is the only object.
 */
package app.analytics.events;

public final class AccountEditNoCtaTap extends NamedEvent {
    public static final AccountEditNoCtaTap INSTANCE = new AccountEditNoCtaTap();
    private AccountEditNoCtaTap() {
        super("menu_account_editNo_cta_tap");
    }
    @Override
    public String toString() {
        // AccountEditPhoneCtaTap returns this same label, so output that prints toString cannot
        // tell the two events apart, but getName can.
        return "EditNumberCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountEditNoCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2008190092;
    }
}
