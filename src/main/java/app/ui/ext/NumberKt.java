/*
 * Converts dp values to pixels using the system display metrics. It also offers helpers that run a
 * block only when two or three values are all non-null. The two getter-style methods are aliases
 * for dpToPixels and dpToPixelsRounded.
 */
package app.ui.ext;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class NumberKt {
    public static final float dpToPixels(Number $this$dpToPixels) {
        Intrinsics.checkNotNullParameter($this$dpToPixels, "<this>");
        // Resources.getSystem() supplies the system-wide display metrics, not those of a
        // particular app context.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Unit 1 is COMPLEX_UNIT_DIP, so the value is multiplied by the display density: 16 dp at
        // density 2.0 gives 32.0.
        return TypedValue.applyDimension(1, $this$dpToPixels.floatValue(), displayMetrics);
    }

    public static final int dpToPixelsRounded(Number $this$dpToPixelsRounded) {
        Intrinsics.checkNotNullParameter($this$dpToPixelsRounded, "<this>");
        // roundToInt rounds to the nearest integer, with halves going up: 7 dp at density 1.5 is
        // 10.5 and becomes 11. It throws IllegalArgumentException for NaN.
        return MathKt.roundToInt(dpToPixels($this$dpToPixelsRounded));
    }

    public static final float getDpToPixelsFloat(Number $this$dpToPixelsFloat) {
        Intrinsics.checkNotNullParameter($this$dpToPixelsFloat, "<this>");
        return dpToPixels($this$dpToPixelsFloat);
    }

    public static final int getDpToPixelsInt(Number $this$dpToPixelsInt) {
        Intrinsics.checkNotNullParameter($this$dpToPixelsInt, "<this>");
        return dpToPixelsRounded($this$dpToPixelsInt);
    }

    public static final <T1, T2, R> R letIfNotNull(T1 $this$letIfNotNull, T2 other, Function2<? super T1, ? super T2, ? extends R> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        R result;
        // The block runs only when both values are non-null; otherwise null is returned. Callers
        // cannot tell that null apart from a block that itself returns null.
        if ($this$letIfNotNull != null && other != null) {
            result = (R)block.invoke($this$letIfNotNull, other);
        } else {
            result = null;
        }

        return result;
    }

    public static final <T1, T2, T3, R> R letIfNotNull3(T1 $this$letIfNotNull3, T2 other, T3 t3, Function3<? super T1, ? super T2, ? super T3, ? extends R> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        R result;
        // Same rule with three values: any null skips the block and yields null.
        if ($this$letIfNotNull3 != null && other != null && t3 != null) {
            result = block.invoke($this$letIfNotNull3, other, t3);
        } else {
            result = null;
        }

        return result;
    }
}
