/*
 * Maps an UpdateType to the Play update type code: flexible to 0 and immediate to 1.
 */
package app.update;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateTypeKt {
    public static final int toCode(UpdateType $this$toCode) {
        Intrinsics.checkNotNullParameter($this$toCode, "<this>");
        int code;
        if (Intrinsics.areEqual($this$toCode, UpdateType.FlexibleUpdateType.INSTANCE)) {
            code = 0;
        } else {
            if (!Intrinsics.areEqual($this$toCode, UpdateType.ImmediateUpdateType.INSTANCE)) {
                // Any other UpdateType implementation throws NoWhenBranchMatchedException instead
                // of receiving a default code.
                throw new NoWhenBranchMatchedException();
            }

            code = 1;
        }

        return code;
    }
}
