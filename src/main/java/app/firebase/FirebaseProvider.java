/*
 * Creates Firebase-backed objects for the graph. One is an auth data source built on the default
 * FirebaseAuth and the given API service. The other is a FirebaseDatabase bound to the URL passed
 * to the constructor.
 */
package app.firebase;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import app.api.PassengerApiService;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseProvider {

    private final String databaseUrl;

    /**
     * The URL is only stored here; it is first used when createDatabase runs.
     */
    public FirebaseProvider(String firebaseDatabaseUrl) {
        Intrinsics.checkNotNullParameter(firebaseDatabaseUrl, "firebaseDatabaseUrl");
        this.databaseUrl = firebaseDatabaseUrl;
    }

    public final FirebaseDataSource createAuthSource(PassengerApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance(...)");
        return new FirebaseAuthenticator(firebaseAuth, apiService);
    }

    public final FirebaseDatabase createDatabase() {
        FirebaseDatabase db = FirebaseDatabase.getInstance(databaseUrl);
        Intrinsics.checkNotNullExpressionValue(db, "getInstance(...)");
        return db;
    }
}
