/*
 * Changes fed to the referrals reducer: start actions, code entry, and results from load and
 * redeem work.
 */
package app.appinfo

internal sealed class ReferralsAction {
    /**
     * Nested classes only share the enclosing object's name scope; each extends ReferralsAction
     * directly, so the reducer matches them separately.
     */
    object LoadInitialData : ReferralsAction() {
        internal data class LoadSuccess(
            val description: String,
            val invitesLeft: Int,
            val code: String,
            val canRedeem: Boolean
        ) : ReferralsAction()

        internal object LoadError : ReferralsAction()
    }

    object Redeem : ReferralsAction() {
        internal object RedeemSuccess : ReferralsAction()
        internal object RedeemInvalidCode : ReferralsAction()
        internal object RedeemError : ReferralsAction()
        internal object RedeemInterrupted : ReferralsAction()
    }

    internal data class EnteredCode(val code: String) : ReferralsAction()
}
