/*
 * Singleton event named account_editPhone_editNumber_cta_tap. Callers use INSTANCE, the only
 * object the private constructor allows.
 */
package app.analytics.events;

public final class AccountEditPhoneCtaTap extends NamedEvent {
    public static final AccountEditPhoneCtaTap INSTANCE = new AccountEditPhoneCtaTap();
    private AccountEditPhoneCtaTap() {
        super("account_editPhone_editNumber_cta_tap");
    }
    @Override
    public String toString() {
        // AccountEditNoCtaTap returns the same label, so only getName or the type distinguishes
        // these two events.
        return "EditNumberCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountEditPhoneCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 321615958;
    }
}
