package auth.session;

/**
 * Implemented by SessionCompositeListener, which forwards each call to every RegistrationAction.
 */
public interface Action {
    void notifyRegistration();
}
