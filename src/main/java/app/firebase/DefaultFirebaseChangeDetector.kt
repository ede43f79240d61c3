/*
 * Answers database queries by first calling fetchUser for the user id, then mapping the data
 * events of the reference at the given path through the caller's transform into a flow of records.
 */
package app.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class DefaultFirebaseChangeDetector(
    private val authenticator: FirebaseDataSource,
    private val firebaseDatabase: FirebaseDatabase
) : DatabaseQuery {

    private fun getRidesChangeUpdates(path: String, transform: (DataSnapshot) -> FirebaseRecord?): Flow<FirebaseRecord> {
        val fbReference = firebaseDatabase.getReference(path)
        val source = fbReference.dataEvents()
        // Snapshots the transform maps to null are skipped.
        return source.mapNotNull { transform(it) }
    }

    override suspend fun queryDatabase(
        userId: String,
        path: String,
        transform: (DataSnapshot) -> FirebaseRecord?
    ): Flow<FirebaseRecord> {
        // The result is discarded, and a throw here ends the query before any flow is built.
        authenticator.fetchUser(userId)
        return getRidesChangeUpdates(path, transform)
    }
}
