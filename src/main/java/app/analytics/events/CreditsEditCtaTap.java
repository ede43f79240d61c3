/*
 * Singleton event named menu_credits_edit_cta_tap, reachable only through INSTANCE.
 */
package app.analytics.events;

public final class CreditsEditCtaTap extends NamedEvent {
    public static final CreditsEditCtaTap INSTANCE = new CreditsEditCtaTap();
    private CreditsEditCtaTap() {
        super("menu_credits_edit_cta_tap");
    }
    @Override
    public String toString() {
        return "CreditsEditCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditsEditCtaTap)) {
            return false;
        }
        // Past the type check nothing else is compared, since the class has no fields of its own
        // and only INSTANCE exists.
        return true;
    }

    @Override
    public int hashCode() {
        return -2114606742;
    }
}
