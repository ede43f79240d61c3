/*
 * Wraps a list of incidents as a value whose equality, hash and text all come from that list.
 */
package com.dormeria.lib.incidents.data;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One page of the Statuspage incidents answer; StatusPageIncidentPageJsonAdapter reads its
 * required "incidents" array.
 */
@JsonClass(generateAdapter = true)
public final class StatusPageIncidentPage {

    /**
     * The list is kept as passed in, so later changes to it show through getIncidents and alter
     * hashCode.
     */
    private final List<StatusPageIncident> incidents;

    public StatusPageIncidentPage(List<StatusPageIncident> incidents) {
        // A null list is rejected at construction, so hashCode and toString need no null check.
        Intrinsics.checkNotNullParameter(incidents, "incidents");
        this.incidents = incidents;
    }

    public final List<StatusPageIncident> getIncidents() {
        return this.incidents;
    }

    @Override
    public boolean equals(Object other) {
        // Pages are equal when their lists hold equal incidents in the same order, as List.equals
        // requires.
        return this == other || (other instanceof StatusPageIncidentPage && Intrinsics.areEqual(this.incidents, ((StatusPageIncidentPage) other).incidents));
    }

    @Override
    public int hashCode() {
        return this.incidents.hashCode();
    }

    @Override
    public String toString() {
        return "StatusPageIncidentPage(incidents=" + this.incidents + ')';
    }
}
