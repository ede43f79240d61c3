/*
 * Actions of the referrals screen: loading data, typing a code and redeeming it, with each outcome
 * nested under its request by name.
 */
package app.appinfo

sealed class ReferralsAction {

    data object LoadInitialData : ReferralsAction() {
        /**
         * Nested only for naming: it extends ReferralsAction directly, so it is never a
         * LoadInitialData instance.
         */
        data object Error : ReferralsAction()

        data class Success(
            val description: String,
            val invitesLeft: Int,
            val code: String,
            val canRedeem: Boolean
        ) : ReferralsAction()
    }

    data class EnteredCode(val code: String) : ReferralsAction()

    data object Redeem : ReferralsAction() {
        data object Interrupted : ReferralsAction()
        data object Error : ReferralsAction()
        data object InvalidCode : ReferralsAction()
        data object Success : ReferralsAction()
    }
}
