package missingemail;

import android.util.Patterns;

/**
 * Accepts an address of the usual form name@domain.tld; null or blank text is refused.
 */
final class MissingEmailStore implements EmailValidator {
    @Override
    public boolean isValid(String str) {
        return str != null && Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }
}
