/*
 * An immutable value with a single flag, showFailedPayments. equals, hashCode and toString use
 * only that flag, so any two states with the same flag are interchangeable.
 */
package welsavik;

public final class WelsaVikState {
    private final boolean showFailedPayments;

    public WelsaVikState(boolean showFailedPayments) {
        this.showFailedPayments = showFailedPayments;
    }

    public final boolean getShowFailedPayments() {
        return this.showFailedPayments;
    }

    @Override
    public boolean equals(Object o1) {
        if (this == o1) return true;
        if (!(o1 instanceof WelsaVikState)) return false;
        WelsaVikState other = (WelsaVikState) o1;
        return this.showFailedPayments == other.showFailedPayments;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.showFailedPayments);
    }

    @Override
    public String toString() {
        // The label is State rather than the class name, giving for example
        // State(showFailedPayments=true).
        return "State(showFailedPayments=" + this.showFailedPayments + ")";
    }
}
