package app.ride.series;

import app.ride3.RideSeries;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface UserSeriesRepository {
    /**
     * Takes a single string and returns a Flow of RideSeries through the continuation.
     */
    Object fetchUserSeries(String str, Continuation<? super Flow<RideSeries>> continuation);
}
