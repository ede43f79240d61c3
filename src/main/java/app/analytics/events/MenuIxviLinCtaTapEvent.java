/*
 * Singleton analytics event for the IxviLin entry in the menu. Its tracked name is given to
 * NamedEvent once, and equals and hashCode make every instance the same value.
 */
package app.analytics.events;

public final class MenuIxviLinCtaTapEvent extends NamedEvent {

    public static final MenuIxviLinCtaTapEvent instance;

    static {
        instance = new MenuIxviLinCtaTapEvent();
    }

    private MenuIxviLinCtaTapEvent() {
        super("menu_ixviLin_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuIxviLinCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return -780413683;
    }

    @Override
    public String toString() {
        return "IxviLinCtaTap";
    }

}
