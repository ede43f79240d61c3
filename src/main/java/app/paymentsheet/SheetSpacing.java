/*
 * Holds four fixed Dp paddings for a sheet, computed once in the static initializer and read
 * through the getters on INSTANCE. The small and start paddings share one base value.
 */
package app.paymentsheet;

import androidx.compose.ui.unit.DpKt;

final class SheetSpacing {
    public static final SheetSpacing INSTANCE = new SheetSpacing();
    private static final float paddingLarge;
    private static final float paddingMedium;
    private static final float paddingSmall;
    private static final float paddingStart;

    static {
        // Small and start padding both come from base, so changing it moves both of them together,
        // at 12 dp now.
        float base = 12;
        paddingSmall = DpKt.getDp(base);
        paddingMedium = DpKt.getDp(20);
        paddingStart = DpKt.getDp(base);
        paddingLarge = DpKt.getDp(28);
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
