package app.crypto;

import java.math.BigInteger;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/**
 * Validates that elliptic curve points lie on the expected curve.
 */
public class EcPointValidator {

    /**
     * Verifies that the given point (x, y) lies on the specified elliptic curve.
     * @param x X coordinate of the point
     * @param y Y coordinate of the point
     * @param params The elliptic curve parameters
     * @return true if the point is on the curve, false otherwise
     */
    public static boolean isOnCurve(BigInteger x, BigInteger y, ECParameterSpec params) {
        EllipticCurve curve = params.getCurve();
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();
        // Assumes a prime-field curve; a curve over ECFieldF2m makes this cast throw
        // ClassCastException.
        BigInteger p = ((ECFieldFp) curve.getField()).getP();

        // Compute y² mod p
        BigInteger ySquared = y.pow(2).mod(p);

        // Compute x³ + ax + b mod p
        BigInteger xCubed = x.pow(3);
        BigInteger axTerm = a.multiply(x);
        BigInteger rightSide = xCubed.add(axTerm).add(b).mod(p);

        // Both sides are reduced mod p before comparing. For example, with y² = x³ + 2x + 3 mod
        // 97, the point (3, 6) gives 36 on each side.
        return ySquared.equals(rightSide);
    }

    /**
     * Validates a public key by checking that its EC point lies on the expected curve.
     * @param publicKey The public key to validate
     * @param params The expected elliptic curve parameters
     * @return true if the public key point is on the expected curve
     */
    public static boolean isPublicKeyValid(ECPublicKey publicKey, ECParameterSpec params) {
        ECPoint w = publicKey.getW();
        return isOnCurve(w.getAffineX(), w.getAffineY(), params);
    }
}
