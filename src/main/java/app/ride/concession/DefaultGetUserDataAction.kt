/*
 * Streams UserData by pairing each user profile emission with a single personal-discounts fetch,
 * then reading bootstrap feature flags and the client card id inside the combine. The concession
 * is the formatted discount pair when the formatter yields one. Otherwise it is a not-applied
 * state carrying the card id, but only when both the discount and student features are on.
 */
package app.ride.concession

import account.manage.WelsaVikMapper2
import app.api.ApiResult
import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull
import app.logging.logWarning
import app.rx.flattenOptionalObservable
import app.ride.concession.calls.UserData
import app.userprofile.UserProfileRepository
import com.dormeria.lib.api.models.ApiWelsaVikResponse
import com.dormeria.lib.api.models.hasMobilityServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import text2.TextRef

internal class DefaultGetUserDataAction(
    private val userProfileRepository: UserProfileRepository,
    private val bootstrapRepository: BootstrapSource,
    private val iokiService: PassengerApiService,
    private val personalDiscountsFormatter: WelsaVikMapper2,
) : ConcessionStateProvider {

    /**
     * Every failure kind is logged and replaced by an empty list, so errors never reach the stream
     * and mapPair alone decides whether a pair results.
     */
    private fun mapDiscountsResult(
        result: ApiResult<List<ApiWelsaVikResponse>>,
    ): Pair<TextRef, TextRef?>? {
        val discounts = result.foldResult(
            onSuccess = { it },
            onApiError = {
                logApiError(it) { "Can't get personal discounts" }
                emptyList()
            },
            onNoConnectivity = {
                logWarning(it.error)
                emptyList()
            },
            onTechnicalError = {
                logWarning(it.error)
                emptyList()
            },
        )
        return personalDiscountsFormatter.mapPair(discounts)
    }

    override fun observeState(): Flow<UserData> {
        val flowableState =
            userProfileRepository.observeUserProfile().flattenOptionalObservable().asFlow()
        // flowOf(Unit) emits once, so discounts are requested once per collection, and combine
        // reuses that result for every later profile.
        val flowablePersonalDiscounts = flowOf(Unit)
            .map { iokiService.listPersonalDiscounts() }

        return flowableState.combine(flowablePersonalDiscounts) { userProfile, personalDiscountsApiResult ->
            val bootstrapResponse = bootstrapRepository.bootstrapOrNull()
            val discountsEnabled = bootstrapResponse?.provider?.features?.personalDiscounts == true
            val studentsEnabled = bootstrapResponse?.provider?.features?.students == true
            // A blank card id counts as missing, so a value of " " blocks the NotApplied branch.
            val cardId = bootstrapResponse?.clientInfo?.cardId?.ifBlank { null }
            val slidingDiscount = mapDiscountsResult(personalDiscountsApiResult)
            val isMobilityServicesEnabled =
                bootstrapResponse?.provider?.features?.hasMobilityServices() == true

            // With no discount pair, discounts on, students off and a card id present, the result
            // is still null.
            val concessionStatus = when {
                // first priority, let's check if there is actually a personal discount
                slidingDiscount != null ->
                    ConcessionState.Applied(slidingDiscount.first, slidingDiscount.second)

                // second priority, check if the feature is enabled and the card id exists
                discountsEnabled && studentsEnabled && cardId != null ->
                    ConcessionState.NotApplied(cardId)

                // otherwise there is no concession to show
                else -> null
            }
            UserData(
                userProfile = userProfile,
                concession = concessionStatus,
                mobilityServicesEnabled = isMobilityServicesEnabled,
            )
        }
    }
}
