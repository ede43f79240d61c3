package app.paypal2;

import androidx.lifecycle.v0_2;

import fz.Intrinsics;

/**
 * Keeps the handle passed at construction; the reference is final and never replaced.
 */
public final class HandleHolder {
    private final v0_2 handle;

    public HandleHolder(v0_2 handle) {
        Intrinsics.g(handle, "handle");
        this.handle = handle;
    }

    public final v0_2 getHandle() {
        return this.handle;
    }
}
