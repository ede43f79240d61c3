/*
 * Converts ApiErrorBody to and from a JSON object with one key, "api_errors", which holds a list
 * of ApiErrorBody.ApiError read through a list adapter obtained from Moshi. When the key is
 * present, fromJson calls the primary constructor directly. When the key is absent, it falls back
 * through reflection to the constructor that fills in the class's default for apiErrors. That
 * constructor is cached in constructorRef for later calls.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiErrorBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiErrorBody>() {
    @Volatile
    private var constructorRef: Constructor<ApiErrorBody>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
            "api_errors")
    private val listOfApiErrorAdapter: JsonAdapter<List<ApiErrorBody.ApiError>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiErrorBody.ApiError::class.java), emptySet(), "apiErrors")

    override fun toString(): String = "GeneratedJsonAdapter(ApiErrorBody)"

    override fun fromJson(reader: JsonReader): ApiErrorBody {
        reader.beginObject()
        // Bit 0 is cleared once "api_errors" was read; a set bit selects the default value.
        var mask0 = -1
        var apiErrors: List<ApiErrorBody.ApiError>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still throws, so the bit below is cleared only after a non-null
                    // list is stored.
                    apiErrors = listOfApiErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiErrors",
                            "api_errors", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, meaning the only parameter was read and no default is
        // needed; the cast holds because apiErrors was set non-null on that path.
        if (mask0 == -2) {
            return ApiErrorBody(
                    apiErrors = apiErrors as List<ApiErrorBody.ApiError>
            )
        }
        val localConstructor: Constructor<ApiErrorBody> = this.constructorRef
                ?: ApiErrorBody::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Here mask0 is still -1 and apiErrors is null; the set bit 0 tells the constructor to
        // ignore the null and use its default, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(apiErrors, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ApiErrorBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_errors")
        listOfApiErrorAdapter.toJson(writer, value_.apiErrors)
        writer.endObject()
    }
}
