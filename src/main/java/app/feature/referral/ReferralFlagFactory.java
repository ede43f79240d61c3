/*
 * Turns ReferralPromptPreference's method into a provider function. A null result throws
 * NullPointerException from the Dagger provides check instead of reaching callers.
 */
package app.feature.referral;

import android.content.SharedPreferences;

import app.preferences.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferralFlagFactory
{
    public static Preference<Boolean> create(final ReferralPromptPreference referralPromptPreference, final SharedPreferences sharedPreferences) {
        return (Preference)Preconditions.checkNotNullFromProvides((Object)referralPromptPreference.didShowReferralPrompt(sharedPreferences));
    }
}
