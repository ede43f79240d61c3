/*
 * Singleton event named menu_debit_add_back_cta_tap. The private constructor makes INSTANCE its
 * only object.
 */
package app.analytics.events;

public final class DebitAddBackCtaTap extends NamedEvent {
    public static final DebitAddBackCtaTap INSTANCE = new DebitAddBackCtaTap();
    private DebitAddBackCtaTap() {
        super("menu_debit_add_back_cta_tap");
    }
    @Override
    public String toString() {
        // The label drops the menu_debit_ context carried by the name, so getName is the field
        // that identifies this event precisely.
        return "AddBackCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebitAddBackCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1281165164;
    }
}
