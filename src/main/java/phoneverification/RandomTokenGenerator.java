/*
 * Builds a random alphanumeric token with SecureRandom.
 */
package phoneverification;

import java.security.SecureRandom;

public final class RandomTokenGenerator {
    public static final String generate() {
        // nextInt(248) yields 0 to 247, so the length runs from 8 to 255 characters.
        int length = new SecureRandom().nextInt(248) + 8;
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // An index from 0 to 61 covers all 62 symbols of the alphabet.
            builder.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(new SecureRandom().nextInt(62)));
        }
        String token = builder.toString();
        return token;
    }
}
