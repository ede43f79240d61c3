/*
 * Singleton ScreenEvent named promoCodes, shared via INSTANCE.
 */
package app.analytics.events;

public final class PromoCodesScreen extends ScreenEvent {
    public static final PromoCodesScreen INSTANCE = new PromoCodesScreen();
    private PromoCodesScreen() {
        super("promoCodes");
    }
    @Override
    public String toString() {
        // DiscountsPromotionsScreen returns the same label, so only getName or the type tells them
        // apart.
        return "Screen";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoCodesScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 701824938;
    }
}
