/*
 * Ride record read from Firebase, with snake_case JSON keys set by SerializedName; missing values
 * default to null or empty strings.
 */
package ride

import app.firebase.FirebaseRecord
import com.google.gson.annotations.SerializedName

internal data class RideFirebasePayload(
    @SerializedName(value = "debug_id")
    val debugId: String? = null,
    @SerializedName(value = "randomized_value")
    val randomizedValue: String = "",
    @SerializedName(value = "updated_at")
    val updatedAt: String = "",
) : FirebaseRecord
