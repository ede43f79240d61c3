package app.crypto;

/**
 * Provides constant-time comparison utilities to mitigate timing side-channel attacks.
 */
public class ConstantTime {

    /**
     * Compares two byte arrays in constant time, preventing timing side-channel attacks.
     * @param a First byte array
     * @param b Second byte array
     * @return true if arrays are equal, false otherwise
     */
    public static boolean constantTimeEquals(byte[] a, byte[] b) {
        if (a.length != b.length) {
            return false;
        }
        int result = 0;
        for (int i = 0; i < a.length; i++) {
            // XORs are OR-accumulated with no early exit, so the loop time depends only on length,
            // not on where the bytes differ.
            result |= a[i] ^ b[i];
        }
        return result == 0;
    }
}
