package app.referrals.ui

import app.config2.ApiEndpoint
import app.referral.InitialReferralRepository
import app.referral.invoke

/** Closes the prompt: the referral data could not be loaded or no invites are left. */
internal data object ShowErrorEvent

/** The address shared with the referral code. */
internal val ApiEndpoint.urlString: String get() = baseUrl

/** Loads the initial referral data (the call form the prompt uses). */
internal suspend fun InitialReferralRepository.get() = invoke()
