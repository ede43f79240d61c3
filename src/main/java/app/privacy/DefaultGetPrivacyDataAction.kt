/*
 * Turns each user profile emission into one settings result. An empty profile emits nothing. Each
 * present profile fetches the bootstrap again, checks the marketing channel and looks up the
 * ride-updates flag, then emits Success or a Failure. Null receipt and newsletter switches count
 * as off.
 */
package app.privacy

import app.bootstrap.BootstrapSource
import app.bootstrap.BootstrapSource.BootstrapResult
import app.userprofile.UserProfileRepository
import app.util.result.Result
import connectivity.ConnectivityState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asFlow

/**
 * The privacy settings of the signed-in user, again on every profile change: the profile's
 * switches, the client's privacy policy address (from the bootstrap), whether marketing
 * notifications can reach the user on [marketingNotificationChannelId], and whether ride updates
 * can be set.
 */
class DefaultGetPrivacyDataAction(
    private val userProfileRepository: UserProfileRepository,
    private val bootstrapSource: BootstrapSource,
    private val rideUpdatesEnabledAction: DefaultRideUpdatesEnabledAction,
    private val channelPolicy: ChannelPolicy,
    private val marketingNotificationChannelId: String
) : SettingsRepository {

    /**
     * mapNotNull drops empty Optionals, so a missing profile yields no item instead of a failure.
     */
    override fun observeSettings(): Flow<Result<SettingsRepository.Data, ConnectivityState>> =
        userProfileRepository.observeUserProfile().asFlow().mapNotNull { optional ->
            val profile = optional.orElse(null) ?: return@mapNotNull null
            // Failure.Connectivity is checked before the general Failure branch because it is also
            // a Failure. With the branches swapped, every failure would map to Unknown.
            when (val bootstrap = bootstrapSource.fetchBootstrap()) {
                is BootstrapResult.Success -> Result.Success(
                    SettingsRepository.Data(
                        bootstrap.bootstrap.client.privacyPolicyUrl,
                        profile.version,
                        profile.email,
                        profile.receipt ?: false,
                        profile.newsletter ?: false,
                        profile.marketingAllowed,
                        channelPolicy.isEnabledForChannel(marketingNotificationChannelId),
                        profile.isTrackingEnabled,
                        rideUpdatesEnabledAction.getFlag()
                    )
                )
                is BootstrapResult.Failure.Connectivity -> Result.Failure(ConnectivityState.Connectivity)
                is BootstrapResult.Failure -> Result.Failure(ConnectivityState.Unknown)
            }
        }
}
