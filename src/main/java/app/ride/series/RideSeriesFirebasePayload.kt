/*
 * Holds the decoded fields of one ride-series record, typed as a FirebaseRecord so the generic
 * query can carry it.
 */
package app.ride.series

import app.firebase.FirebaseRecord
import com.google.gson.annotations.SerializedName

data class RideSeriesFirebasePayload(
    @SerializedName("debug_id")
    val debugId: String? = null,
    @SerializedName("randomized_value")
    val randomizedValue: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = ""
) : FirebaseRecord
