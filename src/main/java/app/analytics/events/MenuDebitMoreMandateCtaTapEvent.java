/*
 * Singleton analytics event for the mandate button inside the debit menu's "more" panel. It holds
 * a fixed tracked name, and equals and hashCode treat every instance as the same value.
 */
package app.analytics.events;

public final class MenuDebitMoreMandateCtaTapEvent extends NamedEvent {

    public static final MenuDebitMoreMandateCtaTapEvent instance;

    static {
        instance = new MenuDebitMoreMandateCtaTapEvent();
    }

    private MenuDebitMoreMandateCtaTapEvent() {
        super("menu_debit_more_mandate_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuDebitMoreMandateCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return 312935543;
    }

    @Override
    public String toString() {
        return "MoreMandateCtaTap";
    }

}
