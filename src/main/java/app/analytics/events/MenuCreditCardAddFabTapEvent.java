/*
 * Singleton analytics event for the floating add button on the credit-card menu. Its tracked name
 * is set once in the private constructor, and equals and hashCode treat all instances as one
 * value.
 */
package app.analytics.events;

public final class MenuCreditCardAddFabTapEvent extends NamedEvent {

    public static final MenuCreditCardAddFabTapEvent instance;

    static {
        instance = new MenuCreditCardAddFabTapEvent();
    }

    private MenuCreditCardAddFabTapEvent() {
        super("menu_creditCard_add_fab_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuCreditCardAddFabTapEvent;
    }

    @Override
    public int hashCode() {
        return -553286395;
    }

    @Override
    public String toString() {
        return "AddFabTap";
    }

}
