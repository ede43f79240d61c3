package app.paypal2;

import androidx.lifecycle.v0_2;

import lx.Factory;
import lx.Preconditions;

/**
 * Factory that hands out the handle kept by a HandleHolder.
 */
public final class HandleProvider implements Factory<v0_2> {
    public static v0_2 fromHolder(HandleHolder instance) {
        return Preconditions.e(instance.getHandle());
    }
}
