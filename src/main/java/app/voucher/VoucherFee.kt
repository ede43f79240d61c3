/*
 * Says whether a voucher fee applies: either no fee, or a voucher code together with its fee.
 */
package app.voucher

import payment2.Money

sealed class VoucherFee {
    data object NotNeeded : VoucherFee()

    data class Voucher(
        val code: String,
        val fee: Money,
    ) : VoucherFee()
}
