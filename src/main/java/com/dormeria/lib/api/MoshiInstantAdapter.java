/*
 * Converts between JSON strings and java.time.Instant for Moshi: reading parses an ISO-8601
 * instant, writing emits Instant.toString, and JSON null maps to null both ways.
 */
package com.dormeria.lib.api;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.time.Instant;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

/**
 * A Moshi JSON adapter to do the conversions between ISO-8601 strings and [Instant]
 * objects.
 */
public final class MoshiInstantAdapter extends JsonAdapter<Instant> {

    @FromJson
    @Override
    public Instant fromJson(
        final JsonReader reader
    ) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // readJsonValue consumes the whole value, so a number or an object is read before the
        // IllegalArgumentException; a malformed string fails inside Instant.parse instead.
        final Object raw = reader.readJsonValue();
        if (raw == null) {
            return null;
        }
        if (raw instanceof String) {
            return Instant.parse((String) raw);
        }
        throw new IllegalArgumentException("Can't parse " + raw + " (" + raw.getClass() + ") to Instant");
    }

    @ToJson
    @Override
    public void toJson(
        final JsonWriter writer,
        final Instant value
    ) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value.toString());
        }
    }
}
