/*
 * Converts between a JSON object with the keys id, body, updated_at and affected_components and a
 * StatusPageIncidentUpdate, by delegating each value to a Moshi adapter resolved once in the
 * constructor. Reading fills four local slots in one pass over the object, then builds the update
 * only when all four are present. Writing emits the same four keys in a fixed order. The options
 * table and the adapters are shared by both directions and never change after construction.
 */
package com.dormeria.lib.incidents.data;

import java.io.IOException;
import java.time.Instant;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class StatusPageIncidentUpdateJsonAdapter extends JsonAdapter<StatusPageIncidentUpdate> {
    /**
     * Holds the four JSON names in a fixed order; selectName returns the position of a matching
     * name, so the case numbers in fromJson depend on this order and break if it changes.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> idAdapter;
    private final JsonAdapter<Instant> updatedAdapter;
    private final JsonAdapter<List<StatusPageIncidentAffectedComponent>> affectedComponentsAdapter;

    public StatusPageIncidentUpdateJsonAdapter(Moshi moshi) {
        JsonReader.Options options= JsonReader.Options.of("id","body","updated_at","affected_components");
        this.options = options;

        // One String adapter serves both the id and body values, for reading and for writing.
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        this.idAdapter = stringAdapter;

        JsonAdapter<Instant> instantAdapter = moshi.adapter(
                Instant.class,
                SetsKt.emptySet(),
                "updated"
        );
        this.updatedAdapter = instantAdapter;

        // The element type is built with Types so Moshi resolves an adapter for the whole list
        // rather than for a raw List.
        JsonAdapter<List<StatusPageIncidentAffectedComponent>> listAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, StatusPageIncidentAffectedComponent.class),
                SetsKt.emptySet(),
                "affectedComponents"
        );
        this.affectedComponentsAdapter = listAdapter;
    }

    @Override
    public StatusPageIncidentUpdate fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id= null;
        String body = null;
        Instant updated = null;
        List<StatusPageIncidentAffectedComponent> affectedComponents = null;
        // A key that appears twice is read twice, and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    id = this.idAdapter.fromJson(reader);
                    if (id == null) {
                        // An explicit JSON null fails at once, naming both the Java property and
                        // the JSON key; an absent key is caught only after the loop.
                        JsonDataException exception= Util.unexpectedNull("id", "id", reader);
                        throw exception;
                    }
                    break;
                case 1:
                    body = this.idAdapter.fromJson(reader);
                    if (body == null) {
                        JsonDataException exception =Util.unexpectedNull("body", "body", reader);
                        throw exception;
                    }
                    break;
                case 2:
                    updated = this.updatedAdapter.fromJson(reader);
                    if (updated == null) {
                        JsonDataException exception = Util.unexpectedNull("updated", "updated_at", reader);
                        throw exception;
                    }
                    break;
                case 3:
                    affectedComponents = this.affectedComponentsAdapter.fromJson(reader);
                    if (affectedComponents == null) {
                        JsonDataException exception = Util.unexpectedNull("affectedComponents", "affected_components", reader);
                        throw exception;
                    }
                    break;
                // Names not in the options table yield -1; the name and its whole value are
                // skipped, so extra fields are tolerated.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in the order id, body, updated_at, affected_components, and
        // only the first is reported; for example, an object holding only id and body fails on
        // updated_at.
        if (id == null) {
            JsonDataException exception = Util.missingProperty("id", "id", reader);
            throw exception;
        } else if (body == null) {
            JsonDataException exception = Util.missingProperty("body", "body", reader);
            throw exception;
        } else if (updated == null) {
            JsonDataException exception = Util.missingProperty("updated", "updated_at", reader);
            throw exception;
        } else if (affectedComponents == null) {
            JsonDataException exception = Util.missingProperty("affectedComponents", "affected_components", reader);
            throw exception;
        } else {
            return new StatusPageIncidentUpdate(id, body, updated, affectedComponents);
        }
    }

    @Override
    public void toJson(JsonWriter writer, StatusPageIncidentUpdate value_) throws IOException {
        // A null update is rejected instead of written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            // Keys are written with the same snake_case names that fromJson accepts, so written
            // output reads back.
            writer.name("id");
            this.idAdapter.toJson(writer, value_.getId());
            writer.name("body");
            this.idAdapter.toJson(writer, value_.getBody());
            writer.name("updated_at");
            this.updatedAdapter.toJson(writer, value_.getUpdated());
            writer.name("affected_components");
            this.affectedComponentsAdapter.toJson(writer, value_.getAffectedComponents());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // The capacity of 46 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 24 for the type name and 1 for the closing parenthesis.
        String result = new StringBuilder(46)
                .append("GeneratedJsonAdapter(").append("StatusPageIncidentUpdate").append(')')
                .toString();
        return result;
    }
}
