/*
 * Saves that onboarding was finished, then emits one navigation event, so the event arrives only
 * after the preference was set.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.preferences.Preference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DefaultOnboardingViewModel (
    private val onboardingPersistedValue: Preference<Boolean>
) : OnboardingViewModel() {

    /**
     * There is no replay or buffer, so an event emitted while nothing collects is lost.
     */
    val navigationEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    override fun navigationEvents(): Flow<Unit> = navigationEvents

    override fun onContinueClicked() {
        viewModelScope.launch {
            onboardingPersistedValue.value = true
            navigationEvents.emit(Unit)
        }
    }
}
