/*
 * Singleton screen event: its private constructor passes "dialogPTTicket" to ScreenEvent, and
 * callers use the shared INSTANCE.
 */
package app.analytics.events;

public final class DialogPTTicketScreen extends ScreenEvent {
    public static final DialogPTTicketScreen INSTANCE = new DialogPTTicketScreen();

    private DialogPTTicketScreen() {
        super("dialogPTTicket");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DialogPTTicketScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1120477487;
    }

    @Override
    public String toString() {
        // Several screen classes return this same "Screen" text, so toString output does not tell
        // them apart; compare objects with equals instead.
        return "Screen";
    }
}
