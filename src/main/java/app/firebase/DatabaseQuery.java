package app.firebase;

import com.google.firebase.database.DataSnapshot;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public interface DatabaseQuery {

    /**
     * byKey turns a DataSnapshot into a FirebaseRecord, and the outcome arrives through the
     * continuation as a Flow of the records.
     */
    Object queryDatabase(String path, String key, Function1<? super DataSnapshot, ? extends FirebaseRecord> byKey, Continuation<? super Flow<? extends FirebaseRecord>> continuation);
}
