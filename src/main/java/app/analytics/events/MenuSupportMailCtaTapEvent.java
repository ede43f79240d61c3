/*
 * Singleton analytics event for the mail button in the support menu. The one instance carries the
 * tracked name, and equals and hashCode treat every instance as equal.
 */
package app.analytics.events;

public final class MenuSupportMailCtaTapEvent extends NamedEvent {

    public static final MenuSupportMailCtaTapEvent instance;

    static {
        instance = new MenuSupportMailCtaTapEvent();
    }

    private MenuSupportMailCtaTapEvent() {
        super("menu_support_mail_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuSupportMailCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return 1494797026;
    }

    @Override
    public String toString() {
        return "MailCtaTap";
    }

}
