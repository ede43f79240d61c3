package app.vouchers;

import androidx.lifecycle.ViewModel;

import a00.g_2;
import a00.m0_2;

import app.ticketing.model.UserTicketingVoucher;

import event.ValueFetcher;

import sy.Unit;

import text2.TextRef;

/**
 * Screen contract; effects carry Unit, so only the fact that one was emitted matters, not a value.
 */
public abstract class VouchersViewModel extends ViewModel {

    public abstract m0_2<VoucherListState> getUiState();

    public abstract g_2<ValueFetcher<TextRef>> getDialogs();

    public abstract g_2<Unit> getEffects();

    public abstract void onRefresh();

    public abstract void onLoad();

    public abstract void onVoucherSelected(UserTicketingVoucher selectedVoucher);

    public abstract void onBackPressed();
}
