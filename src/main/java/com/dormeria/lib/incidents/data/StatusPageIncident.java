/*
 * Immutable record of one status page incident: its id, name, the list of updates and the affected
 * components, all required non-null. The incident_updates JSON name is bound on the constructor
 * parameter, and copy, equals, hashCode and toString all cover exactly these four fields.
 */
package com.dormeria.lib.incidents.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class StatusPageIncident {

    private final String id;
    private final String name;
    private final List<StatusPageIncidentUpdate> incidentUpdates;
    private final List<StatusPageComponent> components;

    public StatusPageIncident(String id, String name, @Json(name = "incident_updates") List<StatusPageIncidentUpdate> incidentUpdates, List<StatusPageComponent> components) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(incidentUpdates, "incidentUpdates");
        Intrinsics.checkNotNullParameter(components, "components");
        // The lists are stored as the same references the caller passes, so if the caller later
        // changes them the getters show those changes.
        this.id = id;
        this.name = name;
        this.incidentUpdates = incidentUpdates;
        this.components = components;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<StatusPageIncidentUpdate> getIncidentUpdates() {
        return this.incidentUpdates;
    }

    public final List<StatusPageComponent> getComponents() {
        return this.components;
    }

    /**
     * copy has no defaults and returns a fresh instance, so all four values must be supplied even
     * when only one differs.
     */
    public final StatusPageIncident copy(String id, String name, @Json(name = "incident_updates") List<StatusPageIncidentUpdate> incidentUpdates, List<StatusPageComponent> components) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(incidentUpdates, "incidentUpdates");
        Intrinsics.checkNotNullParameter(components, "components");
        return new StatusPageIncident(id, name, incidentUpdates, components);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusPageIncident)) return false;
        StatusPageIncident incident = (StatusPageIncident) other;
        if (!Intrinsics.areEqual(this.id, incident.id)) return false;
        if (!Intrinsics.areEqual(this.name, incident.name)) return false;
        // List equality is element by element in order, so two incidents whose updates are equal
        // and in the same order compare equal.
        if (!Intrinsics.areEqual(this.incidentUpdates, incident.incidentUpdates)) return false;
        else return Intrinsics.areEqual(this.components, incident.components);
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes left to right as ((id*31 + name)*31 + updates)*31 +
        // components; with every hash equal to 1 this gives 32, then 993, then 30784.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.incidentUpdates.hashCode();
        return result * 31 + this.components.hashCode();
    }

    @Override
    public String toString() {
        // Each list is printed through its own text form, so an incident with many updates yields
        // a long string.
        return "StatusPageIncident(id=" + this.id + ", name=" + this.name + ", incidentUpdates=" + this.incidentUpdates + ", components=" + this.components + ')';
    }
}
