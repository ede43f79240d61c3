/*
 * Stateless marker value with one shared instance. The constructor is private, any two
 * NavigateBack objects compare equal, and all share one fixed hash code.
 */
package app.booking.delegates;

public final class NavigateBack {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigateBack;
    }

    @Override
    public int hashCode() {
        return 1936723256;
    }

    @Override
    public String toString() {
        return "NavigateBack";
    }

    private NavigateBack() {
    }
}
