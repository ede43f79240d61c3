/*
 * Decides whether the user still has to supply an email. It fetches bootstrap data, then reads the
 * first emitted user profile. It returns Success(true) only when bootstrap requires an email and
 * the profile's email is null or empty, and any exception is logged and turned into Error.
 */
package missingemail

import app.bootstrap.BootstrapSource
import app.bootstrap.BootstrapSource.BootstrapResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import app.logging.logError
import missingemail.UserHasMissingEmailAction.UserHasMissingEmailResult
import missingemail.UserHasMissingEmailAction.UserHasMissingEmailResult.Error
import missingemail.UserHasMissingEmailAction.UserHasMissingEmailResult.Success
import optional.orNull
import app.userprofile.UserProfileRepository

class DefaultUserHasMissingEmailAction(
  private val bootstrapRepository: BootstrapSource,
  private val userProfileRepository: UserProfileRepository
) : UserHasMissingEmailAction {
  override suspend operator fun invoke(): UserHasMissingEmailResult {
    return try {
      coroutineScope {
        val bootstrapResult = bootstrapRepository.fetchBootstrap()
        // If the bootstrap fetch is not a Success, the check ends with Error before the profile is
        // read.
        if (bootstrapResult !is BootstrapResult.Success) {
          return@coroutineScope Error
        }

        val userProfile = userProfileRepository.observeUserProfile().firstOrError().await().orNull()
        val emailIsRequired = bootstrapResult.bootstrap.user.requirements.emailRequired()
        // A missing profile counts as a missing email: required=true with no profile gives true,
        // while required=false gives false whatever the profile holds.
        val userHasMissingEmail = emailIsRequired && userProfile?.email.isNullOrEmpty()
        Success(userHasMissingEmail)
      }
    } catch (e: Exception) {
      logError(e)
      Error
    }
  }
}
