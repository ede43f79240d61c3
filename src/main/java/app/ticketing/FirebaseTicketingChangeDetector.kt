/*
 * Watches one voucher node in a user's ticketing tree and turns each decoded payload into a Unit
 * signal. Elements that are not TicketingFirebasePayload are dropped. A payload that carries a
 * debug id also starts a separate coroutine that sends a debug record to the passenger API, so the
 * flow does not wait for that call. Callers collect the returned flow. Its elements hold no data
 * and only mark that a change arrived.
 */
package app.ticketing

import app.api.PassengerApiService
import app.firebase.DatabaseQuery
import com.dormeria.lib.api.models.ApiFirebaseDebugRecordRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FirebaseTicketingChangeDetector(
    private val firebaseChangeDetector: DatabaseQuery,
    private val iokiService: PassengerApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : TicketingChangeDetector {
    /**
     * The Kotlin default-argument constructor in the form the Java module calls it: each bit set
     * in [defaults] (bit 2: dispatcher) leaves that argument at its default.
     */
    constructor(
        firebaseChangeDetector: DatabaseQuery,
        iokiService: PassengerApiService,
        dispatcher: CoroutineDispatcher?,
        defaults: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(firebaseChangeDetector, iokiService, if (defaults and 4 != 0) Dispatchers.Default else dispatcher!!)

    override suspend fun detectChanges(userId: String, voucherId: String): Flow<Unit> {
        // The same path is used for the query and inside the debug record, so the report names the
        // node that was watched; for example userId "u1" and voucherId "v9" give
        // "user/u1/ticketing/vouchers/v9".
        val path = "user/$userId/ticketing/vouchers/$voucherId"
        return firebaseChangeDetector
            .queryDatabase(userId, path) { it.getValue(TicketingFirebasePayload::class.java) }
            .filterIsInstance<TicketingFirebasePayload>()
            .onEach { payload ->
                payload.debugId?.let {
                    // A fresh scope is built for each payload and is not tied to the collector, so
                    // onEach returns at once and stopping collection does not cancel reports
                    // already launched.
                    CoroutineScope(dispatcher).launch {
                        // Report a debug record for the received payload
                        try {
                            iokiService.sendFirebaseDebugRecord(
                                it,
                                ApiFirebaseDebugRecordRequest(
                                    firebasePath = path,
                                    payload = ApiFirebaseDebugRecordRequest.Payload.RidePayload(
                                        updatedAt = payload.updatedAt,
                                        randomizedValue = payload.randomizedValue,
                                        debugId = it
                                    ),
                                )
                            )
                        } catch (e: Exception) {
                            // Failures of the debug report are ignored
                        }
                    }
                }
            }
            .map { }
    }
}
