/*
 * Immutable record of one update within an incident: its id, body text, update time and the
 * affected components, all required non-null. Constructor parameters map updated to the JSON
 * member updated_at and affectedComponents to affected_components. The Instant needs an adapter
 * registered with Moshi, since Moshi has none of its own for java.time types.
 */
package com.dormeria.lib.incidents.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.time.Instant;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class StatusPageIncidentUpdate {

    private final String id;
    private final String body;
    private final Instant updated;
    private final List<StatusPageIncidentAffectedComponent> affectedComponents;

    public StatusPageIncidentUpdate(String id, String body, @Json(name = "updated_at") Instant updated, @Json(name = "affected_components") List<StatusPageIncidentAffectedComponent> affectedComponents) {
        // A null in any parameter throws before a field is assigned, so a built object never holds
        // null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(updated, "updated");
        Intrinsics.checkNotNullParameter(affectedComponents, "affectedComponents");
        this.id = id;
        this.body = body;
        this.updated = updated;
        this.affectedComponents = affectedComponents;
    }

    public final String getId() {
        return this.id;
    }

    public final String getBody() {
        return this.body;
    }

    public final Instant getUpdated() {
        return this.updated;
    }

    public final List<StatusPageIncidentAffectedComponent> getAffectedComponents() {
        return this.affectedComponents;
    }

    /**
     * copy has no defaults; every field must be passed, even ones that stay the same.
     */
    public final StatusPageIncidentUpdate copy(String id, String body, @Json(name = "updated_at") Instant updated, @Json(name = "affected_components") List<StatusPageIncidentAffectedComponent> affectedComponents) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(updated, "updated");
        Intrinsics.checkNotNullParameter(affectedComponents, "affectedComponents");
        return new StatusPageIncidentUpdate(id, body, updated, affectedComponents);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusPageIncidentUpdate)) return false;
        StatusPageIncidentUpdate update = (StatusPageIncidentUpdate) other;
        if (!Intrinsics.areEqual(this.id, update.id)) return false;
        if (!Intrinsics.areEqual(this.body, update.body)) return false;
        // Instants are equal only when seconds and nanoseconds both match, so the same moment
        // parsed from different offsets still compares equal.
        if (!Intrinsics.areEqual(this.updated, update.updated)) return false;
        else return Intrinsics.areEqual(this.affectedComponents, update.affectedComponents);
    }

    @Override
    public int hashCode() {
        // Same 31-based fold as the other records: ((id*31 + body)*31 + updated)*31 +
        // affectedComponents.
        int result = this.id.hashCode();
        result = result * 31 + this.body.hashCode();
        result = result * 31 + this.updated.hashCode();
        return result * 31 + this.affectedComponents.hashCode();
    }

    @Override
    public String toString() {
        // body is printed in full, so a long update text makes a long string.
        return "StatusPageIncidentUpdate(id=" + this.id + ", body=" + this.body + ", updated=" + this.updated + ", affectedComponents=" + this.affectedComponents + ')';
    }
}
