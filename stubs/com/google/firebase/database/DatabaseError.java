// Stand-in for Firebase Realtime Database (not served on Maven Central): the error a cancelled
// listener receives.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
