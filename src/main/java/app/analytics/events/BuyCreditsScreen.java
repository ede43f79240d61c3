/*
 * Singleton event named buyCredits, typed as a ScreenEvent rather than a NamedEvent and shared
 * through INSTANCE.
 */
package app.analytics.events;

public final class BuyCreditsScreen extends ScreenEvent {
    public static final BuyCreditsScreen INSTANCE = new BuyCreditsScreen();

    private BuyCreditsScreen() {
        super("buyCredits");
    }
    @Override
    public String toString() {
        // This label differs from the stored name buyCredits. getName returns the name itself.
        return "ScreenBuyCredits";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuyCreditsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1521542465;
    }
}
