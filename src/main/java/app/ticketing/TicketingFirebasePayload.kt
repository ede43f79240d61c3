/*
 * Holds the values read from a voucher's database node, mapped from snake_case JSON names, with
 * empty-string and null defaults.
 */
package app.ticketing

import app.firebase.FirebaseRecord
import app.serialization.JsonName

data class TicketingFirebasePayload(
    @field:JsonName("debug_id") val debugId: String? = null,
    @field:JsonName("randomized_value") val randomizedValue: String = "",
    @field:JsonName("updated_at") val updatedAt: String = "",
) : FirebaseRecord
