/*
 * Decides which screen the app opens at start by running a fixed series of checks: authentication,
 * bootstrap, app update, registration, email, marketing, onboarding, tracking consent, location
 * permission, failed payments and the current ride. getResult hands each check to
 * DetectWorkflowAction as a block, in the order written, and returns what its execute call
 * produces. Each block returns a DetectionResult naming a destination, or null when its check does
 * not apply. The bootstrap check is the exception: it throws on any failure instead. The only
 * state written here is the FlagStore flag set by the failed-payment check.
 */
package workflow

import app.bootstrap.BootstrapSource.BootstrapResult
import app.bootstrap.BootstrapSource
import app.checks.SuspendCondition
import app.loading.SuspendLoader
import app.location.actions.PermissionCheck
import app.location.actions.PermissionFlowSource
import app.logging.LogLevel
import app.logging.Logger
import app.navigation2.AuthenticationScreen
import app.navigation2.BookingDestination
import app.navigation2.FailedPaymentDestination
import app.navigation2.MarketingDestination
import app.navigation2.MissingEmailDestination
import app.navigation2.OnboardingScreen
import app.navigation2.PermissionRationaleScreen
import app.navigation2.RegistrationScreen
import app.navigation2.StatusDestination
import app.navigation2.TrackingPrimerScreen
import app.preferences.Preference
import com.dormeria.lib.api.models.ApiRideState as RideState
import app.update.UpdateChecker
import app.userprofile.UserProfileRepository
import app.util.optional.OptionalKt.orNull
import analytics.ConsentStatus
import analytics.TrackingConsentSource
import com.dormeria.lib.api.models.ApiRideResponse
import current.ride.RideApi
import java.io.IOException
import kotlinx.coroutines.rx2.await
import missingemail.UserHasMissingEmailAction
import missingemail.UserHasMissingEmailAction.UserHasMissingEmailResult
import userauth.UserAuthRepository
import workflow.DetectWorkflowAction.Result as DetectionResult
import workflow.WorkflowDetector.WorkflowResult

internal class DefaultDetectWorkflowAction @JvmOverloads constructor(
    private val userAuthRepository: UserAuthRepository,
    private val bootstrapRepository: BootstrapSource,
    private val userProfileRepository: UserProfileRepository,
    private val getCurrentRideAction: RideApi,
    private val shouldSuppressLocationPermissionRationaleAction: PermissionCheck,
    private val getLocationPermissionAction: PermissionFlowSource,
    private val trackingConfiguration: TrackingConsentSource,
    private val didShowOnboarding: Preference<Boolean>,
    private val shouldShowMarketingPrimerAction: SuspendCondition,
    private val shouldShowFailedPaymentsPrimingAction: SuspendLoader,
    private val skipFailedPaymentsPrimingAction: () -> Boolean = { FlagStore.getEnabled() },
    private val userHasMissingEmailAction: UserHasMissingEmailAction,
    private val checkPlayStoreForUpdateAction: UpdateChecker,
) : WorkflowDetector {

    // Blocks are added in this sequence, so reordering these calls changes the order in which
    // DetectWorkflowAction receives the checks.
    override suspend fun getResult(): WorkflowResult {
        return DetectWorkflowAction().apply {
            addBlock {
                userAuthentication()
            }
            addBlock(::bootstrap)
            addBlock(::checkInAppUpdate)
            addBlock(::userRegistration)
            addBlock(::missingEmail)
            addBlock(::marketingPriming)
            addBlock {
                onboarding()
            }
            addBlock(::trackingPriming)
            addBlock(::permissionsPriming)
            addBlock(::failedPaymentPrimer)
            addBlock(::currentRide)
        }.execute()
    }

    private suspend fun userRegistration(): DetectionResult? {
        // Takes only the first emitted profile. An empty Optional becomes null through orNull, and
        // a stream that completes without emitting makes firstOrError fail, which await rethrows.
        val userProfile = userProfileRepository.observeUserProfile()
            .firstOrError()
            .await()
            .let(::orNull)

        // A missing profile counts the same as an unregistered one.
        return if (userProfile == null || !userProfile.isRegistered) {
            DetectionResult(RegistrationScreen.INSTANCE)
        } else {
            null
        }
    }

    @Suppress("ThrowsCount")
    private suspend fun bootstrap(): DetectionResult? {
        // Success is the only outcome that returns. A connectivity failure throws IOException,
        // which sets it apart by type from the plain Exception thrown for every other result.
        return when (bootstrapRepository.fetchBootstrap()) {
            is BootstrapResult.Success -> null
            BootstrapResult.Failure.Connectivity.INSTANCE -> throw IOException()
            BootstrapResult.Failure.Generic.INSTANCE -> throw Exception()
            is BootstrapResult.Failure.ApiError -> throw Exception()
            is BootstrapResult.Failure.ApiError.Intercepted -> throw Exception()
            else -> throw Exception()
        }
    }

    private suspend fun checkInAppUpdate(): DetectionResult? {
        // The update result is ignored and the block always returns null, but any exception from
        // checkForUpdate propagates.
        checkPlayStoreForUpdateAction.checkForUpdate()
        return null
    }

    private suspend fun currentRide(): DetectionResult? {
        // With no current ride, this block yields no destination.
        val currentRide: ApiRideResponse = getCurrentRideAction.fetchRide() ?: return null

        val rideId = currentRide.id
        // Only the first offered solution is used. For example, a READY ride offering solutions s1
        // and s2 leads to BookingDestination(rideId, s1.id).
        val offeredSolution = currentRide.offeredSolutions.firstOrNull()

        // Branches are checked top to bottom. NOT_STARTED yields null, waiting states go to
        // booking, and any other state goes to StatusDestination(rideId, false).
        return when {
            currentRide.isNotStarted -> null
            currentRide.isRideAwaitingDriver && offeredSolution != null -> {
                DetectionResult(BookingDestination(rideId, offeredSolution.id))
            }
            currentRide.isRideAwaitingDriver && offeredSolution == null -> {
                // A waiting ride with no solutions is only logged, at error level if loggable, and
                // yields no destination.
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.error(
                        this,
                        "Ride('$rideId') is in creation mode but offeredSolutions are empty... Backend bug?",
                        null,
                    )
                }
                null
            }
            else -> DetectionResult(StatusDestination(rideId, false))
        }
    }

    private suspend fun failedPaymentPrimer(): DetectionResult? {
        // The skip value is read before setEnabled(true). With the default lambda, a run that
        // finds the flag off may still show the primer, but any later run against the same store
        // reads it as on and returns null.
        val skip = skipFailedPaymentsPrimingAction()

        FlagStore.setEnabled(true)

        if (skip) return null

        return if (shouldShowFailedPaymentsPrimingAction.load()) {
            DetectionResult(FailedPaymentDestination.INSTANCE)
        } else {
            null
        }
    }

    // These three states count as waiting for a driver.
    private val ApiRideResponse.isRideAwaitingDriver: Boolean
        get() =
            this.state == RideState.SEARCHING ||
                this.state == RideState.READY ||
                this.state == RideState.PASSENGER_ACCEPTED

    private val ApiRideResponse.isNotStarted: Boolean
        get() =
            this.state == RideState.NOT_STARTED

    private suspend fun marketingPriming() = when {
        shouldShowMarketingPrimerAction.isSatisfied() -> DetectionResult(MarketingDestination.INSTANCE)
        else -> null
    }

    private suspend fun missingEmail(): DetectionResult? {
        // A failed lookup (Error) is treated like having an email and yields no destination.
        return when (val result = userHasMissingEmailAction()) {
            is UserHasMissingEmailResult.Success -> when {
                result.hasMissingEmail -> DetectionResult(MissingEmailDestination.INSTANCE)
                else -> null
            }
            UserHasMissingEmailResult.Error -> null
        }
    }

    private fun onboarding() = when {
        // The onboarding screen is chosen while the preference is still false.
        !didShowOnboarding.value -> DetectionResult(OnboardingScreen.INSTANCE)
        else -> null
    }

    private suspend fun permissionsPriming(): DetectionResult? {
        val locationPermissionGranted = getLocationPermissionAction.getFlow().value
        // The rationale screen is chosen only when both values are false.
        val locationPermissionBlocked = shouldSuppressLocationPermissionRationaleAction.isGranted()

        return when {
            !locationPermissionGranted && !locationPermissionBlocked -> DetectionResult(PermissionRationaleScreen.INSTANCE)
            else -> null
        }
    }

    private suspend fun trackingPriming(): DetectionResult? {
        // Only the first emitted consent status is used, and an empty stream fails through
        // firstOrError and await.
        val trackingConsentStatus = trackingConfiguration
            .observeConsent()
            .firstOrError()
            .await()

        return when {
            // Every status other than DecisionPending skips the primer.
            trackingConsentStatus == ConsentStatus.DecisionPending -> DetectionResult(TrackingPrimerScreen.INSTANCE)
            else -> null
        }
    }

    private fun userAuthentication(): DetectionResult? {
        return when (userAuthRepository.userAuth) {
            // This is the only block that sets isRootWorkflow to true.
            null -> DetectionResult(AuthenticationScreen.INSTANCE, isRootWorkflow = true)
            else -> null
        }
    }
}
