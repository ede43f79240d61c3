/*
 * Shared analytics event, INSTANCE, whose private constructor supplies
 * "menu_ixviLin_past_support_cta_tap" to NamedEvent.
 */
package app.analytics.events;

public final class IxviLinPastSupportCtaTap extends NamedEvent {
    public static final IxviLinPastSupportCtaTap INSTANCE = new IxviLinPastSupportCtaTap();

    private IxviLinPastSupportCtaTap() {
        super("menu_ixviLin_past_support_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Without fields to check, type alone decides equality; this is what allows hashCode to
        // return a single constant.
        if (!(o instanceof IxviLinPastSupportCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -687458618;
    }

    @Override
    public String toString() {
        return "SupportCtaTap";
    }
}
