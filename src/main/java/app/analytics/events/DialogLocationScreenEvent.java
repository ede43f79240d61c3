/*
 * Singleton screen event for the location dialog. It is built on ScreenEvent rather than
 * NamedEvent, so it is reported as a screen view under "dialogLocation". Equality is by type, with
 * a constant hashCode.
 */
package app.analytics.events;

public final class DialogLocationScreenEvent extends ScreenEvent {

    public static final DialogLocationScreenEvent instance;

    static {
        instance = new DialogLocationScreenEvent();
    }

    private DialogLocationScreenEvent() {
        super("dialogLocation");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof DialogLocationScreenEvent;
    }

    @Override
    public int hashCode() {
        return 1659330788;
    }

    @Override
    public String toString() {
        // The bare "Screen" label does not name the dialog, so log lines from different screen
        // events may look alike.
        return "Screen";
    }

}
