/*
 * Wraps an arbitrary value: it passes "value" and the object to Event, keeps its own reference for
 * getValue, and bases equality, hash and text on that value.
 */
package app.analytics.events;

import java.util.Objects;

public final class ValueEvent2 extends Event {
    private final Object value;

    public ValueEvent2(final Object value) {
        super("value", value);
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ValueEvent2)) {
                return false;
            }
            final ValueEvent2 other = (ValueEvent2) o;
            if (!Objects.equals(this.value, other.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null is allowed: Objects.hashCode gives 0, Objects.equals makes two null-valued events
        // equal, and toString prints "Value(value=null)".
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Value(value=" + this.value + ")";
    }
}
