/*
 * Carries no message or cause; callers can tell it apart only by its type.
 */
package registration;

final class RegistrationFailedException extends Exception {
    public RegistrationFailedException() {}
}
