/*
 * Moshi adapter for StatusPageIncidentPage, an object holding a single "incidents" array. fromJson
 * hands the array to a list adapter for StatusPageIncident, which in turn relies on the adapters
 * Moshi has for incidents, so one call decodes the whole nested tree; toJson writes the list back
 * under the same name. Any other members are skipped.
 */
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

public final class StatusPageIncidentPageJsonAdapter extends JsonAdapter<StatusPageIncidentPage> {
    private final JsonReader.Options options;
    private final JsonAdapter<List<StatusPageIncident>> incidentsAdapter;

    public StatusPageIncidentPageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0 for "incidents" and -1 for every other member name.
        JsonReader.Options options = JsonReader.Options.of("incidents");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // The list type is built at runtime so Moshi can supply a collection adapter with
        // StatusPageIncident elements.
        JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, StatusPageIncident.class), SetsKt.emptySet(), "incidents");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.incidentsAdapter = adapter;
    }

    @Override
    public StatusPageIncidentPage fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<StatusPageIncident> incidents = null;

        while (true) {
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        incidents = this.incidentsAdapter.fromJson(reader);
                        // An explicit "incidents": null fails immediately; an empty array gives an
                        // empty list and passes.
                        if (incidents == null) {
                            JsonDataException exception = Util.unexpectedNull("incidents", "incidents", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                }
            }

            // Closing first means an object with no incidents member is fully consumed and then
            // rejected with a missing-property JsonDataException.
            reader.endObject();
            if (incidents == null) {
                JsonDataException exception = Util.missingProperty("incidents", "incidents", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else {
                return new StatusPageIncidentPage(incidents);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, StatusPageIncidentPage value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("incidents");
            // The whole list is delegated, so each incident is written by the element adapter
            // resolved in the constructor.
            this.incidentsAdapter.toJson(writer, value.getIncidents());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Capacity 44 equals the label length: 21 for the prefix, 22 for the type name and 1 for
        // the parenthesis.
        String result = new StringBuilder(44).append("GeneratedJsonAdapter(").append("StatusPageIncidentPage").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
