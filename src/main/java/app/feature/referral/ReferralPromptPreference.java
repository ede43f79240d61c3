/*
 * Produces the boolean preference stored under "didShowReferralPrompt" in the given
 * SharedPreferences, which reads false when nothing has been stored yet.
 */
package app.feature.referral;

import android.content.SharedPreferences;

import app.preferences.Preference;
import app.preferences.PreferenceExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralPromptPreference
{
    public final Preference<Boolean> didShowReferralPrompt(final SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter((Object)sharedPreferences, "sharedPreferences");
        return PreferenceExtensionsKt.booleanPreference(sharedPreferences, "didShowReferralPrompt", Boolean.FALSE);
    }
}
