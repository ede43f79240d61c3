/*
 * Moshi adapter for StatusPageIncidentAffectedComponent, whose JSON form is an object with one
 * required string member "code". fromJson scans the object, keeps the last "code" value seen and
 * skips everything else, then builds the object after closing it; toJson writes the single member
 * back. The string adapter is resolved once from the Moshi instance given to the constructor.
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

public final class StatusPageIncidentAffectedComponentJsonAdapter extends JsonAdapter<StatusPageIncidentAffectedComponent> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public StatusPageIncidentAffectedComponentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Only one name is listed, so selectName returns 0 for "code" and -1 for anything else.
        JsonReader.Options options = JsonReader.Options.of("code");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    @Override
    public StatusPageIncidentAffectedComponent fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String code = null;

        while (true) {
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown members are consumed name and value together, leaving the reader
                        // at the next member.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        code = this.stringAdapter.fromJson(reader);
                        // An explicit null for "code" fails at once, unlike an absent member,
                        // which is caught only after the object ends.
                        if (code == null) {
                            JsonDataException exception = Util.unexpectedNull("code", "code", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                }
            }

            reader.endObject();
            // An empty object {} reaches here with code still null and throws a missing-property
            // JsonDataException.
            if (code == null) {
                JsonDataException exception = Util.missingProperty("code", "code", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else {
                return new StatusPageIncidentAffectedComponent(code);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, StatusPageIncidentAffectedComponent value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("code");
            // getCode is the only value written, so the output is a one-member object.
            this.stringAdapter.toJson(writer, value.getCode());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Capacity 57 matches the label length: 21 for the prefix, 35 for the type name and 1 for
        // the closing parenthesis.
        String result = new StringBuilder(57).append("GeneratedJsonAdapter(").append("StatusPageIncidentAffectedComponent").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
