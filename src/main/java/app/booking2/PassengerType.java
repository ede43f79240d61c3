/*
 * Describes one kind of passenger a booking can offer: an id, a category from the nested enum, a
 * display name and optional extra info. It is an immutable value compared and hashed by all four
 * fields.
 */
package app.booking2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class PassengerType implements Serializable {
    private final String id;
    private final String info;
    private final String name;
    private final PassengerCategory type;

    public enum PassengerCategory {
        ADULT,
        CHILD,
        INFANT,
        FALLBACK;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }

    /**
     * id, type and name must be non-null or the Kotlin check throws NullPointerException; info
     * alone may be null.
     */
    public PassengerType(String id, PassengerCategory type, String name, String info) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.type = type;
        this.name = name;
        this.info = info;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getName() {
        return this.name;
    }

    public final PassengerCategory getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassengerType)) {
            return false;
        }
        PassengerType passengerType = (PassengerType) obj;
        // The category is compared with == since each enum constant exists once; a null info on
        // both sides still counts as a match.
        return Intrinsics.areEqual(this.id, passengerType.id) && this.type == passengerType.type && Intrinsics.areEqual(this.name, passengerType.name) && Intrinsics.areEqual(this.info, passengerType.info);
    }

    public int hashCode() {
        int hashCode = ((((this.id.hashCode() * 31) + this.type.hashCode()) * 31) + this.name.hashCode()) * 31;
        String str = this.info;
        // A null info adds 0, so such a type hashes as 31 times the value built from id, category
        // and name.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        String str = this.id;
        PassengerCategory passengerCategory = this.type;
        String str2 = this.name;
        String str3 = this.info;
        return "PassengerType(id=" + str + ", type=" + passengerCategory + ", name=" + str2 + ", info=" + str3 + ")";
    }
}
