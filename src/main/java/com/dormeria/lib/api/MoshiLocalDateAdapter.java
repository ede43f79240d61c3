/*
 * Converts between JSON strings and LocalDate with the shared ISO local date formatter in both
 * directions, passing JSON null through as null.
 */
package com.dormeria.lib.api;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.time.LocalDate;

import app.api.DateFormats;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

/**
 * A Moshi JSON adapter to do the conversions between strings and [LocalDate]
 * objects.
 */
public final class MoshiLocalDateAdapter extends JsonAdapter<LocalDate> {

    @FromJson
    @Override
    public LocalDate fromJson(
        final JsonReader reader
    ) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // readJsonValue consumes a value of any JSON type, so numbers or objects reach the
        // explicit error below instead of a reader type error.
        final Object raw = reader.readJsonValue();
        if (raw == null) {
            return null;
        }
        if (raw instanceof String) {
            // A string the formatter cannot parse throws DateTimeParseException.
            return DateFormats.getIsoLocalDateFormatter().parse((CharSequence) raw, LocalDate::from);
        }
        throw new IllegalArgumentException("Can't parse " + raw + " (" + raw.getClass() + ") to LocalDate");
    }

    @ToJson
    @Override
    public void toJson(
        final JsonWriter writer,
        final LocalDate value
    ) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
            // A null date is written as JSON null.
            writer.value(value != null ? DateFormats.getIsoLocalDateFormatter().format(value) : null);
    }

}
