/*
 * Turns Firebase updates at one rider's ride path into a stream of bare change signals. The
 * database query decodes each snapshot into a payload, and any value that is not a payload is
 * dropped. Each payload carrying a debug id starts a background upload of a debug record, then
 * every payload is mapped to Unit. The upload runs in its own scope on the injected dispatcher, so
 * it neither delays nor fails the returned flow.
 */
package ride

import android.annotation.SuppressLint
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

/**
 * [RideChangeDetector] that uses Firebase.
 */
class FirebaseRideChangeDetector(
    private val firebaseChangeDetector: DatabaseQuery,
    private val iokiService: PassengerApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : RideChangeDetector {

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
    ) : this(firebaseChangeDetector, iokiService, if (defaults and 4 != 0) Dispatchers.IO else dispatcher!!)

    /**
     * The lint check for unused results is silenced here because the Job returned by launch is not
     * stored.
     */
    @SuppressLint("CheckResult")
    override suspend fun observeChanges(shortId: String, firebaseRideId: String): Flow<Unit> {
        // The query reads this path with a /ride suffix, and the debug record reports the path
        // without it; for example, shortId ab and ride id 7 give user/ab/rides/7.
        val ridePath = "user/$shortId/rides/$firebaseRideId"
        return firebaseChangeDetector
            .queryDatabase(
                shortId,
                "$ridePath/ride",
            ) { dataSnapshot -> dataSnapshot.getValue(RideFirebasePayload::class.java) }
            .filterIsInstance<RideFirebasePayload>()
            .onEach { payload ->
                payload.debugId?.let {
                    // A fresh scope for each payload means that uploads are not cancelled when
                    // collection of the returned flow stops.
                    CoroutineScope(dispatcher).launch {
                        try {
                            iokiService.sendFirebaseDebugRecord(
                                payload.debugId,
                                ApiFirebaseDebugRecordRequest(
                                    firebasePath = ridePath,
                                    payload = ApiFirebaseDebugRecordRequest.Payload.RidePayload(
                                        updatedAt = payload.updatedAt,
                                        randomizedValue = payload.randomizedValue,
                                        debugId = payload.debugId
                                    )
                                )
                            )
                        } catch (ex: Exception) {
                            // Sending the debug record is best effort; failures are ignored.
                        }
                    }
                }
            }.map {}
    }
}
