/*
 * Provides the onboarding preference by delegating to
 * OnboardingPreferences.observeDidShowOnboarding; checkNotNullFromProvides throws if that returns
 * null. The class is abstract, and OnboardingComponent calls the static method directly.
 */
package app.onboarding;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.preferences.Preference;

import userauth.UserAuthRepository;

public abstract class OnboardingPreferencesFactory implements Factory<Preference<Boolean>> {
  public static Preference<Boolean> provideDidShowOnboarding(OnboardingPreferences instance,
      SharedPreferences sharedPreferences, UserAuthRepository userAuthRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.observeDidShowOnboarding(sharedPreferences, userAuthRepository)
    );
  }
}
