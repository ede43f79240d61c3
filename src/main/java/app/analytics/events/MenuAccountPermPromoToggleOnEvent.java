/*
 * Singleton analytics event fired when the promotional-contact permission is switched on in the
 * account menu. The same object is exposed under two static names, and equality is by type only.
 */
package app.analytics.events;

public final class MenuAccountPermPromoToggleOnEvent extends NamedEvent {

    public static final MenuAccountPermPromoToggleOnEvent instance;

    static {
        // This block has to stay ahead of the INSTANCE field below. Static initializers run top to
        // bottom, so putting INSTANCE first would copy a still-null field.
        instance = new MenuAccountPermPromoToggleOnEvent();
    }

    /** The same instance under the name the privacy screen uses. */
    public static final MenuAccountPermPromoToggleOnEvent INSTANCE = instance;

    private MenuAccountPermPromoToggleOnEvent() {
        super("menu_account_perm_promo_toggle_on");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuAccountPermPromoToggleOnEvent;
    }

    @Override
    public int hashCode() {
        return 1937634249;
    }

    @Override
    public String toString() {
        return "PromoToggleOn";
    }

}
