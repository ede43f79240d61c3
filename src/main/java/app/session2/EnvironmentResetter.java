package app.session2;

/**
 * Contract for actions that clean up resources or remove local state of a session
 */
public interface EnvironmentResetter {
    /**
     * Wipes a session's local state. Each implementation decides what survives.
     */
    void reset();
}
