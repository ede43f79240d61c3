package com.dormeria.lib.incidents.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps StatusPageIncidentAffectedComponent to a JSON object whose single "code" key is required
 * and non-null on read.
 */
public final class StatusPageIncidentAffectedComponentJsonAdapter extends JsonAdapter<StatusPageIncidentAffectedComponent> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public StatusPageIncidentAffectedComponentJsonAdapter(Moshi moshi) {
        Intrinsics.g(moshi, "moshi");
        // "code" is index 0, the only case that sets a field in fromJson.
        JsonReader.Options options = JsonReader.Options.of("code");
        Intrinsics.f(options, "of(...)");
        this.options = options;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
        Intrinsics.f(adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    @Override
    public StatusPageIncidentAffectedComponent fromJson(JsonReader reader) {
        Intrinsics.g(reader, "reader");
        reader.c();
        String code = null;

        while (true) {
            while (reader.u()) {
                switch (reader.p0(this.options)) {
                    // Sets nothing, so unlisted keys alone never fail parsing.
                    case -1:
                        reader.A0();
                        reader.B0();
                        break;
                    case 0:
                        code = this.stringAdapter.fromJson(reader);
                        // An explicit null fails here; an absent key fails after the loop instead.
                        if (code == null) {
                            JsonDataException exception = Util.w("code", "code", reader);
                            Intrinsics.f(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                }
            }

            reader.l();
            if (code == null) {
                JsonDataException exception = Util.o("code", "code", reader);
                Intrinsics.f(exception, "missingProperty(...)");
                throw exception;
            } else {
                return new StatusPageIncidentAffectedComponent(code);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, StatusPageIncidentAffectedComponent value) {
        Intrinsics.g(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Writes under the same key that fromJson reads.
            writer.e();
            writer.D("code");
            this.stringAdapter.toJson(writer, value.getCode());
            writer.v();
        }
    }

    @Override
    public String toString() {
        // 57 is the exact length: 21 for the prefix, 35 for the name and 1 for the parenthesis.
        String result = new StringBuilder(57).append("GeneratedJsonAdapter(").append("StatusPageIncidentAffectedComponent").append(')').toString();
        Intrinsics.f(result, "toString(...)");
        return result;
    }
}
