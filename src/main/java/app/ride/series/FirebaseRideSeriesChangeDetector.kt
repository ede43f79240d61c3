/*
 * Turns a database query on one user's ride-series node into a flow of Unit change signals. Each
 * snapshot is decoded by the private mapper, and values that are not RideSeriesFirebasePayload are
 * dropped. When a payload carries a debug id, the method reports it to the passenger API. That
 * report runs in its own coroutine on the injected dispatcher, so the flow emits without waiting
 * for the call.
 */
package app.ride.series

import app.api.PassengerApiService
import app.firebase.DatabaseQuery
import app.firebase.FirebaseRecord
import com.google.firebase.database.DataSnapshot
import com.dormeria.lib.api.models.ApiFirebaseDebugRecordRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class FirebaseRideSeriesChangeDetector(
    private val firebaseChangeDetector: DatabaseQuery,
    private val iokiService: PassengerApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : SeriesRepository {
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

    override suspend fun fetchSeries(userId: String, rideSeriesId: String): Flow<Unit> {
        // The same path string is both queried and echoed back in the debug report, so the two
        // always match.
        val firebasePath = "user/$userId/ride_series/$rideSeriesId"
        // Only values that are RideSeriesFirebasePayload instances pass the filter, and any other
        // value reaching the flow, including null, is discarded.
        return firebaseChangeDetector.queryDatabase(
            userId = userId,
            firebasePath = firebasePath,
            snapshotToPayloadMapping = SnapshotToPayloadMapper,
        )
            .filterIsInstance<RideSeriesFirebasePayload>()
            .map { payload ->
                val debugId = payload.debugId
                // A report is sent only when debugId is non-null, but the map still emits Unit for
                // every payload, so collectors see each change either way.
                if (debugId != null) {
                    // Report the received record to the backend without blocking the flow
                    CoroutineScope(dispatcher).launch {
                        // Any exception from building or sending the report is swallowed inside
                        // this coroutine, so a failed report neither cancels the flow nor reaches
                        // the collector.
                        try {
                            val firebaseRequest = ApiFirebaseDebugRecordRequest(
                                firebasePath,
                                ApiFirebaseDebugRecordRequest.Payload.RidePayload(
                                    payload.updatedAt,
                                    payload.randomizedValue,
                                    payload.debugId,
                                ),
                            )
                            iokiService.sendFirebaseDebugRecord(debugId, firebaseRequest)
                        } catch (e: Exception) {
                            // ignore
                        }
                    }
                }
            }
    }

    /**
     * Passed to queryDatabase as the snapshot decoder, it returns whatever DataSnapshot.getValue
     * yields for the payload class, which is null for an empty snapshot.
     */
    private object SnapshotToPayloadMapper : (DataSnapshot) -> FirebaseRecord? {
        override fun invoke(dataSnapshot: DataSnapshot): FirebaseRecord? {
            return dataSnapshot.getValue(RideSeriesFirebasePayload::class.java)
        }
    }
}
