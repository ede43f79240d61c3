/*
 * Provides the SlideDemoStore by delegating to SlideDemoStoreProvider and rejecting a null result
 * through checkNotNullFromProvides, which throws.
 */
package app.inbox;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SlideDemoStoreModule {
    public static SlideDemoStore provideStore(SlideDemoStoreProvider slideDemoStoreProvider, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(slideDemoStoreProvider.createStore(sharedPreferences));
    }
}
