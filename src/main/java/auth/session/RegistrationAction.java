package auth.session;

/**
 * Told by SessionCompositeListener when a user has completed registration.
 */
public interface RegistrationAction {
    void onRegistration();
}
