/*
 * Returns true only for a non-null Boolean.FALSE; both TRUE and null give false.
 */
package app.ui.ext;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanKt {
    public static final boolean isNotTrue(Boolean $this$isNotTrue) {
        return $this$isNotTrue != null && !Intrinsics.areEqual($this$isNotTrue, Boolean.TRUE);
    }
}
