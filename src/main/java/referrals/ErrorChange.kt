package referrals

import app.preferences.Preference
import java.util.function.Supplier

/** Reads the referral-prompt flag: whether the prompt has been shown (false until it is set). */
class ErrorChange(private val promptShown: Preference<Boolean>) : BackNavigation {
    override fun preference(): Supplier<Boolean> = Supplier { promptShown.value ?: false }
}
