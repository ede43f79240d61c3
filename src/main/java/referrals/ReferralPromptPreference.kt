package referrals

import android.content.SharedPreferences
import java.util.function.Supplier

/** Keeps in the app's preferences whether the referral prompt has been shown. */
class ReferralPromptPreference(
    private val preferences: SharedPreferences,
) : HasShownReferralPromptAction, SetReferralPromptShownAction {

    override fun preference(): Supplier<Boolean> = Supplier { preferences.getBoolean(KEY, false) }

    override fun run() {
        preferences.edit().putBoolean(KEY, true).apply()
    }

    private companion object {
        const val KEY = "referral_prompt_shown"
    }
}
