/*
 * Event built from an id object passed to Event under the key "id". The id is held again here so
 * toString, equals and hashCode can use it.
 */
package app.analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class IdEvent extends Event {
    private final Object id;
    
    public IdEvent(Object id) {
        super("id", id);
        // Java requires the super call to come first, so Event receives id before this null check
        // runs.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }
    
    @Override
    public String toString() {
        return "Id(id=" + id + ")";
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdEvent)) {
            return false;
        }
        IdEvent that  = 
(IdEvent) other;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Because the constructor rejects null, id is never null here and can be hashed directly.
        return id.hashCode(); 
    }
    
}
