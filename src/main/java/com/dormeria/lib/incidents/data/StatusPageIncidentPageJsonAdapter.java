package com.dormeria.lib.incidents.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps StatusPageIncidentPage to a JSON object whose "incidents" array is required and non-null on
 * read; an empty array is accepted.
 */
public final class StatusPageIncidentPageJsonAdapter extends JsonAdapter<StatusPageIncidentPage> {
    private final JsonReader.Options options;
    private final JsonAdapter<List<StatusPageIncident>> incidentsAdapter;

    public StatusPageIncidentPageJsonAdapter(Moshi moshi) {
        Intrinsics.g(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("incidents");
        Intrinsics.f(options, "of(...)");
        this.options = options;
        // Each incident is parsed by the adapter Moshi supplies for StatusPageIncident, so one bad
        // incident fails the whole page.
        JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, StatusPageIncident.class), SetsKt.emptySet(), "incidents");
        Intrinsics.f(adapter, "adapter(...)");
        this.incidentsAdapter = adapter;
    }

    @Override
    public StatusPageIncidentPage fromJson(JsonReader reader) {
        Intrinsics.g(reader, "reader");
        reader.c();
        List<StatusPageIncident> incidents = null;

        while (true) {
            while (reader.u()) {
                switch (reader.p0(this.options)) {
                    // Sets nothing, so unlisted keys alone never fail parsing.
                    case -1:
                        reader.A0();
                        reader.B0();
                        break;
                    case 0:
                        incidents = this.incidentsAdapter.fromJson(reader);
                        // An explicit null fails here; an absent key fails after the loop.
                        if (incidents == null) {
                            JsonDataException exception = Util.w("incidents", "incidents", reader);
                            Intrinsics.f(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                }
            }

            reader.l();
            if (incidents == null) {
                JsonDataException exception = Util.o("incidents", "incidents", reader);
                Intrinsics.f(exception, "missingProperty(...)");
                throw exception;
            } else {
                return new StatusPageIncidentPage(incidents);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, StatusPageIncidentPage value) {
        Intrinsics.g(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.e();
            writer.D("incidents");
            this.incidentsAdapter.toJson(writer, value.getIncidents());
            writer.v();
        }
    }

    @Override
    public String toString() {
        // 44 is the exact length: 21 for the prefix, 22 for the name and 1 for the parenthesis.
        String result = new StringBuilder(44).append("GeneratedJsonAdapter(").append("StatusPageIncidentPage").append(')').toString();
        Intrinsics.f(result, "toString(...)");
        return result;
    }
}
