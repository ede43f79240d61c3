package app.heartbeat;

import sy.j_2;

public final class OptionalVersion {

    // Returns null when the class is missing from the classpath at runtime.
    public static String getVersionOrNull() {
        // Only NoClassDefFoundError is caught; any other failure reaches the caller.
        try {
            return j_2.f.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }

}
