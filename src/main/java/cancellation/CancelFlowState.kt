/*
 * Models the stages of ride cancellation: not started, loading, load failed, and loaded with
 * infos, reasons, an optional chosen reason and the cancel request's progress.
 */
package cancellation

import app.voucher.CancellationInfo
import app.voucher.CancellationReason

/**
 * State of the ride cancellation flow.
 */
internal sealed class CancelFlowState {
    object InitialState: CancelFlowState()
    object FetchingInitialDataState: CancelFlowState()
    object NoTokenState: CancelFlowState()
    data class HasTokensState(
        val cancellationInfos: List<CancellationInfo>,
        val cancellationReasons: List<CancellationReason>,
        val selectedReason: CancellationReason?,
        val cancellation: CancelStatus
    ): CancelFlowState()
}
