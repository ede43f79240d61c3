/*
 * Singleton ScreenEvent named dialogDiscountsPromotions, available only through INSTANCE.
 */
package app.analytics.events;

public final class DiscountsPromotionsScreen extends ScreenEvent {
    public static final DiscountsPromotionsScreen INSTANCE = new DiscountsPromotionsScreen();
    private DiscountsPromotionsScreen() {
        super("dialogDiscountsPromotions");
    }
    @Override
    public String toString() {
        // PromoCodesScreen returns the same label "Screen", so toString alone cannot tell these
        // two screen events apart.
        return "Screen";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscountsPromotionsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1030104129;
    }
}
