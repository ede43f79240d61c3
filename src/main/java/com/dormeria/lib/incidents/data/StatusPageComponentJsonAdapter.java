/*
 * Moshi adapter turning a JSON object with "id" and "status" members into a StatusPageComponent
 * and back. The constructor resolves one adapter per field type from the given Moshi instance;
 * fromJson matches member names against a prebuilt options table, delegates each value to the
 * matching adapter and checks that both are present and non-null before building the object, while
 * toJson writes the two members in fixed order.
 */
package com.dormeria.lib.incidents.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import statuspage.ComponentStatus;

public final class StatusPageComponentJsonAdapter extends JsonAdapter<StatusPageComponent> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<ComponentStatus> statusAdapter;

    public StatusPageComponentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Options indexes follow the argument order, so selectName returns 0 for "id" and 1 for
        // "status"; the switch cases below depend on this order.
        JsonReader.Options options = JsonReader.Options.of("id", "status");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
        adapter = moshi.adapter(ComponentStatus.class, SetsKt.emptySet(), "status");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.statusAdapter = adapter;
    }

    @Override
    public StatusPageComponent fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        ComponentStatus status = null;

        // The outer loop body always ends in a return or a throw, so it runs once.
        while (true) {
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unrecognised member name gives -1; its name and value are skipped so
                    // extra members in the input are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        // A member present with an explicit JSON null is rejected here, separately
                        // from a member that is missing entirely.
                        if (id == null) {
                            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 1:
                        status = this.statusAdapter.fromJson(reader);
                        if (status == null) {
                            JsonDataException exception = Util.unexpectedNull("status", "status", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                }
            }

            // endObject runs before the presence checks, so the closing brace is consumed even
            // when a missing member then throws.
            reader.endObject();
            // A member that appears twice keeps its last value; a missing one throws
            // JsonDataException naming it, checked id first, then status.
            if (id == null) {
                JsonDataException exception = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (status == null) {
                JsonDataException exception = Util.missingProperty("status", "status", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else {
                return new StatusPageComponent(id, status);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, StatusPageComponent value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Members go out under the same names fromJson matches, so this output can be read
            // back by the same adapter.
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value.getId());
            writer.name("status");
            this.statusAdapter.toJson(writer, value.getStatus());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Capacity 41 is the exact length of the label: 21 characters of prefix, 19 of type name
        // and the closing parenthesis.
        String result = new StringBuilder(41).append("GeneratedJsonAdapter(").append("StatusPageComponent").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
