/*
 * Abstract contract for the vouchers screen. It exposes the current list state, a stream of dialog
 * values and a stream of unit effects, and it accepts refresh, load, selection and back events.
 */
package app.vouchers;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ticketing.model.UserTicketingVoucher;

import event.ValueFetcher;

import kotlin.Unit;

import text2.TextRef;

public abstract class VouchersViewModel extends ViewModel {

    public abstract MutableStateFlow<VoucherListState> getUiState();

    public abstract Flow<ValueFetcher<TextRef>> getDialogs();

    public abstract Flow<Unit> getEffects();

    public abstract void onRefresh();

    public abstract void onLoad();

    public abstract void onVoucherSelected(UserTicketingVoucher selectedVoucher);

    public abstract void onBackPressed();
}
