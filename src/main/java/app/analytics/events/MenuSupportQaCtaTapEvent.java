/*
 * Singleton analytics event for the Q&A button in the support menu. The tracked name is fixed at
 * construction, and equality by type is matched by the constant hashCode.
 */
package app.analytics.events;

public final class MenuSupportQaCtaTapEvent extends NamedEvent {

    public static final MenuSupportQaCtaTapEvent instance;

    static {
        instance = new MenuSupportQaCtaTapEvent();
    }

    private MenuSupportQaCtaTapEvent() {
        super("menu_support_qa_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuSupportQaCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return -524729733;
    }

    @Override
    public String toString() {
        return "QaCtaTap";
    }

}
