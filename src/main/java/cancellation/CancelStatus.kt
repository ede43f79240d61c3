/*
 * Progress of a cancel request: ready, processing, succeeded or failed.
 */
package cancellation

internal sealed class CancelStatus {
    object ReadyStatus : CancelStatus()
    object ProcessingStatus : CancelStatus()
    object SuccessStatus : CancelStatus()
    object FailureStatus : CancelStatus()
}
