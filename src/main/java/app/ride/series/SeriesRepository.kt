/*
 * Contract for observing changes to one user's ride series as a flow of Unit signals.
 */
package app.ride.series

import kotlinx.coroutines.flow.Flow

interface SeriesRepository {
    suspend fun changes(userId: String, rideSeriesId: String): Flow<Unit>
}
