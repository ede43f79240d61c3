// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served on
// Maven Central): an in-memory JSON tree per database URL whose value listeners fire when the
// value at or under their path changes. The passenger API stand-in writes rides, vehicle
// positions and vouchers here with getReference(path).setValue(value).
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one JSON tree per URL in memory, with no server or persistence, and notifies listeners
 * synchronously on the caller's thread. The real Firebase Realtime Database posts value events to
 * the Android main thread. Here, write and addListener invoke onDataChange on whichever thread
 * writes or registers, outside the lock.
 */
public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    static final Gson GSON = new Gson();

    private final JsonObject root = new JsonObject();
    private final Map<ValueEventListener, String> listeners = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        return INSTANCES.computeIfAbsent(url, u -> new FirebaseDatabase());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(part);
        }
        return out.toString();
    }

    synchronized JsonElement read(String path) {
        JsonElement node = root;
        if (path.isEmpty()) return root.size() == 0 ? null : root;
        for (String key : path.split("/")) {
            if (!(node instanceof JsonObject)) return null;
            node = ((JsonObject) node).get(key);
            if (node == null) return null;
        }
        return node.isJsonNull() ? null : node;
    }

    void write(String path, JsonElement value) {
        List<Runnable> calls = new ArrayList<>();
        synchronized (this) {
            Map<ValueEventListener, JsonElement> before = new HashMap<>();
            for (Map.Entry<ValueEventListener, String> e : listeners.entrySet()) {
                if (related(e.getValue(), path)) before.put(e.getKey(), copy(read(e.getValue())));
            }
            put(path, value);
            for (Map.Entry<ValueEventListener, JsonElement> e : before.entrySet()) {
                String listenerPath = listeners.get(e.getKey());
                JsonElement now = read(listenerPath);
                if (now == null ? e.getValue() != null : !now.equals(e.getValue())) {
                    DataSnapshot snapshot = new DataSnapshot(copy(now));
                    calls.add(() -> e.getKey().onDataChange(snapshot));
                }
            }
        }
        // Listeners run here, on the writing thread, once the lock is released. Real Firebase
        // would deliver these changes later, on the main thread.
        for (Runnable call : calls) call.run();
    }

    private void put(String path, JsonElement value) {
        if (path.isEmpty()) {
            for (String key : new ArrayList<>(root.keySet())) root.remove(key);
            if (value instanceof JsonObject) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) value).entrySet()) root.add(e.getKey(), e.getValue());
            }
            return;
        }
        String[] keys = path.split("/");
        JsonObject node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            JsonElement next = node.get(keys[i]);
            if (!(next instanceof JsonObject)) {
                if (value == null) return;
                next = new JsonObject();
                node.add(keys[i], next);
            }
            node = (JsonObject) next;
        }
        if (value == null) node.remove(keys[keys.length - 1]);
        else node.add(keys[keys.length - 1], value);
    }

    private static JsonElement copy(JsonElement value) {
        return value == null ? null : value.deepCopy();
    }

    private static boolean related(String listenerPath, String writtenPath) {
        return listenerPath.equals(writtenPath) || listenerPath.isEmpty() || writtenPath.isEmpty()
                || listenerPath.startsWith(writtenPath + "/") || writtenPath.startsWith(listenerPath + "/");
    }

    void addListener(String path, ValueEventListener listener) {
        DataSnapshot snapshot;
        synchronized (this) {
            listeners.put(listener, path);
            snapshot = new DataSnapshot(copy(read(path)));
        }
        listener.onDataChange(snapshot);
    }

    synchronized void removeListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
