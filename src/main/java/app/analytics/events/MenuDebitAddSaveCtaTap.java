/*
 * Singleton analytics event named "menu_debit_add_save_cta_tap"; the private constructor means
 * callers share INSTANCE.
 */
package app.analytics.events;

public final class MenuDebitAddSaveCtaTap extends NamedEvent {
    public static final MenuDebitAddSaveCtaTap INSTANCE = new MenuDebitAddSaveCtaTap();

    private MenuDebitAddSaveCtaTap() {
        super("menu_debit_add_save_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuDebitAddSaveCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash suits equals here, which considers any two instances of this class equal.
        return -40993918;
    }

    @Override
    public String toString() {
        return "AddSaveCtaTap";
    }
}
