/*
 * Converts between JSON strings and Uri: strings go through Uri.parse, other non-null values throw
 * IllegalStateException, and JSON null maps to null in both directions.
 */
package com.dormeria.lib.api.dagger;

import android.net.Uri;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

public final class JsonUriAdapter extends JsonAdapter<Uri> {

    @FromJson
    @Override
    public Uri fromJson(
        final JsonReader reader
    ) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Reading a generic value lets a non-string be reported with its actual class rather than
        // failing inside the reader.
        final Object raw = reader.readJsonValue();
        if (raw == null) {
            return null;
        }
        if (raw instanceof String) {
            return Uri.parse((String) raw);
        }
        throw new IllegalStateException(
            ("expected raw value type is String, actual type: " + raw.getClass()).toString()
        );
    }

    @ToJson
    @Override
    public void toJson(
        final JsonWriter writer,
        final Uri value
    ) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
            if (value == null) {
                writer.nullValue();
            } else {
                // The Uri's string form is written, which Uri.parse reads back when decoding.
                writer.value(value.toString());
            }
    }

}
