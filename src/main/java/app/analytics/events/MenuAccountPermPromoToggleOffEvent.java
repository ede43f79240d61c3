/*
 * Singleton analytics event fired when the promotional-contact permission is switched off in the
 * account menu. It reaches callers under two static names, and equality is by type with a constant
 * hashCode.
 */
package app.analytics.events;

public final class MenuAccountPermPromoToggleOffEvent extends NamedEvent {

    public static final MenuAccountPermPromoToggleOffEvent instance;

    static {
        // This block must run before the INSTANCE initializer below, which copies this field.
        // Static initializers run in source order, so moving INSTANCE above this block would leave
        // it null.
        instance = new MenuAccountPermPromoToggleOffEvent();
    }

    /** The same instance under the name the privacy screen uses. */
    public static final MenuAccountPermPromoToggleOffEvent INSTANCE = instance;

    private MenuAccountPermPromoToggleOffEvent() {
        super("menu_account_perm_promo_toggle_off");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuAccountPermPromoToggleOffEvent;
    }

    @Override
    public int hashCode() {
        return -62880571;
    }

    @Override
    public String toString() {
        return "PromoToggleOff";
    }

}
