/*
 * Emits a Unit each time data under a Firebase path changes, after first authenticating the given
 * user. Authentication must complete before the path is read. The reference is then fetched on the
 * database scheduler, which is the main thread by default. Child events from that reference are
 * reduced to snapshots, and consecutive ones that the subclass's snapshotsEqual calls equal are
 * dropped. Subclasses supply that comparison and call changesInternal.
 */
package com.dormeria.plugins.ride

import com.androidhuman.rxfirebase2.database.ChildEvent
import com.androidhuman.rxfirebase2.database.RxFirebaseDatabase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.dormeria.plugins.firebase.FirebaseAuthenticator
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Triggers new values whenever changes happen in firebase at the given data path.
 */
internal abstract class FirebaseChangeDetector(
    private val firebaseAuthenticator: FirebaseAuthenticator,
    private val firebaseDatabase: FirebaseDatabase,
    private val getChildEvents: (DatabaseReference) -> Observable<ChildEvent> = { RxFirebaseDatabase.childEvents(it) },
    private val databaseScheduler: Scheduler = AndroidSchedulers.mainThread()
) {

    // Nothing is read from the database until the authenticator's Single succeeds; its failure
    // ends the stream.
    protected fun changesInternal(userId: String, path: String): Flowable<Unit> {
        return firebaseAuthenticator.authenticate(userId).flatMapPublisher {
            getRidesChangeUpdates(path)
        }
    }

    private fun getRidesChangeUpdates(path: String): Flowable<Unit> {
        return Single.fromCallable { firebaseDatabase.getReference(path) }
            .subscribeOn(databaseScheduler)
            .flatMapObservable { ref ->
                getChildEvents(ref).map { it.dataSnapshot() }
                    .distinctUntilChanged { old, current -> snapshotsEqual(old, current) }
                    .map { Unit }
            }
            .toFlowable(BackpressureStrategy.LATEST)
    }

    protected abstract fun snapshotsEqual(old: DataSnapshot, current: DataSnapshot): Boolean
}
