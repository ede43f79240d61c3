/*
 * Singleton analytics event named "menu_debit_add_fab_tap", reached through INSTANCE since the
 * constructor is private.
 */
package app.analytics.events;

public final class DebitAddFabTap extends NamedEvent {
    public static final DebitAddFabTap INSTANCE = new DebitAddFabTap();

    private DebitAddFabTap() {
        super("menu_debit_add_fab_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DebitAddFabTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 471255118;
    }

    @Override
    public String toString() {
        // Printing this object gives "AddFabTap", which is not the name handed to NamedEvent.
        return "AddFabTap";
    }
}
