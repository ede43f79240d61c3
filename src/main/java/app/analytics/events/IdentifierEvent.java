/*
 * Holds an id object, passes it to Event under the key "id", and bases equality and hashing on
 * that id.
 */
package app.analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifierEvent extends Event {
    private final Object id;
    
    public IdentifierEvent(Object id) {
        super("id", id);
        Intrinsics.checkNotNullParameter(id, "id");
        // The id is checked only after super has received it, because the super call must come
        // first.
        this.id = id;
    }
    
    @Override
    public String toString() {
        // IdEvent prints exactly the same text. The two types stay unequal, though, because each
        // equals checks for its own class.
        return "Id(id=" + id + ")";
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentifierEvent)) {
            return false;
        }
        IdentifierEvent that  = 
(IdentifierEvent) other;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // The id cannot be null after construction, so no null branch is needed, unlike the
        // null-tolerant hash in AppLinkProvider.
        return id.hashCode(); 
    }
    
}
