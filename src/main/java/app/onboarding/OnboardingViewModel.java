/*
 * Declares the onboarding view model: a Flow<Unit> of navigation signals plus a handler for the
 * continue action.
 */
package app.onboarding;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public abstract class OnboardingViewModel extends ViewModel {
  public abstract Flow<Unit> navigationEvents();

  public abstract void onContinueClicked();
}
