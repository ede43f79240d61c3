/*
 * One state of AppInfoSource that carries a loaded value, which may be null. Equality and hashing
 * depend only on that value, so two Loaded objects holding null are equal and both hash to 0.
 */
package app.widget;

import kotlin.jvm.internal.Intrinsics;

public final class Loaded<T> extends AppInfoSource<T> {
    private final T value;

    public Loaded(T value) {
        super(null);
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Loaded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((Loaded) other).value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        T value = this.value;
        return value == null ? 0 : value.hashCode();
    }

    public String toString() {
        return "Loaded(value=" + this.value + ")";
    }
}
