/*
 * Singleton event named menu_account_editNo_update_cta_tap. Callers reach it only through INSTANCE
 * because the constructor is private.
 */
package app.analytics.events;

public final class AccountEditNoUpdateCtaTap extends NamedEvent {
    public static final AccountEditNoUpdateCtaTap INSTANCE = new AccountEditNoUpdateCtaTap();
    private AccountEditNoUpdateCtaTap() {
        super("menu_account_editNo_update_cta_tap");
    }
    @Override
    public String toString() {
        return "UpdateCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountEditNoUpdateCtaTap)) {
            return false;
        }
        // Type alone decides equality. The private constructor leaves INSTANCE as the only object,
        // so this matches identity and the fixed hash code.
        return true;
    }

    @Override
    public int hashCode() {
        return 1169573329;
    }
}
