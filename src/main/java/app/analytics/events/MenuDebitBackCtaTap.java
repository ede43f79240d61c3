/*
 * Singleton event passing "menu_debit_back_cta_tap" to NamedEvent and shared as INSTANCE.
 */
package app.analytics.events;

public final class MenuDebitBackCtaTap extends NamedEvent {
    public static final MenuDebitBackCtaTap INSTANCE = new MenuDebitBackCtaTap();

    private MenuDebitBackCtaTap() {
        super("menu_debit_back_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuDebitBackCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1451899863;
    }

    @Override
    public String toString() {
        // The string form "BackCtaTap" is shorter than the event name handed to the superclass and
        // is not that name.
        return "BackCtaTap";
    }
}
