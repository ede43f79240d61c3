package newride.passengeroptions

/**
 * Opens the referral prompt.
 */
data object OpenReferralPrompt
