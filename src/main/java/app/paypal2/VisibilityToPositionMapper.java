/*
 * Turns the retry-enabled flag into a cancel button placement: true gives BeforeRetry, false gives
 * Center. PayPalViewModel uses the one shared INSTANCE.
 */
package app.paypal2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VisibilityToPositionMapper extends Lambda<ButtonPosition> implements Function1<Boolean, ButtonPosition> {

    public static final VisibilityToPositionMapper INSTANCE = new VisibilityToPositionMapper();

    VisibilityToPositionMapper() {
        super(1);
    }

    @Override
    public final ButtonPosition invoke(Boolean visible) {
        // A null Boolean throws here rather than failing on unboxing.
        Intrinsics.checkNotNullParameter(visible, "visible");
        return visible.booleanValue() ? ButtonPosition.BeforeRetry : ButtonPosition.Center;
    }
}
