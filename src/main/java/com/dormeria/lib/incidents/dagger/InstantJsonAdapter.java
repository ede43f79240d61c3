/*
 * Moshi adapter that reads and writes java.time.Instant as an ISO-8601 date-time string with
 * offset, mapping JSON null to Java null in both directions.
 */
package com.dormeria.lib.incidents.dagger;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class InstantJsonAdapter extends JsonAdapter<Instant> {
    private final DateTimeFormatter isoFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    @Override
    @FromJson
    public Instant fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Reads the whole next value in generic form, so a number, object or boolean can be
        // reported with its class.
        Object value = reader.readJsonValue();
        if (value == null) {
            return null;
        }
        if (!(value instanceof String)) {
            throw new IllegalArgumentException("Can't parse " + value + " (" + value.getClass() + ") to Instant");
        }
        // The text must carry an offset; text without one makes parse throw a
        // DateTimeParseException.
        return isoFormatter.parse((CharSequence) value, Instant::from);
    }

    @Override
    @ToJson
    public void toJson(JsonWriter writer, Instant instant) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Formatting at the UTC zone gives a zero offset, which this formatter writes as Z.
        writer.value(instant != null ? isoFormatter.format(instant.atZone(ZoneId.of("UTC"))) : null);
    }
}
