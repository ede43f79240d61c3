/*
 * Carries no message or cause; callers can tell it apart only by its type.
 */
package registration;

final class RegistrationCancelledException extends Exception {
    public RegistrationCancelledException() {}
}
