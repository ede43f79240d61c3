/*
 * Immutable value pairing a status page component id with its ComponentStatus; equality, hashing
 * and text form all use just these two fields.
 */
package com.dormeria.lib.incidents.data;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import statuspage.ComponentStatus;

@JsonClass(generateAdapter = true)
public final class StatusPageComponent {

    private final String id;
    private final ComponentStatus status;

    public StatusPageComponent(String id, ComponentStatus status) {
        // Both values are required; a null id or status throws here, while the JSON adapter
        // rejects nulls earlier with its own JsonDataException.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.status = status;
    }

    public final String getId() {
        return this.id;
    }

    public final ComponentStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof StatusPageComponent)) return false;
        else {
            StatusPageComponent component = (StatusPageComponent) other;
            // Intrinsics.areEqual also accepts null on either side; status below is compared by
            // reference, not equals.
            if (!Intrinsics.areEqual(this.id, component.id)) return false;
            else return this.status == component.status;
        }
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        // Combines the two hashes as id*31 + status; for example hashes 1 and 2 give 33.
        return result * 31 + this.status.hashCode();
    }

    @Override
    public String toString() {
        return "StatusPageComponent(id=" + this.id + ", status=" + this.status + ')';
    }
}
