/*
 * Singleton ScreenEvent named dialogRideCancel, available only through INSTANCE because the
 * constructor is private.
 */
package app.analytics.events;

public final class RideCancelDialogScreen extends ScreenEvent {
    public static final RideCancelDialogScreen INSTANCE = new RideCancelDialogScreen();

    private RideCancelDialogScreen() {
        super("dialogRideCancel");
    }
    @Override
    public String toString() {
        // This label differs from the stored name dialogRideCancel, so match on getName rather
        // than on toString.
        return "ScreenWithoutFee";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RideCancelDialogScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2043244551;
    }
}
