package referrals

/** Records that the referral prompt has been shown, so that it is not offered again. */
interface SetReferralPromptShownAction : Runnable {
    operator fun invoke() = run()
}
