package app.vouchers.forms

import app.vouchers.VoucherListState

/** The single loading state, under the name the view model uses as a value. */
val LoadingState: VoucherListState.LoadingState get() = VoucherListState.LoadingState.INSTANCE
