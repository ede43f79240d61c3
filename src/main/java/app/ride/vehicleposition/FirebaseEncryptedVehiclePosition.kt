/*
 * Holds one encrypted vehicle-position record read from the database, with serialized names
 * mapping the stored keys onto its fields.
 */
package app.ride.vehicleposition

import app.firebase.FirebaseRecord
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-argument constructor exists; a non-null debugId triggers a
 * debug-record upload before decryption.
 */
data class FirebaseEncryptedVehiclePosition(
    @field:SerializedName("debug_id") @JvmField val debugId: String? = null,
    @field:SerializedName("encrypted_gcm") @JvmField val encrypted: String = "",
    @field:SerializedName("iv_gcm") @JvmField val iv: String = "",
    @field:SerializedName("tag_gcm") @JvmField val tag: String = ""
) : FirebaseRecord
