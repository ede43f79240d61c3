/*
 * Singleton analytics event for the back button on the account menu. Its tracked name is fixed at
 * construction, equality is by type and hashCode is a matching constant.
 */
package app.analytics.events;

public final class MenuAccountBackCtaTapEvent extends NamedEvent {

    public static final MenuAccountBackCtaTapEvent instance;

    static {
        instance = new MenuAccountBackCtaTapEvent();
    }

    private MenuAccountBackCtaTapEvent() {
        super("menu_account_back_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuAccountBackCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return -683052800;
    }

    @Override
    public String toString() {
        // Other back-button events return this same label, so logs show the tracked name only if
        // printed separately.
        return "BackCtaTap";
    }

}
