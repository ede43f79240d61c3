/*
 * Lets the voucher screens build and change the ready state with named Kotlin arguments.
 * ReadyState takes all four values, and copy changes only the ones a caller names.
 */
package app.vouchers

import app.ticketing.model.UserTicketingVoucher

// Kotlin forms of the decompiled ready state under the named arguments the view model uses.

fun ReadyState(
    activeVouchers: List<UserTicketingVoucher>,
    pastVouchers: List<UserTicketingVoucher>,
    selectedVoucher: UserTicketingVoucher?,
    isRefreshing: Boolean,
): VoucherListState.ReadyState =
    VoucherListState.ReadyState(activeVouchers, pastVouchers, selectedVoucher, isRefreshing)

/**
 * Each parameter defaults to the receiver's value, so copy(isRefreshing = true) keeps both voucher
 * lists and the selection.
 */
fun VoucherListState.ReadyState.copy(
    activeVouchers: List<UserTicketingVoucher> = this.activeVouchers,
    pastVouchers: List<UserTicketingVoucher> = this.pastVouchers,
    selectedVoucher: UserTicketingVoucher? = this.selectedVoucher,
    isRefreshing: Boolean = this.isRefreshing,
): VoucherListState.ReadyState = copy(activeVouchers, pastVouchers, selectedVoucher, isRefreshing)
