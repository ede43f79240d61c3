/*
 * Singleton analytics event for closing the "more" panel of the debit menu. The tracked name is
 * passed to NamedEvent once, and equality is decided by type alone under a constant hashCode.
 */
package app.analytics.events;

public final class MenuDebitMoreCloseCtaTapEvent extends NamedEvent {

    public static final MenuDebitMoreCloseCtaTapEvent instance;

    static {
        instance = new MenuDebitMoreCloseCtaTapEvent();
    }

    private MenuDebitMoreCloseCtaTapEvent() {
        super("menu_debit_more_close_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuDebitMoreCloseCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return 1352883559;
    }

    @Override
    public String toString() {
        return "MoreCloseCtaTap";
    }

}
