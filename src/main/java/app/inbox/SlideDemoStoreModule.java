package app.inbox;

import android.content.SharedPreferences;

import lx.e_2;
import lx.i_2;

public final class SlideDemoStoreModule implements e_2<SlideDemoStore> {
    public static SlideDemoStore provideStore(SlideDemoStoreProvider slideDemoStoreProvider, SharedPreferences sharedPreferences) {
        // Static, so ComponentImpl can call it on every store request without an instance.
        return i_2.e(slideDemoStoreProvider.createStore(sharedPreferences));
    }
}
