/*
 * Singleton analytics event for opening the "more" panel of the debit menu. Its tracked name is
 * set in the private constructor, and all instances are equal by type with a fixed hashCode.
 */
package app.analytics.events;

public final class MenuDebitMoreCtaTapEvent extends NamedEvent {

    public static final MenuDebitMoreCtaTapEvent instance;

    static {
        instance = new MenuDebitMoreCtaTapEvent();
    }

    private MenuDebitMoreCtaTapEvent() {
        super("menu_debit_more_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuDebitMoreCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return 489156631;
    }

    @Override
    public String toString() {
        return "MoreCtaTap";
    }

}
