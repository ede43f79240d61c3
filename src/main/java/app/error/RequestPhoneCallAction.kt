/*
 * Suspending action that requests a phone call for a ride.
 */
package app.error

import text2.TextRef

interface RequestPhoneCallAction {

    sealed class Result {
        data class Success(val message: TextRef) : Result()
    }

    suspend operator fun invoke(rideId: String): Result
}
