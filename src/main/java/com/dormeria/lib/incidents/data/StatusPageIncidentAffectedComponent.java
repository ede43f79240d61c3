/*
 * Holds one affected component's code as an immutable value whose equality, hash and text all come
 * from that code alone.
 */
package com.dormeria.lib.incidents.data;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * A component named by an incident update; StatusPageIncidentAffectedComponentJsonAdapter reads
 * its required "code".
 */
@JsonClass(generateAdapter = true)
public final class StatusPageIncidentAffectedComponent {

    private final String code;

    public StatusPageIncidentAffectedComponent(String code) {
        // A null code is rejected at construction with Kotlin's null-check exception, which lets
        // hashCode call code.hashCode() without a check.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public boolean equals(Object other) {
        // Two components are equal exactly when their codes are equal strings.
        return this == other || (other instanceof StatusPageIncidentAffectedComponent && Intrinsics.areEqual(this.code, ((StatusPageIncidentAffectedComponent) other).code));
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public String toString() {
        return "StatusPageIncidentAffectedComponent(code=" + this.code + ')';
    }
}
