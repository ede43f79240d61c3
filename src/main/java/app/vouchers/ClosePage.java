/*
 * Singleton marker object. The private constructor makes INSTANCE the only value, so equals, which
 * accepts any ClosePage, and the fixed hash code agree with identity.
 */
package app.vouchers;

public final class ClosePage {

    public static final ClosePage INSTANCE = new ClosePage();

    private ClosePage() {
    }

    @Override
    public String toString() {
        return "ClosePage";
    }

    @Override
    public int hashCode() {
        return -1299600727;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ClosePage)) {
            return false;
        }

        ClosePage other = (ClosePage) object;
        return true;
    }
}
