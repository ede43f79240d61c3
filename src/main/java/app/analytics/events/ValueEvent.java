/*
 * Event wrapping a value object, passed to Event under the key "value". It overrides getValue to
 * return its own copy of the reference, and bases equality and hashing on it.
 */
package app.analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class ValueEvent extends Event {
    private final Object value;
    
    public ValueEvent(Object value) {
        super("value", value);
        // The super call must come first, so Event receives the value before this null check runs.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
    
    @Override
    public Object getValue() {
        // Returns the field stored here, so this class alone decides what getValue yields.
        return value; 
    }
    
    @Override
    public String toString() {
        return "Value(value=" + value + ")";
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueEvent)) {
            return false;
        }
        ValueEvent that  = 
(ValueEvent) other;
        return Intrinsics.areEqual(value, that.value);
    }
    
    @Override
    public int hashCode() {
        // The constructor rejects null, so value is never null here and can be hashed directly,
        // consistent with equals.
        return value.hashCode(); 
    }
}
