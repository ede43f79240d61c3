package app.ui.productselection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.ZoneId;

import app.util.result.Result;

import connectivity.ConnectivityState;

import wy.d_2;

public interface TimeZoneProvider {
    /**
     * The outcome arrives through the continuation, and the returned Object may be null.
     */
    @Nullable
    Object fetchTimeZone(@NonNull d_2<? super Result<? extends ZoneId, ? extends ConnectivityState>> continuation);
}
