/*
 * Reads the phone number from the fetched user profile, awaiting the repository's Rx result inside
 * a coroutine, and turns any failure caught while fetching or reading it into a Failure that
 * carries only Unit.
 */
package app.result

import app.userprofile.UserProfileRepository
import app.userprofile.fetch
import app.util.result.Result
import kotlinx.coroutines.rx2.await

internal class DefaultGetPhoneNumberAction(
    private val userProfileRepository: UserProfileRepository,
) : AsyncResultSource {

    override suspend fun fetchResult(): Result<String, Unit> {
        val result = Result.suspendCatching {
            userProfileRepository
                .fetch()
                .await()
                .get()
                .phoneNumber
        }
        // Any failure is reported without its cause
        return when (result) {
            is Result.Failure -> Result.Failure(Unit)
            is Result.Success -> result
        }
    }
}
