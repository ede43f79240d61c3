/*
 * Works out which screen the app should open with by running a fixed series of checks
 * (authentication, bootstrap, registration, missing email, marketing, onboarding, tracking,
 * permissions, product picker, failed payments, current ride) and handing them to a Detection,
 * whose execute call yields the Single result. Synchronous checks return a nullable
 * Detection.Result, and asynchronous ones return a Maybe that completes empty when the check has
 * nothing to show. The failed payment check reads and then sets a process-wide
 * skipFailedPaymentsPriming flag, so only the first workflow run in a process asks whether to
 * prime.
 */
package com.dormeria.ui.navigation.actions

import com.dormeria.feature.failedpayment.primer.action.ShouldShowFailedPaymentsPrimingAction
import com.dormeria.feature.user.missing.email.UserHasMissingEmailAction
import com.dormeria.lib.local.storage.PersistedValue
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.product.picker.primer.action.ShouldShowProductPickerPrimerAction
import com.dormeria.lib.tracking.TrackingConfiguration
import com.dormeria.lib.tracking.TrackingStatus
import com.dormeria.marketing.primer.action.ShouldShowMarketingPrimerAction
import com.dormeria.plugins.authorization.UserAuthRepository
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.permission.Permission
import com.dormeria.plugins.permission.PermissionRationaleSuppression
import com.dormeria.plugins.permission.PermissionRepository
import com.dormeria.plugins.ride.CurrentRideRepository
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.ui.screens.onboarding.OnboardingPersistedValue
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle

internal class DefaultDetectWorkflowAction(
    private val userAuthRepository: UserAuthRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val userProfileRepository: UserProfileRepository,
    private val currentRideRepository: CurrentRideRepository,
    private val permissionRepository: PermissionRepository,
    private val trackingConfiguration: TrackingConfiguration,
    private val permissionRationaleSuppression: PermissionRationaleSuppression,
    @OnboardingPersistedValue private val didShowOnboarding: PersistedValue<Boolean>,
    private val shouldShowProductPickerPrimerAction: ShouldShowProductPickerPrimerAction,
    private val shouldShowMarketingPrimerAction: ShouldShowMarketingPrimerAction,
    private val shouldShowFailedPaymentsPrimingAction: ShouldShowFailedPaymentsPrimingAction,
    private val skipFailedPaymentsPrimingAction: () -> Boolean,
    private val userHasMissingEmailAction: UserHasMissingEmailAction
) : DetectWorkflowAction {

    // Reads the shared flag, which is set once the failed payment priming has been checked
    @Inject
    constructor(
        userAuthRepository: UserAuthRepository,
        bootstrapRepository: BootstrapRepository,
        userProfileRepository: UserProfileRepository,
        currentRideRepository: CurrentRideRepository,
        permissionRepository: PermissionRepository,
        trackingConfiguration: TrackingConfiguration,
        permissionRationaleSuppression: PermissionRationaleSuppression,
        @OnboardingPersistedValue didShowOnboarding: PersistedValue<Boolean>,
        shouldShowProductPickerPrimerAction: ShouldShowProductPickerPrimerAction,
        shouldShowMarketingPrimerAction: ShouldShowMarketingPrimerAction,
        shouldShowFailedPaymentsPrimingAction: ShouldShowFailedPaymentsPrimingAction,
        userHasMissingEmailAction: UserHasMissingEmailAction
    ) : this(
        userAuthRepository,
        bootstrapRepository,
        userProfileRepository,
        currentRideRepository,
        permissionRepository,
        trackingConfiguration,
        permissionRationaleSuppression,
        didShowOnboarding,
        shouldShowProductPickerPrimerAction,
        shouldShowMarketingPrimerAction,
        shouldShowFailedPaymentsPrimingAction,
        { skipFailedPaymentsPriming },
        userHasMissingEmailAction
    )

    /**
     * Checks are registered in the listed order, with detect for synchronous and detectAsync for
     * Maybe-based checks. Dispatchers.Unconfined starts the coroutine on the subscribing thread
     * rather than switching threads first.
     */
    @Suppress("CognitiveComplexMethod")
    override operator fun invoke(): Single<DetectWorkflowAction.Result> = rxSingle(Dispatchers.Unconfined) {
        Detection().apply {
            detect(::userAuthentication)
            detectAsync(::bootstrap)
            detectAsync(::userRegistration)
            detectAsync(::missingEmail)
            detectAsync(::marketingPriming)
            detect(::onboarding)
            detectAsync(::trackingPriming)
            detect(::permissionsPriming)
            detectAsync(::productPickerPrimer)
            detectAsync(::failedPaymentPrimer)
            detectAsync(::currentRide)
        }.execute()
    }

    /**
     * No stored auth value means the user must sign in; this is the only check here that sets
     * shouldRedirect.
     */
    private fun userAuthentication(): Detection.Result? = when (userAuthRepository.getUserAuthValue()) {
        null -> Detection.Result(destination = Destination.User.Authentication, shouldRedirect = true)
        else -> null
    }

    /**
     * Yields no destination and completes empty once getBootstrap succeeds, so it only makes the
     * workflow wait for bootstrap; an error from getBootstrap surfaces as the error of this Maybe.
     */
    private fun bootstrap(): Maybe<Detection.Result> = bootstrapRepository.getBootstrap()
        .flatMapMaybe<Detection.Result> { Maybe.empty() }

    /**
     * Takes only the first profile emission; firstOrError fails if the stream completes without
     * one. A null profile counts as unregistered, just like isRegistered == false.
     */
    private fun userRegistration(): Maybe<Detection.Result> = userProfileRepository.userProfile
        .firstOrError()
        .flatMapMaybe { (userProfile) ->
            val shouldRegisterUser = userProfile == null || !userProfile.isRegistered

            if (shouldRegisterUser) Maybe.just(Detection.Result(destination = Destination.User.Registration))
            else Maybe.empty()
        }

    /**
     * Returning null from rxMaybe completes the Maybe empty, so both "email present" and an Error
     * result lead to no destination.
     */
    private fun missingEmail(): Maybe<Detection.Result> = rxMaybe {
        when (val result = userHasMissingEmailAction()) {
            is UserHasMissingEmailAction.Result.Success -> {
                if (result.hasMissingEmail) {
                    Detection.Result(destination = Destination.Generic.MissingEmail)
                } else {
                    null
                }
            }
            UserHasMissingEmailAction.Result.Error -> null
        }
    }

    /**
     * Synchronous: a stored true skips onboarding, and anything else routes to it.
     */
    private fun onboarding(): Detection.Result? = if (didShowOnboarding.getValue()) null
    else Detection.Result(destination = Destination.User.Onboarding)

    /**
     * Only DecisionPending prompts the tracking primer; any other status, once decided, completes
     * empty.
     */
    private fun trackingPriming(): Maybe<Detection.Result> = trackingConfiguration.trackingStatus
        .firstOrError()
        .flatMapMaybe { trackingStatus ->
            val shouldPrimeTracking = trackingStatus == TrackingStatus.DecisionPending

            if (shouldPrimeTracking) Maybe.just(Detection.Result(destination = Destination.Generic.TrackingPrimer))
            else Maybe.empty()
        }

    private fun marketingPriming(): Maybe<Detection.Result> = shouldShowMarketingPrimerAction()
        .flatMapMaybe { shouldShow ->
            if (shouldShow) Maybe.just(Detection.Result(destination = Destination.Generic.MarketingPrimer))
            else Maybe.empty()
        }

    /**
     * Shows the rationale only when the permission is DENIED_ONCE or NOT_ASKED and suppression is
     * off. For example, NOT_ASKED with suppression disabled gives PermissionRationale, while
     * NOT_ASKED with suppression enabled gives null.
     */
    private fun permissionsPriming(): Detection.Result? {
        val permission = permissionRepository.getCurrentPermission()
        return if (permission !in listOf(Permission.DENIED_ONCE, Permission.NOT_ASKED) ||
            permissionRationaleSuppression.enabled
        ) {
            null
        } else {
            Detection.Result(destination = Destination.Generic.PermissionRationale)
        }
    }

    private fun productPickerPrimer(): Maybe<Detection.Result> = shouldShowProductPickerPrimerAction()
        .flatMapMaybe { shouldShow ->
            if (shouldShow) {
                Maybe.just(Detection.Result(destination = Destination.Generic.ProductPickerPrimer))
            } else {
                Maybe.empty()
            }
        }

    /**
     * The skip check is evaluated before .also sets the shared flag to true, so the flag is read
     * as it was before this run. First run: reads false, sets true, then asks
     * shouldShowFailedPaymentsPrimingAction. Any later run: reads true and completes empty without
     * asking.
     */
    private fun failedPaymentPrimer(): Maybe<Detection.Result> = rxMaybe(Dispatchers.Unconfined) {
        val shouldSkipPriming = skipFailedPaymentsPrimingAction()
            .also { skipFailedPaymentsPriming = true }
        if (shouldSkipPriming) return@rxMaybe null

        return@rxMaybe when (shouldShowFailedPaymentsPrimingAction()) {
            true -> Detection.Result(destination = Destination.Generic.FailedPaymentPrimer)
            false -> null
        }
    }

    /**
     * A missing ride response or a ride without an id completes empty. Otherwise the ride status
     * screen opens for that id with forceTracking false.
     */
    private fun currentRide(): Maybe<Detection.Result> = currentRideRepository.getCurrentRide()
        .flatMapMaybe { (rideResponse) ->
            val currentRideId = rideResponse?.id
            if (currentRideId == null) {
                Maybe.empty()
            } else {
                val rideStatus = Destination.Ride.Status(rideId = currentRideId, forceTracking = false)
                Maybe.just(Detection.Result(destination = rideStatus))
            }
        }
}
