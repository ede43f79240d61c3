/*
 * Singleton analytics event for the concession "apply" button in the account menu. The one
 * instance passes its fixed tracked name to NamedEvent, and equals and hashCode treat every
 * instance as the same value.
 */
package app.analytics.events;

public final class MenuAccountConcessionApplyCtaTapEvent extends NamedEvent {

    public static final MenuAccountConcessionApplyCtaTapEvent instance;

    static {
        instance = new MenuAccountConcessionApplyCtaTapEvent();
    }

    private MenuAccountConcessionApplyCtaTapEvent() {
        super("menu_account_concession_apply_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuAccountConcessionApplyCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return -2096921347;
    }

    @Override
    public String toString() {
        return "ApplyCtaTap";
    }

}
