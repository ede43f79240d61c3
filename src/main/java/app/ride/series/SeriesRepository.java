/*
 * Suspending call that takes two strings and returns a Flow emitting Unit.
 */
package app.ride.series;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SeriesRepository {
    Object fetchSeries(String str, String str2, Continuation<? super Flow<Unit>> continuation);
}
