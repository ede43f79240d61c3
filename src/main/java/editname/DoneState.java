/*
 * Stateless singleton for the finished state: every DoneState compares equal, hashes to one fixed
 * constant and prints as Done.
 */
package editname;

public final class DoneState {
    public static final DoneState INSTANCE = new DoneState();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoneState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1416052030;
    }

    @Override
    public String toString() {
        return "Done";
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private DoneState() {}
}
