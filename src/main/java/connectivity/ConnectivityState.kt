/*
 * Describes why a request failed: no connectivity, a known message, or an unknown reason;
 * companion factories wrap each state in Result.Failure.
 */
package connectivity

import app.resources3.ResourceIds
import app.util.result.Result
import text2.TextRef

sealed class ConnectivityState(val value: TextRef){
    /** The text to show for this state. */
    val message: TextRef get() = value

    /**
     * Connectivity and Unknown are data objects, so their factories wrap the same single instance
     * on each call, while known() makes a new Known for each message.
     */
    companion object {
        fun connectivity(): Result.Failure<Connectivity> = Result.Failure(Connectivity)
        fun known(message: TextRef): Result.Failure<Known> = Result.Failure(Known(message))
        fun unknown(): Result.Failure<Unknown> = Result.Failure(Unknown)

        // Other names the callers use for the same factories.
        fun connectivityFailure(): Result.Failure<Connectivity> = connectivity()
        fun genericError(): Result.Failure<Unknown> = unknown()
        fun genericFailure(): Result.Failure<Unknown> = unknown()
        fun unknownFailure(): Result.Failure<Unknown> = unknown()
        fun failure(): Result.Failure<Unknown> = unknown()
    }
    data object Connectivity : ConnectivityState(TextRef.ofResource(ResourceIds.connectivity_label_connectivity))
    data class Known(val errorMessage: TextRef) : ConnectivityState(errorMessage)
    data object Unknown : ConnectivityState(TextRef.ofResource(ResourceIds.connectivity_label_network_unknown))
}
