/*
 * Singleton analytics event for the privacy button under the account menu's permissions. The same
 * object is exposed through two static fields, with a fixed tracked name, equality by type and a
 * constant hashCode.
 */
package app.analytics.events;

public final class PrivacyCtaTapEvent extends NamedEvent {

    public static final PrivacyCtaTapEvent instance;

    static {
        // This block must stay above the INSTANCE field below, which copies this value. Static
        // initializers run in source order, so swapping them would leave INSTANCE null.
        instance = new PrivacyCtaTapEvent();
    }

    /** The same instance under the name the privacy screen uses. */
    public static final PrivacyCtaTapEvent INSTANCE = instance;

    private PrivacyCtaTapEvent() {
        super("menu_account_perm_privacy_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof PrivacyCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return 1533811298;
    }

    @Override
    public String toString() {
        return "PrivacyCtaTap";
    }

}
