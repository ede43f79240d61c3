package app.ride.vehicleposition

import app.api.PassengerApiService
import app.firebase.DatabaseQuery
import app.firebase.FirebaseDataSource
import app.logging.logWarning
import com.dormeria.lib.api.models.ApiFirebaseDebugRecordRequest
import com.dormeria.lib.api.models.ApiVehiclePosition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Observes the user's ongoing ride and decrypts and return the latest vehicle position, if there
 * is currently an ongoing ride.
 *
 * @param authenticator Used to fetch the decryption key for the user.
 * @param firebaseChangeDetector Used to fetch vehicle position updates from firebase.
 * @param decrypter The string decryption service.
 * @param iokiService The application's [PassengerApiService].
 * @param dispatcher The [CoroutineDispatcher] to use for network calls off the main thread.
 */
internal class FirebaseVehiclePositionChangeDetector(
    private val authenticator: FirebaseDataSource,
    private val firebaseChangeDetector: DatabaseQuery,
    private val decrypter: Decryptor = AesGcmDecrypter(),
    private val iokiService: PassengerApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val moshiAdapter: JsonAdapter<ApiVehiclePosition> =
        Moshi.Builder().build().adapter(ApiVehiclePosition::class.java).lenient()
) : VehiclePositionFetcher {

    /**
     * The Kotlin default-argument constructor in the form the Java module calls it: each bit set
     * in [defaults] (bit 2: decrypter, bit 4: dispatcher, bit 5: moshiAdapter) leaves that argument at its default.
     */
    constructor(
        authenticator: FirebaseDataSource,
        firebaseChangeDetector: DatabaseQuery,
        decrypter: Decryptor?,
        iokiService: PassengerApiService,
        dispatcher: CoroutineDispatcher?,
        moshiAdapter: JsonAdapter<ApiVehiclePosition>?,
        defaults: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        authenticator,
        firebaseChangeDetector,
        if (defaults and 4 != 0) AesGcmDecrypter() else decrypter!!,
        iokiService,
        if (defaults and 16 != 0) Dispatchers.Default else dispatcher!!,
        if (defaults and 32 != 0) Moshi.Builder().build().adapter(ApiVehiclePosition::class.java).lenient() else moshiAdapter!!,
    )

    /**
     * Tries to decrypt the given [FirebaseEncryptedVehiclePosition].
     * Allows deserialization errors of the decrypted vehicle position.
     *
     * @receiver FirebaseEncryptedVehiclePosition
     * @param key The key to be used for the decryption
     * @return the decrypted vehicle position or null if it could not be decrypted
     */
    private fun FirebaseEncryptedVehiclePosition.decryptOrNull(key: String): ApiVehiclePosition? =
        try {
            // Bad Base64, a failed tag check or unusable JSON all throw here, and the catch below
            // handles each of them.
            parsePosition(
                decrypter.decrypt(iv, tag, key, encrypted)
            )
        } catch (exception: Exception) {
            // Returning null lets mapNotNull drop an update that cannot be read, without ending
            // the flow.
            logWarning(this, exception)
            null
        }

    /**
     * Parse the given JSON string into a Vehicle position.
     *
     * @throws [IllegalArgumentException] If the JSON string cannot be parsed into a vehicle
     * position.
     */
    private fun parsePosition(json: String): ApiVehiclePosition {
        // fromJson returns null for a JSON null literal. requireNotNull turns that into an
        // exception, which decryptOrNull then catches.
        return requireNotNull(moshiAdapter.fromJson(json)) {
            "Failed to decrypt Vehicle Position"
        }
    }

    /**
     * The token is fetched again for each update. A null token skips that update, and the flow
     * keeps running.
     */
    override suspend fun fetchVehiclePosition(userId: String, rideId: String): Flow<ApiVehiclePosition> {
        // The debug record reports this ride path, not the vehicle_position child that is queried.
        val path = "user/$userId/rides/$rideId"
        // filterIsInstance drops snapshots where getValue returns null, such as a missing
        // vehicle_position node.
        return firebaseChangeDetector.queryDatabase(userId, "$path/vehicle_position") { dataSnapshot ->
            dataSnapshot.getValue(FirebaseEncryptedVehiclePosition::class.java)
        }.filterIsInstance<FirebaseEncryptedVehiclePosition>().onEach {
            // The debug upload runs in its own scope, so it never delays the position update and
            // is not cancelled with the collector.
            it.debugId?.let { debugId ->
                CoroutineScope(dispatcher).launch {
                    try {
                        iokiService.sendFirebaseDebugRecord(
                            debugId,
                            ApiFirebaseDebugRecordRequest(
                                firebasePath = path,
                                payload = ApiFirebaseDebugRecordRequest.Payload.VehiclePositionPayload(
                                    debugId = debugId,
                                    encrypted = it.encrypted,
                                    iv = it.iv,
                                    tag = it.tag
                                )
                            )
                        )
                    } catch (exception: Exception) {
                        // Failures to send the debug record are ignored
                    }
                }
            }
        }.mapNotNull { firebasePosition ->
            authenticator.fetchToken(userId)?.let { key -> firebasePosition.decryptOrNull(key) }
        }
    }
}
