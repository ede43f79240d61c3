/*
 * Singleton loading state of AppInfoSource. Every Loading equals any other and all share one fixed
 * hash code, so callers can compare against INSTANCE.
 */
package app.widget;

public final class Loading extends AppInfoSource {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
        super(null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Loading)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1188678142;
    }

    public String toString() {
        return "Loading";
    }
}
