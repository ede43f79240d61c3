package referrals

/** Whether the provider offers referrals. */
interface ReferralsEnabledAction {
    suspend operator fun invoke(): Boolean
}
