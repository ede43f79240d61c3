package app.voucher

/** The voucher code to send with a cancellation, or null when no voucher is needed. */
fun VoucherFee.getReasonOrNull(): String? = CancellationTokenKt.getReasonOrNull(this)
