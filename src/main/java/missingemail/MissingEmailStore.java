package missingemail;

import android.util.Patterns;

/**
 * Accepts an address of the usual form name@domain.tld; null or blank text is refused.
 */
final class MissingEmailStore implements EmailValidator {
    @Override
    public boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
