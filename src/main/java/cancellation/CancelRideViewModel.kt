/*
 * Drives the ride cancellation screen by loading cancellation data for one ride when it is
 * created, keeping every stage in a single state flow, and letting the screen pick a reason and
 * submit. Each observe method exposes a view of that one flow, built from a small private Flow and
 * FlowCollector pair that filters or maps each state. Some of these pairs call back into the view
 * model's message builders. Submitting marks the state as processing, then calls the single-ride
 * or the series cancel API depending on the ride type, and records success or failure. Calls are
 * valid only in certain states, and any other state raises an error.
 */
package cancellation

import androidx.lifecycle.viewModelScope
import app.payment2.FormatMoneyAction
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.ride3.RideReference
import app.ride3.RideReference.RideType
import optional.toOptional
import app.util.result.Result
import app.voucher.CancellationInfo
import app.voucher.VoucherFee
import app.voucher.VoucherFee.Voucher
import cancellation.CancelFlowState.FetchingInitialDataState
import cancellation.CancelFlowState.HasTokensState
import cancellation.CancelFlowState.InitialState
import cancellation.CancelFlowState.NoTokenState
import cancellation.CancelStatus.FailureStatus
import cancellation.CancelStatus.ProcessingStatus
import cancellation.CancelStatus.ReadyStatus
import cancellation.CancelStatus.SuccessStatus
import connectivity.ConnectivityState
import logging.createLoggingStateFlow
import feature.ride.cancel.CancelDataApi
import feature.ride.cancel.CancelRideApi
import feature.ride.cancel.CancelRideSeriesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import payment2.Money
import text2.TextRef
import java.util.Optional

/**
 * cancelArgs supplies the ride id and type. They are used to load data, to choose which cancel API
 * to call and to pick the message resources.
 */
internal class CancelRideViewModel(
    private val cancelArgs: RideReference,
    private val getCancelRideInitialDataAction: CancelDataApi,
    private val cancelRideAction: CancelRideApi,
    private val cancelRideSeriesAction: CancelRideSeriesApi,
    private val formatMoneyAction: FormatMoneyAction
): CancellationViewModel() {

    // Current state of the cancellation flow
    private val state = createLoggingStateFlow<CancelFlowState>(
        InitialState,
        scope = viewModelScope,
        tag = "CancelRide"
    )

    /**
     * Read-only view of state, passed to every derived flow below. All observers see the same
     * transitions that submit and fetchInitialData write through state.value.
     */
    private val stateFlow: StateFlow<CancelFlowState> = state

    // Error messages for the user
    private val effectsChannel: MutableSharedFlow<TextRef> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 0
    )

    /**
     * With no replay and no extra buffer, emit suspends until every current subscriber takes the
     * message. A message emitted while nobody collects is dropped, so an error raised before the
     * screen subscribes is never shown.
     */
    private val effects = effectsChannel

    /**
     * Runs during construction, after state and effectsChannel are initialized. The launched
     * coroutine reads only those and constructor properties, so the flow fields declared further
     * down are not needed yet.
     */
    init {
        fetchInitialData()
    }

    /**
     * Reloads only after a load has finished, whether it succeeded or failed. Calling it before
     * the first load or while a load is running throws IllegalStateException.
     */
    override fun refresh() {
        when (state.value) {
            is HasTokensState, is NoTokenState -> fetchInitialData()
            InitialState, is FetchingInitialDataState -> error("Unexpected state: $this")
        }
    }

    /**
     * Emits true while loaded data is present and no cancel is processing. It emits false in every
     * other state, including while loading.
     */
    override fun observeProcessing(): Flow<Boolean> {
        return cancelEnabled
    }

    private val cancelEnabled = CancelEnabledFlow(stateFlow)

    /**
     * The exact negation of cancelEnabled: true in InitialState, while loading, in NoTokenState
     * and while a cancel is processing.
     */
    override fun observeInProgress(): Flow<Boolean> {
        return cancelEnabled.map { !it }
    }

    /**
     * Emits nothing until data is loaded, then true when at least one Voucher token has a non-zero
     * fee.
     */
    override fun observeCanCancel(): Flow<Boolean> {
        return LoadedStateFlow(stateFlow).map { hasItems(it.cancellationInfos) }
    }

    override fun observeCancellationInfo(): Flow<TextRef> {
        return message
    }

    /**
     * Built through buildMessage for every state, so the text switches to the cancelling message
     * while processing and back again afterwards.
     */
    private val message = MessageFlow(stateFlow, this)

    override fun observeReasons(): Flow<List<String>> {
        return itemNames
    }

    /**
     * Reason texts in list order. The position of each text is the index that selectReason
     * expects.
     */
    private val itemNames = ItemNamesFlow(LoadedStateFlow(stateFlow))

    override fun observeFinished(): Flow<Unit> {
        return confirmed
    }

    /**
     * Emits Unit each time the state is loaded data with SuccessStatus. Every other state is
     * filtered out before the mapping to Unit.
     */
    private val confirmed = UnitFlow(CancellingStateFlow(stateFlow))

    override fun observeError(): MutableSharedFlow<TextRef> {
        return effects
    }

    override fun observeHasSelection(): Flow<Boolean> {
        return hasSelection
    }

    /**
     * Emits whether the loaded infos contain a Voucher with a non-zero fee. selectedReason plays
     * no part in the result.
     */
    private val hasSelection = SelectionFlow(ConfirmedStateFlow(stateFlow), this)

    override fun observeSelectedReason(): Flow<Optional<TextRef>> {
        return errorMessage
    }

    /**
     * Emits buildOptionalMessage for every state: the fee summary, the no-cancellable-items text,
     * or empty before data is loaded.
     */
    private val errorMessage = ErrorMessageFlow(stateFlow, this)

    /**
     * index is a position in cancellationReasons, as listed by observeReasons, and an index
     * outside that list throws. Any state without loaded data throws IllegalStateException. The
     * chosen reason replaces any earlier one.
     */
    override fun selectReason(index: Int) {
        when (val currentState = state.value) {
            is HasTokensState -> state.value = currentState.copy(
                selectedReason = currentState.cancellationReasons[index]
            )
            else -> error("Unexpected state: $currentState")
        }
    }

    override fun submit() {
        // This snapshot is what dispatchCancel sends, even if the reason changes while the request
        // runs. Its selectedReason may still be null and is passed as it is.
        val currentState = state.value
        when(currentState) {
            is HasTokensState -> {
                // Set before launching, so observers see processing (cancel disabled, cancelling
                // message) before the request starts.
                state.value = currentState.copy(
                    cancellation = ProcessingStatus
                )
                viewModelScope.launch {
                    when (val result = dispatchCancel(currentState)) {
                        is Result.Success -> {
                            // Read again because the state may have changed while dispatchCancel
                            // was suspended. Copying it keeps those changes and replaces only the
                            // status.
                            val newState = state.value
                            when(newState) {
                                is HasTokensState -> state.value = newState.copy(cancellation = SuccessStatus)
                                else -> error("Unexpected state: $newState")
                            }
                        }
                        is Result.Failure -> {
                            val newState = state.value
                            when(newState) {
                                is HasTokensState -> {
                                    state.value = newState.copy(
                                        cancellation = FailureStatus
                                    )
                                    // Sent after the status update, so the failed state is already
                                    // visible when the error text arrives. This emit may suspend
                                    // until subscribers have received it.
                                    effectsChannel.emit(result.error.value)
                                }
                                else -> error("Unexpected state: $newState")
                            }
                        }
                    }
                }
            }
            // Nothing to submit while the initial data is still loading
            is FetchingInitialDataState -> Unit
            // Submitting before any load, or after a failed load, throws IllegalStateException.
            InitialState,
            is NoTokenState -> error("Unexpected state: $this")
        }
    }

    override fun observeCanSubmit(): Flow<Boolean> {
        return ready
    }

    /**
     * Emits true only in InitialState and FetchingInitialDataState. Once a load has succeeded or
     * failed, it emits false.
     */
    private val ready = ValidStateFlow(stateFlow)

    override fun observeSelectedInfo(): Flow<Optional<TextRef>> {
        return warning
    }

    /**
     * Emits the no-token text only in NoTokenState and an empty Optional in every other state.
     */
    private val warning = WarningFlow(stateFlow)

    /**
     * The state check runs inside the coroutine, so a call made while a load is still in
     * FetchingInitialDataState throws there rather than at the call site.
     */
    private fun fetchInitialData() {
        viewModelScope.launch {
            when(state.value) {
                InitialState, is HasTokensState, NoTokenState -> {
                    // Switching to fetching before the request marks the load as running. Both
                    // result branches below require the state to still be fetching and throw
                    // otherwise.
                    state.value = FetchingInitialDataState
                    when (val result = getCancelRideInitialDataAction.getCancelData(
                        cancelArgs.id,
                        cancelArgs.type
                    )) {
                        is Result.Failure -> {
                            val currentState = state.value
                            when(currentState) {
                                FetchingInitialDataState -> {
                                    // A failed load leaves no data. From NoTokenState, refresh is
                                    // the way to retry.
                                    state.value = NoTokenState
                                    effectsChannel.emit(result.error.value)
                                }
                                else -> error("Unexpected state: $currentState")
                            }
                        }
                        is Result.Success -> {
                            val currentState = state.value
                            when(currentState) {
                                FetchingInitialDataState -> {
                                    // A successful load always starts with no reason chosen and
                                    // ReadyStatus, which discards any earlier selection.
                                    state.value = HasTokensState(
                                        cancellationInfos = result.value.cancellationInfoList,
                                        cancellationReasons = result.value.cancellationReasons,
                                        selectedReason = null,
                                        cancellation = ReadyStatus
                                    )
                                }
                                else -> error("Unexpected state: $currentState")
                            }
                        }
                    }
                }
                FetchingInitialDataState -> error("Unexpected state: $this")
            }
        }
    }

    /**
     * A single ride is cancelled with the token of the first info only, so the list must not be
     * empty or first() throws. A ride series passes every info. Both calls pass selectedReason,
     * which may be null.
     */
    private suspend fun dispatchCancel(
        tokens: HasTokensState
    ): Result<Unit, ConnectivityState> {
        return when(cancelArgs.type) {
            RideType.RIDE -> cancelRideAction.cancelRide(
                cancelArgs.id,
                getFirstItemType(tokens.cancellationInfos),
                tokens.selectedReason
            )
            RideType.RIDE_SERIES -> cancelRideSeriesAction.cancelRideSeries(
                tokens.cancellationInfos,
                tokens.selectedReason
            )
        }
    }

    /**
     * True when at least one info carries a Voucher token with a non-zero fee. Example: tokens
     * [Voucher with zero fee, Voucher with 5 EUR, a non-Voucher] leave one Voucher after
     * filtering, so the result is true.
     */
    private fun hasItems(items: List<CancellationInfo>): Boolean {
        return filterEnabledItems(items).isNotEmpty()
    }

    /**
     * Adds the amounts of every Voucher, zero fees included, and takes the currency from the first
     * Voucher only. With no Voucher, first() throws, so callers check hasItems first. Example:
     * Vouchers of 300 and 250 in one currency give Money(550, that currency).
     */
    private fun buildSummary(items: List<CancellationInfo>): Money {
        return filterCancelRideItems(items).let {
            val totalAmount = it.sumOf { it.fee.amount }
            Money(totalAmount, it.first().fee.currency)
        }
    }

    private fun filterEnabledItems(items: List<CancellationInfo>): List<Voucher> {
        return filterCancelRideItems(items).filter { !it.fee.isZero() }
    }

    /**
     * Keeps each info's token when it is a Voucher and drops every other token kind, keeping the
     * original order.
     */
    private fun filterCancelRideItems(items: List<CancellationInfo>): List<Voucher> {
        return items.mapNotNull {
            when(val token = it.token) {
                is Voucher -> token
                else -> null
            }
        }
    }

    private fun getFirstItemType(items: List<CancellationInfo>): VoucherFee {
        return items.first().token
    }

    /**
     * The checks run in order. Processing wins over everything. Next, loaded data with a Voucher
     * that has a non-zero fee gives the amount text for the ride type. All other states, including
     * loading and NoTokenState, give the plain text for the ride type. Example: loaded data in
     * ReadyStatus with one 5 EUR Voucher on a RIDE gives rideMessageWithAmount with 5 EUR
     * formatted.
     */
    private fun buildMessage(state: CancelFlowState): TextRef {
        return when {
            state is HasTokensState && state.cancellation == ProcessingStatus -> TextRef.fromResource(
                ResourceIds.cancellingMessage
            )
            state is HasTokensState && hasItems(state.cancellationInfos) -> when(cancelArgs.type) {
                RideType.RIDE -> TextRef.fromResource(
                    ResourceIds.rideMessageWithAmount,
                    formatMoneyAction.format(buildSummary(state.cancellationInfos))
                )
                RideType.RIDE_SERIES -> TextRef.fromResource(
                    ResourceIds.rideSeriesMessageWithAmount,
                    formatMoneyAction.format(buildSummary(state.cancellationInfos))
                )
            }
            else -> when(cancelArgs.type) {
                RideType.RIDE -> TextRef.fromResource(
                    ResourceIds.rideMessage
                )
                RideType.RIDE_SERIES -> TextRef.fromResource(
                    ResourceIds.rideSeriesMessage
                )
            }
        }
    }

    /**
     * The plural quantity counts all infos, Vouchers or not, while the amount comes from Vouchers
     * only. Example: three infos, two of them Vouchers of 2 and 3, give quantity 3 with 5
     * formatted. Loaded data without a Voucher that has a non-zero fee gives the
     * no-cancellable-items text, and every other state gives empty.
     */
    private fun buildOptionalMessage(state: CancelFlowState): Optional<TextRef> {
        return when {
            state is HasTokensState && hasItems(state.cancellationInfos) -> TextRef.ofQuantityRes(
                StringIds.cancellationFees,
                state.cancellationInfos.count(),
                formatMoneyAction.format(buildSummary(state.cancellationInfos))
            ).toOptional()
            state is HasTokensState -> TextRef.fromResource(
                ResourceIds.noCancellableItems
            ).toOptional()
            else -> null.toOptional()
        }
    }

    /**
     * Each private Flow below wraps the upstream and, on each collect call, creates a fresh
     * collector. That collector filters or maps each value before forwarding it downstream.
     */
    private class CancellingStateFlow(
        private val upstream: Flow<CancelFlowState>
    ) : Flow<CancelFlowState> {

        override suspend fun collect(collector: FlowCollector<CancelFlowState>) {
            return CancellingStateCollector(collector).let {
                upstream.collect(it)
            }
        }
    }

    private class CancellingStateCollector(
        private val downstream: FlowCollector<CancelFlowState>
    ) : FlowCollector<CancelFlowState> {

        override suspend fun emit(value: CancelFlowState) {
            when {
                // Forwards only loaded states whose status is SuccessStatus and drops everything
                // else.
                value is HasTokensState && value.cancellation == SuccessStatus -> downstream.emit(
                    value
                )
            }
        }
    }

    /**
     * Narrows the upstream to HasTokensState and drops every other state, so downstream flows can
     * read the loaded lists directly.
     */
    private class LoadedStateFlow(
        private val upstream: Flow<CancelFlowState>
    ) : Flow<HasTokensState> {

        override suspend fun collect(collector: FlowCollector<HasTokensState>) {
            return LoadedStateCollector(collector).let {
                upstream.collect(it)
            }
        }
    }

    private class LoadedStateCollector(
        private val downstream: FlowCollector<HasTokensState>
    ) : FlowCollector<CancelFlowState> {

        override suspend fun emit(value: CancelFlowState) {
            when {
                value is HasTokensState -> downstream.emit(
                    value
                )
            }
        }
    }

    /**
     * Passes the same states as LoadedStateFlow: only HasTokensState, whatever its status.
     */
    private class ConfirmedStateFlow(
        private val upstream: Flow<CancelFlowState>
    ) : Flow<HasTokensState> {

        override suspend fun collect(collector: FlowCollector<HasTokensState>) {
            return ConfirmedStateCollector(collector).let {
                upstream.collect(it)
            }
        }
    }

    private class ConfirmedStateCollector(
        private val downstream: FlowCollector<HasTokensState>
    ) : FlowCollector<CancelFlowState> {

        override suspend fun emit(value: CancelFlowState) {
            when {
                value is HasTokensState -> downstream.emit(
                    value
                )
            }
        }
    }

    private class ValidStateFlow(
        private val upstream: Flow<CancelFlowState>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            return ValidStateCollector(collector).let {
                upstream.collect(it)
            }
        }
    }

    private class ValidStateCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<CancelFlowState> {

        /**
         * True for InitialState and FetchingInitialDataState. False for the two states that end a
         * load.
         */
        override suspend fun emit(value: CancelFlowState) {
            downstream.emit(
                value !is HasTokensState && value !is NoTokenState
            )
        }
    }

    private class ErrorMessageFlow(
        private val upstream: Flow<CancelFlowState>,
        private val viewModel: CancelRideViewModel
    ) : Flow<Optional<TextRef>> {

        override suspend fun collect(collector: FlowCollector<Optional<TextRef>>) {
            return ErrorMessageCollector(collector, viewModel).let {
                upstream.collect(it)
            }
        }
    }

    private class ErrorMessageCollector(
        private val downstream: FlowCollector<Optional<TextRef>>,
        private val viewModel: CancelRideViewModel
    ) : FlowCollector<CancelFlowState> {

        /**
         * Maps every state, with none dropped, through the view model's buildOptionalMessage.
         */
        override suspend fun emit(value: CancelFlowState) {
            downstream.emit(
                viewModel.buildOptionalMessage(value)
            )
        }
    }

    private class CancelEnabledFlow(
        private val upstream: Flow<CancelFlowState>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            return CancelEnabledCollector(collector).let {
                upstream.collect(it)
            }
        }
    }

    private class CancelEnabledCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<CancelFlowState> {

        override suspend fun emit(value: CancelFlowState) {
            downstream.emit(
                when (value) {
                    is HasTokensState -> !(value.cancellation == ProcessingStatus)
                    else -> false
                }
            )
        }
    }

    private class MessageFlow(
        private val upstream: Flow<CancelFlowState>,
        private val viewModel: CancelRideViewModel
    ) : Flow<TextRef> {

        override suspend fun collect(collector: FlowCollector<TextRef>) {
            return MessageCollector(collector, viewModel).let {
                upstream.collect(it)
            }
        }
    }

    private class MessageCollector(
        private val downstream: FlowCollector<TextRef>,
        private val viewModel: CancelRideViewModel
    ) : FlowCollector<CancelFlowState> {

        /**
         * Maps every state, with none dropped, through buildMessage.
         */
        override suspend fun emit(value: CancelFlowState) {
            downstream.emit(
                viewModel.buildMessage(value)
            )
        }
    }

    private class WarningFlow(
        private val upstream: Flow<CancelFlowState>
    ) : Flow<Optional<TextRef>> {

        override suspend fun collect(collector: FlowCollector<Optional<TextRef>>) {
            return WarningCollector(collector).let {
                upstream.collect(it)
            }
        }
    }

    private class WarningCollector(
        private val downstream: FlowCollector<Optional<TextRef>>
    ) : FlowCollector<CancelFlowState> {

        /**
         * Only NoTokenState produces text. Loading and loaded states clear it with an empty
         * Optional.
         */
        override suspend fun emit(value: CancelFlowState) {
            downstream.emit(
                when (value) {
                    is NoTokenState -> TextRef.fromResource(
                        ResourceIds.noTokenMessage
                    ).toOptional()
                    else -> Optional.empty()
                }
            )
        }
    }

    private class ItemNamesFlow(
        private val upstream: Flow<HasTokensState>
    ) : Flow<List<String>> {

        override suspend fun collect(collector: FlowCollector<List<String>>) {
            return ItemNamesCollector(collector).let {
                upstream.collect(it)
            }
        }
    }

    private class ItemNamesCollector(
        private val downstream: FlowCollector<List<String>>
    ) : FlowCollector<HasTokensState> {

        /**
         * Emitted for every loaded state, so a status change or a new selection sends the same
         * names again.
         */
        override suspend fun emit(value: HasTokensState) {
            downstream.emit(
                value.cancellationReasons.map {
                    it.text
                }
            )
        }
    }

    private class UnitFlow(
        private val upstream: Flow<CancelFlowState>
    ) : Flow<Unit> {

        override suspend fun collect(collector: FlowCollector<Unit>) {
            return UnitCollector(collector).let {
                upstream.collect(it)
            }
        }
    }

    private class UnitCollector(
        private val downstream: FlowCollector<Unit>,
    ) : FlowCollector<CancelFlowState> {

        /**
         * Each upstream value becomes one Unit, whatever it held.
         */
        override suspend fun emit(value: CancelFlowState) {
            downstream.emit(
                Unit
            )
        }
    }

    private class SelectionFlow(
        private val upstream: Flow<HasTokensState>,
        private val viewModel: CancelRideViewModel
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            return SelectionCollector(collector, viewModel).let {
                upstream.collect(it)
            }
        }
    }

    private class SelectionCollector(
        private val downstream: FlowCollector<Boolean>,
        private val viewModel: CancelRideViewModel
    ) : FlowCollector<HasTokensState> {

        /**
         * Emits for every loaded state, so changing selectedReason sends the same result again.
         */
        override suspend fun emit(value: HasTokensState) {
            downstream.emit(
                viewModel.hasItems(value.cancellationInfos)
            )
        }
    }
}
