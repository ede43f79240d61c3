package app.heartbeat;

import kotlin.KotlinVersion;

public final class OptionalVersion {

    // Returns null when the class is missing from the classpath at runtime.
    public static String getVersionOrNull() {
        // Only NoClassDefFoundError is caught; any other failure reaches the caller.
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }

}
