/*
 * Singleton NamedEvent built with "menu_debit_more_cancel_cta_tap". AnalyticsPayload reports it
 * with the "A_" prefix. Any instance of the class equals any other and returns the same fixed hash
 * code.
 */
package app.analytics.events;

public final class MenuDebitMoreCancelCtaTap extends NamedEvent {

    public static final MenuDebitMoreCancelCtaTap INSTANCE = new MenuDebitMoreCancelCtaTap();

    private MenuDebitMoreCancelCtaTap() {
        super("menu_debit_more_cancel_cta_tap");
    }

    @Override
    public String toString() {
        return "MoreCancelCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuDebitMoreCancelCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1270332465;
    }

}
