/*
 * Creates a SlideDemoStore backed by the HAS_DEMONSTRATED_SLIDE boolean preference, defaulting to
 * false so that a new store asks for the demo.
 */
package app.inbox;

import android.content.SharedPreferences;

import app.preferences.PreferenceExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SlideDemoStoreProvider {
    public final SlideDemoStore createStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        return new DemonstratedSlideStoreImpl(PreferenceExtensionsKt.booleanPreference(sharedPreferences, "HAS_DEMONSTRATED_SLIDE", Boolean.FALSE));
    }
}
