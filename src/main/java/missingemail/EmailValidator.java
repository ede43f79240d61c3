/*
 * Declares a check that decides whether a given email string counts as valid.
 */
package missingemail;

public interface EmailValidator {
    boolean isValid(String email);
}
