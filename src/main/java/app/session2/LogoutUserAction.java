package app.session2;

/**
 * Logs the user out: every logout listener of the app is told, with the user as the cause.
 */
public interface LogoutUserAction {
    void logout();

    /** The same as logout, under the name the main screen calls. */
    default void execute() {
        logout();
    }
}
