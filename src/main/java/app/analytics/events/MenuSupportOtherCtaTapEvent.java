/*
 * Singleton analytics event for the "other" button in the support menu. Its tracked name is passed
 * to NamedEvent once, and all instances are equal by type under a constant hashCode.
 */
package app.analytics.events;

public final class MenuSupportOtherCtaTapEvent extends NamedEvent {

    public static final MenuSupportOtherCtaTapEvent instance;

    static {
        instance = new MenuSupportOtherCtaTapEvent();
    }

    private MenuSupportOtherCtaTapEvent() {
        super("menu_support_other_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuSupportOtherCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return 227119819;
    }

    @Override
    public String toString() {
        return "OtherCtaTap";
    }

}
