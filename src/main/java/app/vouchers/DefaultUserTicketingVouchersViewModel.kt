/*
 * Holds the voucher list screen state in a logging state flow that starts in LoadingState and
 * becomes ReadyState after the first stream result. Refresh requests go through a shared flow, and
 * each one starts a new collection of the voucher source. Every success or failure result is
 * folded into the current state. Error text and close requests travel as events on one shared
 * flow, which is split by type into the dialog queue and the effect flow. Selection and refresh
 * changes copy ReadyState, so the callbacks that set selection expect loading to have finished.
 */
package app.vouchers

import androidx.lifecycle.viewModelScope
import app.ticketing.model.UserTicketingVoucher
import app.ticketing2.VoucherListFlowSource
import app.util.result.Result
import app.vouchers.forms.LoadingState
import app.vouchers.VoucherListState.ReadyState
import coroutine.utils.createLoggingStateFlow
import event.ValueFetcher
import event.asEventQueue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import text2.TextRef

internal class DefaultUserTicketingVouchersViewModel constructor(
    streamUserTicketingVouchersAction: VoucherListFlowSource
) : VouchersViewModel() {

    private val streamAction = streamUserTicketingVouchersAction
    private val stateFlow: MutableStateFlow<VoucherListState> = createLoggingStateFlow(LoadingState, viewModelScope, "MyTickets")
    private val state: StateFlow<VoucherListState> = stateFlow

    private val navigationEvents = MutableSharedFlow<Any>()
    private val refreshRequests = MutableSharedFlow<Unit>()
    /**
     * Only ClosePage events pass, each reduced to Unit because the effect carries no data.
     */
    private val navigateBackFlow : Flow<Unit> = navigationEvents.filterIsInstance(ClosePage::class).map {  }

    /**
     * Error events are turned into their message text and queued in viewModelScope for the dialog
     * consumer.
     */
    private val voucherDetailFlow: Flow<ValueFetcher<TextRef>> = navigationEvents.filterIsInstance(ShowErrorEvent::class)
        .map { it.message }
        .asEventQueue(viewModelScope)

    init {

        viewModelScope.launch {
            // Each refresh request starts collecting the voucher stream again
            refreshRequests.flatMapMerge {
                streamAction.observeVouchers()
            }.collect { result ->
                when (result) {
                    is Result.Success -> {
                        // The same result is split in two; for example, three vouchers with two
                        // active give two active entries and one past entry.
                        val activeVouchers = result.data.filter { it.isActive }
                        val pastVouchers = result.data.filter { !it.isActive }

                        when (val state = stateFlow.value) {
                            LoadingState -> {
                                stateFlow.value =
                                    ReadyState(
                                        activeVouchers,
                                        pastVouchers,
                                        selectedVoucher = null,
                                        isRefreshing = false
                                    )
                            }
                            is ReadyState -> {
                                // Copying keeps the current selectedVoucher across reloads while
                                // clearing the refreshing flag.
                                stateFlow.value =
                                    state.copy(
                                        activeVouchers = activeVouchers,
                                        pastVouchers = pastVouchers,
                                        isRefreshing = false
                                    )
                            }
                        }
                    }
                    is Result.Failure -> {
                        val errorText = result.error
                        if (errorText != null)
                            navigationEvents.emit(ShowErrorEvent(errorText))

                        // Even on failure the screen leaves loading, with empty lists when no data
                        // had arrived yet.
                        when (val state = stateFlow.value) {
                            LoadingState -> {
                                stateFlow.value = ReadyState(emptyList(), emptyList(), null, false)
                            }
                            is ReadyState -> {
                                stateFlow.value = state.copy(isRefreshing = false)
                            }
                        }
                    }
                }
            }
        }

        // Called after the collector is launched, because refreshRequests has no replay and a
        // value emitted with no subscriber is lost.
        streamUserTicketingVouchers()
    }

    private fun streamUserTicketingVouchers() {
        viewModelScope.launch {
            refreshRequests.emit(Unit)
        }
    }

    override fun getEffects(): Flow<Unit>
        = navigateBackFlow

    override fun getUiState(): MutableStateFlow<VoucherListState>
        = stateFlow

    override fun getDialogs(): Flow<ValueFetcher<TextRef>>
        = voucherDetailFlow

    override fun onRefresh() {
        // A selected voucher is cleared first; a close event is sent only when nothing is selected
        // or the list is still loading.
        when (val value = stateFlow.value) {
            is ReadyState -> {
                if (value.selectedVoucher != null)
                    stateFlow.value = value.copy(selectedVoucher = null)
                else
                    viewModelScope.launch { navigationEvents.emit(ClosePage.INSTANCE) }
            }
            LoadingState -> viewModelScope.launch { navigationEvents.emit(ClosePage.INSTANCE) }
        }
    }

    override fun onLoad() {
        when (val value = stateFlow.value) {
            is ReadyState -> {
                stateFlow.value = value.copy(selectedVoucher = null)
            }
            // Selection callbacks require ReadyState and throw if they are invoked before the
            // first result.
            LoadingState -> throw IllegalStateException("Unexpected state $value")
        }
    }

    override fun onVoucherSelected(voucher: UserTicketingVoucher) {
        when (val value = stateFlow.value) {
            is ReadyState -> {
                stateFlow.value = value.copy(selectedVoucher = voucher)
            }
            LoadingState -> throw IllegalStateException("Unexpected state $value")
        }
    }

    override fun onBackPressed() {
        when (val value = stateFlow.value) {
            is ReadyState -> {
                // Marks the list as refreshing until the next result clears the flag, then
                // requests a new stream.
                stateFlow.value = value.copy(isRefreshing = true)
                streamUserTicketingVouchers()
            }
            LoadingState -> {
                // Do nothing
            }
        }
    }
}
