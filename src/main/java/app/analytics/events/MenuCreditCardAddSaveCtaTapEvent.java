/*
 * Singleton analytics event for the save button when adding a credit card from the menu. The
 * tracked name is fixed in the constructor, equality is by type and hashCode is a constant.
 */
package app.analytics.events;

public final class MenuCreditCardAddSaveCtaTapEvent extends NamedEvent {

    public static final MenuCreditCardAddSaveCtaTapEvent instance;

    static {
        instance = new MenuCreditCardAddSaveCtaTapEvent();
    }

    private MenuCreditCardAddSaveCtaTapEvent() {
        super("menu_creditCard_add_save_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuCreditCardAddSaveCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return -53345095;
    }

    @Override
    public String toString() {
        return "AddSaveCtaTap";
    }

}
