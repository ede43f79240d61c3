/*
 * Wraps a non-null SavedStateHandle so it can be passed on and later unwrapped by
 * HandleProvider.fromHolder.
 */
package app.paypal2;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

public final class HandleHolder {
    private final SavedStateHandle handle;

    public HandleHolder(SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.handle = handle;
    }

    public final SavedStateHandle getHandle() {
        return this.handle;
    }
}
