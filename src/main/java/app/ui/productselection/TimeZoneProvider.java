/*
 * Suspending lookup of a ZoneId wrapped in a Result with a ConnectivityState type, seen from Java
 * as a call taking a Continuation.
 */
package app.ui.productselection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.ZoneId;

import app.util.result.Result;

import connectivity.ConnectivityState;

import kotlin.coroutines.Continuation;

public interface TimeZoneProvider {
    @Nullable
    Object fetchTimeZone(@NonNull Continuation<? super Result<? extends ZoneId, ? extends ConnectivityState>> continuation);
}
