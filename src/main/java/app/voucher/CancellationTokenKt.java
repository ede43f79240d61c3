/*
 * Extension helper that returns the code of a VoucherFee when it is the Voucher variant, and null
 * for any other variant.
 */
package app.voucher;

import kotlin.jvm.internal.Intrinsics;

public final class CancellationTokenKt {
    public static final String getReasonOrNull(VoucherFee $this$reasonOrNull) {
        Intrinsics.checkNotNullParameter($this$reasonOrNull, "<this>");
        if ($this$reasonOrNull instanceof VoucherFee.Voucher) {
            return ((VoucherFee.Voucher) $this$reasonOrNull).getCode();
        }
        return null;
    }
}
