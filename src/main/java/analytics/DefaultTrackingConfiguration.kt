package analytics

import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull
import app.userprofile.UserProfile
import app.userprofile.UserProfileRepository
import app.util.optional.isDecisionPending
import app.util.optional.optionalBoolean
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import java.util.Optional

/**
 * Default implementation of [TrackingConsentSource] that determines consent status based on:
 *
 * - Global tracking configuration from the bootstrap API
 * - User-specific tracking preferences from the user profile
 *
 * The implementation combines two data streams:
 * 1. The global tracking status from the bootstrap API
 * 2. The user's tracking preference from their profile
 *
 * It maps these to the appropriate [ConsentStatus]:
 * - [ConsentStatus.DecisionPending] when consent decision is needed
 * - [ConsentStatus.Active] when tracking is allowed
 * - [ConsentStatus.Inactive] when tracking is disallowed
 *
 * @property bootstrapRepository Repository that provides global tracking configuration
 * @property userProfileRepository Repository that provides user-specific consent preferences
 */
class DefaultTrackingConfiguration(
	private val bootstrapRepository: BootstrapSource,
	private val userProfileRepository: UserProfileRepository,
) : TrackingConsentSource {

	/**
	 * Observes the current tracking consent status.
	 *
	 * The implementation combines global and user-specific tracking settings
	 * to determine if tracking is allowed, disallowed, or requires a decision.
	 *
	 * @return An [Observable] that emits the current [ConsentStatus]
	 */
	override fun observeConsent(): Observable<ConsentStatus> {
		val globalTrackingStatus = rxSingle(Dispatchers.IO) {
			val bootstrap = bootstrapOrNull(bootstrapRepository)
			// A missing bootstrap or any null along this chain counts as tracking disabled.
			bootstrap
				?.provider
				?.features
				?.tracking
				?: false
		}.toObservable()

		val userProfiles = userProfileRepository
			.observeUserProfile()
			.map(TrackingFlagMapper)

		// combineLatest emits nothing until both sources have emitted. The global flag is fetched
		// only once per subscription, so later emissions come only from profile changes.
		return Observable.combineLatest(globalTrackingStatus, userProfiles, StatusCombiner())
	}

	/**
	 * Combines the global tracking configuration with user preferences
	 * to determine the effective consent status.
	 *
	 * Implementation details:
	 * - If the global setting disables tracking, always returns [ConsentStatus.Inactive]
	 * - If the global setting enables tracking but the user needs to make a decision,
	 *   returns [ConsentStatus.DecisionPending]
	 * - If the global setting enables tracking and the user has allowed tracking,
	 *   returns [ConsentStatus.Active]
	 * - If the global setting enables tracking and the user has disallowed tracking,
	 *   returns [ConsentStatus.Inactive]
	 */
	private class StatusCombiner : BiFunction<Boolean, Optional<Boolean>, ConsentStatus> {
		override fun apply(
			t1: Boolean,
			t2: Optional<Boolean>
		): ConsentStatus = when {
			// The pending check must come before the Active check, and only when the global flag
			// is on. With the global flag off, the result is always Inactive, whatever the user
			// chose.
			t1 && t2.isDecisionPending -> ConsentStatus.DecisionPending
			// Comparing with true sends both false and a missing value to Inactive.
			t1 && t2.optionalBoolean == true -> ConsentStatus.Active
			else -> ConsentStatus.Inactive
		}
	}

	/**
	 * Transforms a user profile to an optional boolean.
	 *
	 * Extracts the tracking preference from the user profile if available.
	 */
	private object TrackingFlagMapper : (Optional<UserProfile>) -> Optional<Boolean> {
		/**
		 * An empty profile stays an empty Optional instead of becoming false.
		 */
		override fun invoke(p1: Optional<UserProfile>): Optional<Boolean> = p1.map(TrackingFlagExtractor)
	}

	/**
	 * Extracts the tracking preference from a user profile.
	 */
	private object TrackingFlagExtractor : (UserProfile) -> Boolean? {
		override fun invoke(p1: UserProfile): Boolean? = p1.trackingDecision
	}
}
