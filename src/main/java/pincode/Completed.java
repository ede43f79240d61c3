/*
 * Singleton marker with no fields: every Completed compares equal, hashes to one fixed value and
 * prints as its class name.
 */
package pincode;

public final class Completed {
    public static final Completed instance = new Completed();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Completed)) {
            return false;
        }
        Completed that = (Completed) object;
        return true;
    }

    @Override
    public int hashCode() {
        return -451544085;
    }

    @Override
    public String toString() {
        return "Completed";
    }

    private Completed() {
    }
}
