/*
 * Moshi adapter that reads and writes ApiAddress as a JSON object with seven string properties.
 * Reading walks the object key by key and matches names against a fixed options table by index.
 * Each value goes through one shared String adapter, a JSON null is rejected at once, and unknown
 * keys are skipped. Only after the object closes does it check that every property arrived before
 * calling the constructor. When a key repeats, the later value replaces the earlier one. Writing
 * emits the same seven names in the same order and refuses a null ApiAddress.
 */
package com.dormeria.lib.api.models;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class ApiAddressJsonAdapter extends JsonAdapter<ApiAddress> {

    /**
     * Name positions matter: selectName returns the index in this table, and cases 0 to 6 in
     * fromJson assign by that index, so reordering the names without the cases would fill the
     * wrong fields.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public ApiAddressJsonAdapter(
        final Moshi moshi
    ) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        final JsonReader.Options of = JsonReader.Options.of("locationName", "streetName", "streetNumber", "postalCode", "city", "county", "country");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;

        // An empty annotation set requests the plain String adapter with no qualifiers, and this
        // one instance serves all seven properties.
        final JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "locationName");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    @Override
    public ApiAddress fromJson(
        final JsonReader reader
    ) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();

        // Null here means not seen yet; because a JSON null value is rejected inside the loop, a
        // null left after the loop can only mean the key was absent.
        String locationName = null;
        String streetName = null;
        String streetNumber = null;
        String postalCode = null;
        String city = null;
        String county = null;
        String country = null;
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 when the name is not in the
            // table.
            switch (reader.selectName(this.options)) {
                case -1:
                    // The unknown name and its whole value are skipped, so extra keys in the input
                    // are ignored rather than failing the read.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    locationName = this.stringAdapter.fromJson(reader);
                    // A present key with a JSON null value is rejected immediately with a
                    // JsonDataException built from the property name and the reader's position.
                    if (locationName == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("locationName", "locationName", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    streetName = this.stringAdapter.fromJson(reader);
                    if (streetName == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("streetName", "streetName", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                    break;
                case 2:
                    streetNumber = this.stringAdapter.fromJson(reader);
                    if (streetNumber == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("streetNumber", "streetNumber", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                    break;
                case 3:
                    postalCode = this.stringAdapter.fromJson(reader);
                    if (postalCode == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("postalCode", "postalCode", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                    break;
                case 4:
                    city = this.stringAdapter.fromJson(reader);
                    if (city == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("city", "city", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                    break;
                case 5:
                    county = this.stringAdapter.fromJson(reader);
                    if (county == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("county", "county", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                    break;
                case 6:
                    country = this.stringAdapter.fromJson(reader);
                    if (country == null) {
                        final JsonDataException unexpectedNull = Util.unexpectedNull("country", "country", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                        throw unexpectedNull;
                    }
                    break;
                // selectName yields only -1 or an index below seven, so nothing else arrives here.
                default:
                    break;
            }
        }
        // The required checks can only run once the whole object is consumed, since a key may
        // appear anywhere in it.
        reader.endObject();
        // Only the first absent property in declaration order is reported: an object holding just
        // city fails naming locationName.
        if (locationName == null) {
            final JsonDataException missingProperty = Util.missingProperty("locationName", "locationName", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
        }
        if (streetName == null) {
            final JsonDataException missingProperty = Util.missingProperty("streetName", "streetName", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
        }
        if (streetNumber == null) {
            final JsonDataException missingProperty = Util.missingProperty("streetNumber", "streetNumber", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
        }
        if (postalCode == null) {
            final JsonDataException missingProperty = Util.missingProperty("postalCode", "postalCode", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
        }
        if (city == null) {
            final JsonDataException missingProperty = Util.missingProperty("city", "city", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
        }
        if (county == null) {
            final JsonDataException missingProperty = Util.missingProperty("county", "county", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
        }
        if (country == null) {
            final JsonDataException missingProperty = Util.missingProperty("country", "country", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
        }
        // All seven locals are non-null here, so the constructor's null checks pass.
        return new ApiAddress(locationName, streetName, streetNumber, postalCode, city, county, country);
    }

    @Override
    public void toJson(
        final JsonWriter writer,
        final ApiAddress value_
    ) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null ApiAddress is not written as JSON null; callers that need that must wrap this
        // adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Names are written in the options order, each value through the shared String adapter.
        writer.beginObject();

        writer.name("locationName");
        this.stringAdapter.toJson(writer, value_.getLocationName());

        writer.name("streetName");
        this.stringAdapter.toJson(writer, value_.getStreetName());

        writer.name("streetNumber");
        this.stringAdapter.toJson(writer, value_.getStreetNumber());

        writer.name("postalCode");
        this.stringAdapter.toJson(writer, value_.getPostalCode());

        writer.name("city");
        this.stringAdapter.toJson(writer, value_.getCity());

        writer.name("county");
        this.stringAdapter.toJson(writer, value_.getCounty());

        writer.name("country");
        this.stringAdapter.toJson(writer, value_.getCountry());

        writer.endObject();
    }

    @Override
    public String toString() {
        // Yields GeneratedJsonAdapter(ApiAddress), which is 21 + 10 + 1 characters, exactly the
        // builder's initial capacity of 32.
        final String toString = new StringBuilder(32).append("GeneratedJsonAdapter(").append("ApiAddress").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(toString, "toString(...)");
        return toString;
    }

}
