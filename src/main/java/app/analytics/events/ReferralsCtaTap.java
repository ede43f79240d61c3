/*
 * Singleton event named "menu_referrals_cta_tap", built once by the private constructor and
 * reached as INSTANCE.
 */
package app.analytics.events;

public final class ReferralsCtaTap extends NamedEvent {
    public static final ReferralsCtaTap INSTANCE = new ReferralsCtaTap();

    private ReferralsCtaTap() {
        super("menu_referrals_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReferralsCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash agrees with equals, which accepts any instance of this class.
        return 706171632;
    }

    @Override
    public String toString() {
        return "ReferralsCtaTap";
    }
}
