package referrals

import app.preferences.Preference

/** Records in the referral-prompt flag that the prompt has been shown. */
class RegistrationAction(private val promptShown: Preference<Boolean>) : AppModule {
    override fun run() {
        promptShown.value = true
    }
}
