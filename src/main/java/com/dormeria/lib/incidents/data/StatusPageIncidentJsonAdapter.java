/*
 * Moshi adapter that converts a StatusPageIncident to and from a JSON object with members "id",
 * "name", "incident_updates" and "components". The constructor resolves a string adapter shared by
 * id and name plus list adapters for the update and component element types, so nested updates and
 * components are decoded by whatever adapters Moshi supplies for those classes. fromJson walks the
 * members once, rejecting explicit nulls as they appear and missing members after the object
 * closes; toJson writes the same four members in fixed order.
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

public final class StatusPageIncidentJsonAdapter extends JsonAdapter<StatusPageIncident> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<List<StatusPageIncidentUpdate>> incidentUpdatesAdapter;
    private final JsonAdapter<List<StatusPageComponent>> componentsAdapter;

    public StatusPageIncidentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order here fixes the switch cases below: 0 id, 1 name, 2 incident_updates, 3
        // components. Reordering an entry requires changing the matching case.
        JsonReader.Options options = JsonReader.Options.of("id", "name", "incident_updates", "components");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // One string adapter serves both id and name, since both have the same type and no
        // qualifiers.
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
        // Types.newParameterizedType builds List<StatusPageIncidentUpdate> at runtime, because a
        // class literal cannot express the element type.
        adapter = moshi.adapter(Types.newParameterizedType(List.class, StatusPageIncidentUpdate.class), SetsKt.emptySet(), "incidentUpdates");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.incidentUpdatesAdapter = adapter;
        adapter = moshi.adapter(Types.newParameterizedType(List.class, StatusPageComponent.class), SetsKt.emptySet(), "components");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.componentsAdapter = adapter;
    }

    @Override
    public StatusPageIncident fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String name = null;
        List<StatusPageIncidentUpdate> incidentUpdates = null;
        List<StatusPageComponent> components = null;

        // The outer loop ends on its first pass through the return or one of the throws below.
        while (true) {
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        // Skipping unmatched members lets the input carry fields this class does
                        // not model.
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        if (id == null) {
                            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 1:
                        name = this.stringAdapter.fromJson(reader);
                        if (name == null) {
                            JsonDataException exception = Util.unexpectedNull("name", "name", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 2:
                        incidentUpdates = this.incidentUpdatesAdapter.fromJson(reader);
                        if (incidentUpdates == null) {
                            // Errors name both the Java field and the JSON member, here
                            // incidentUpdates and incident_updates, so a failure points at the key
                            // in the input.
                            JsonDataException exception = Util.unexpectedNull("incidentUpdates", "incident_updates", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 3:
                        // An empty JSON array decodes to an empty list and is accepted; only null
                        // is refused.
                        components = this.componentsAdapter.fromJson(reader);
                        if (components == null) {
                            JsonDataException exception = Util.unexpectedNull("components", "components", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                }
            }

            // Checks run in field order, so when several members are missing the exception names
            // the first; for example {"name":"x"} fails on id.
            reader.endObject();
            if (id == null) {
                JsonDataException exception = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (name == null) {
                JsonDataException exception = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (incidentUpdates == null) {
                JsonDataException exception = Util.missingProperty("incidentUpdates", "incident_updates", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (components == null) {
                JsonDataException exception = Util.missingProperty("components", "components", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else {
                // Duplicate members have already resolved to their last occurrence, since each
                // case overwrites its local.
                return new StatusPageIncident(id, name, incidentUpdates, components);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, StatusPageIncident value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Members are written under the same JSON names that fromJson accepts, so this adapter
            // can read its own output back.
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value.getId());
            writer.name("name");
            this.stringAdapter.toJson(writer, value.getName());
            writer.name("incident_updates");
            this.incidentUpdatesAdapter.toJson(writer, value.getIncidentUpdates());
            writer.name("components");
            this.componentsAdapter.toJson(writer, value.getComponents());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Capacity 40 is the label length: 21 prefix characters, 18 for the type name and 1 for
        // the parenthesis.
        String result = new StringBuilder(40).append("GeneratedJsonAdapter(").append("StatusPageIncident").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
