/*
 * Writes true under a configured key in SharedPreferences, so the suppression flag is stored and
 * survives the current session.
 */
package app.location.actions;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class SuppressRationalePrefs implements RationaleSuppressor {
    private final String preferenceKey;
    private final SharedPreferences sharedPreferences;

    public SuppressRationalePrefs(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(key, "key");
        this.sharedPreferences = sharedPreferences;
        this.preferenceKey = key;
    }

    @Override // app.location.actions.RationaleSuppressor
    public Object suppressRationale(Continuation<? super Unit> continuation) {
        // The editor batches the write. apply updates memory at once and saves to disk in the
        // background, without reporting a failure.
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean(this.preferenceKey, true);
        editor.apply();
        // Returns Unit directly, so this suspend function never actually suspends.
        return Unit.INSTANCE;
    }
}
