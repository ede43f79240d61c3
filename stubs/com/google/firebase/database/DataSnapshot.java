// Stand-in for Firebase Realtime Database (not served on Maven Central): the value at a path
// when a listener fired.
package com.google.firebase.database;

import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** The value as an instance of the class (field names as its @SerializedName say), or null if absent. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        try {
            return FirebaseDatabase.GSON.fromJson(value, valueType);
        } catch (RuntimeException e) {
            throw new DatabaseException("Can't convert " + value + " to " + valueType.getName(), e);
        }
    }
}
