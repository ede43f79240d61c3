/*
 * Turns a database reference's value callbacks into a Flow of snapshots. Each collection adds its
 * own listener, ends with an exception if the listener is cancelled, and removes the listener when
 * collection stops.
 */
package app.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun DatabaseReference.dataEvents() = getDataEvents(this)

private fun getDataEvents(databaseReference: DatabaseReference): Flow<DataSnapshot> =
    callbackFlow {
        val updateEvent = object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                close(error.toException())
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                // Waits for buffer space instead of dropping a snapshot when the collector lags.
                this@callbackFlow.trySendBlocking(snapshot)
            }
        }

        databaseReference.addValueEventListener(updateEvent)

        // Keeps the flow open until cancelled or closed.
        awaitClose { databaseReference.removeEventListener(updateEvent) }
    }
