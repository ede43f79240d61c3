/*
 * Builds the boolean preference for the "didShowOnboarding" key; a null argument throws before
 * anything is read.
 */
package app.onboarding;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.Preference;
import app.preferences.PreferenceExtensionsKt;

import userauth.UserAuthRepository;

public final class OnboardingPreferences {
  public final Preference<Boolean> observeDidShowOnboarding(SharedPreferences sharedPreferences,
      UserAuthRepository userAuthRepository) {
    Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    Intrinsics.checkNotNullParameter(userAuthRepository, "userAuthRepository");
    // The third argument is fixed at call time: true if getUserAuth() returns a non-null value at
    // that moment, false otherwise.
    return PreferenceExtensionsKt.booleanPreference(
        sharedPreferences,
        "didShowOnboarding",
        userAuthRepository.getUserAuth() != null
    );
  }
}
