package app.paymentsheet;

import units.Dimensions;

final class SheetSpacing {
    public static final SheetSpacing INSTANCE = new SheetSpacing();
    private static final float paddingLarge;
    private static final float paddingMedium;
    private static final float paddingSmall;
    private static final float paddingStart;

    static {
        // Small and start padding share the 12dp base, so changing it moves both. Medium and large
        // are fixed separately, and all four are converted once at class load.
        float base = 12;
        paddingSmall = Dimensions.dp(base);
        paddingMedium = Dimensions.dp(20);
        paddingStart = Dimensions.dp(base);
        paddingLarge = Dimensions.dp(28);
    }

    private SheetSpacing() {
    }

    public final float getPaddingSmall() {
        return paddingSmall;
    }

    public final float getPaddingStart() {
        return paddingStart;
    }

    public final float getPaddingMedium() {
        return paddingMedium;
    }

    public final float getPaddingLarge() {
        return paddingLarge;
    }
}
