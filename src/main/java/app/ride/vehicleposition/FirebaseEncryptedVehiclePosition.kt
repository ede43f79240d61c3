package app.ride.vehicleposition

import app.firebase.FirebaseRecord

/**
 * Every field has a default, which gives the no-argument constructor that snapshot getValue needs.
 */
data class FirebaseEncryptedVehiclePosition(
    @field:rb.f_2("debug_id") @JvmField val debugId: String? = null,
    @field:rb.f_2("encrypted_gcm") @JvmField val encrypted: String = "",
    @field:rb.f_2("iv_gcm") @JvmField val iv: String = "",
    @field:rb.f_2("tag_gcm") @JvmField val tag: String = ""
) : FirebaseRecord
