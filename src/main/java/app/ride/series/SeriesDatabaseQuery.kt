package app.ride.series

import app.firebase.DatabaseQuery
import app.firebase.FirebaseRecord
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.flow.Flow

/** [DatabaseQuery.queryDatabase] with the argument names the ride-series detector uses. */
suspend fun DatabaseQuery.queryDatabase(
    userId: String,
    firebasePath: String,
    snapshotToPayloadMapping: (DataSnapshot) -> FirebaseRecord?,
): Flow<FirebaseRecord> = queryDatabase(userId, firebasePath, snapshotToPayloadMapping)
