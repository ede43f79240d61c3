/*
 * Answers whether the marketing primer should show. That needs the feature flag on, the bootstrap
 * provider's marketing feature set, and no marketingAllowed answer on the profile yet. The checks
 * run in that order and stop at the first failure, so later suspend calls are skipped.
 */
package app.checks

import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull
import marketing2.FeatureFlag
import app.userprofile.UserProfileRepository
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.rx2.await

class DefaultShouldShowMarketingPrimerAction(
  private val bootstrapRepository: BootstrapSource,
  private val userProfileRepository: UserProfileRepository,
  private val isMarketingSupportedAction: FeatureFlag,
) : SuspendCondition {
  override suspend fun isSatisfied(): Boolean {

    if (!isMarketingSupportedAction.isEnabled()) {
      return false
    }

    if (!marketingFeatureEnabled()) {
      return false
    }
    // Null means no choice is recorded, so an explicit true or false both give false.
    return userAllowsMarketing() == null
  }

  private suspend fun marketingFeatureEnabled(): Boolean {
    val bootstrapResult = bootstrapRepository.bootstrapOrNull()
    // A null bootstrap, or a null at any step of the chain, compares unequal to true and gives
    // false.
    return bootstrapResult?.provider?.features?.marketing == true
  }

  private suspend fun userAllowsMarketing(): Boolean? = userProfileRepository
    .observeUserProfile()
    .firstOrError()
    .await()
    .getOrNull()?.marketingAllowed
}
