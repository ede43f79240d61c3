package referrals

import java.util.function.Supplier

/** Whether the referral prompt has been shown before; read on each get(). */
interface HasShownReferralPromptAction {
    fun preference(): Supplier<Boolean>
}
