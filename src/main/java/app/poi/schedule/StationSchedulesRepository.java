/*
 * Loads a station's schedules for a ride id and URL, as a Kotlin suspend function returning a
 * Result over StationSchedules and ConnectivityState.
 */
package app.poi.schedule;

import app.util.result.Result;

import connectivity.ConnectivityState;

import kotlin.coroutines.Continuation;

public interface StationSchedulesRepository {

    Object fetchStationSchedules(String rideId, String schedulesUrl, Continuation<? super Result<StationSchedules, ? extends ConnectivityState>> continuation);
}
