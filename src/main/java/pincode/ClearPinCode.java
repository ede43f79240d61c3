/*
 * Stateless singleton marker. The private constructor leaves instance as the only object, equals
 * accepts any ClearPinCode, and hashCode and toString return constants, so every reference
 * compares equal.
 */
package pincode;

public final class ClearPinCode {
    public static final ClearPinCode instance = new ClearPinCode();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ClearPinCode)) {
            return false;
        }
        ClearPinCode that = (ClearPinCode) object;
        return true;
    }

    @Override
    public int hashCode() {
        return 656902610;
    }

    @Override
    public String toString() {
        return "ClearPinCode";
    }

    private ClearPinCode() {
    }
}
