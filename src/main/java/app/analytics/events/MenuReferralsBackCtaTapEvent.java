/*
 * Singleton analytics event for the back button on the referrals menu. Equality is by type,
 * hashCode is a matching constant, and the tracked name is fixed in the constructor.
 */
package app.analytics.events;

public final class MenuReferralsBackCtaTapEvent extends NamedEvent {

    public static final MenuReferralsBackCtaTapEvent instance;

    static {
        instance = new MenuReferralsBackCtaTapEvent();
    }

    private MenuReferralsBackCtaTapEvent() {
        super("menu_referrals_back_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuReferralsBackCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return 1542302630;
    }

    @Override
    public String toString() {
        // This label is shared with other back-button events, so the tracked name is needed to
        // tell them apart.
        return "BackCtaTap";
    }

}
