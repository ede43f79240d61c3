/*
 * Converts ApiUpdateUserRequest to and from a JSON object in which only version is required, while
 * first_name, last_name, email, terms_accepted and analytics_tracking may be absent or null. The
 * Kotlin property tracking maps to the key analytics_tracking. Each value is read into a local and
 * the request is built after the object closes, and writing emits all six keys in fixed order,
 * passing nulls through to the writer.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiUpdateUserRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiUpdateUserRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version", "first_name",
      "last_name", "email", "terms_accepted", "analytics_tracking")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val nullableApiEmailAdapter: JsonAdapter<ApiEmail?> = moshi.adapter(ApiEmail::class.java,
      emptySet(), "email")

  /**
   * javaObjectType asks for the boxed Boolean, so the adapter can return null for a flag that is
   * JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "termsAccepted")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiUpdateUserRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ApiUpdateUserRequest {
    reader.beginObject()
    var version: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: ApiEmail? = null
    var termsAccepted: Boolean? = null
    var tracking: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Version is the only checked field: JSON null throws here, and a missing key throws after
        // endObject.
        0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
            reader)
        // Nullable fields accept JSON null without error, so after reading, a null value and an
        // absent key look the same to the caller.
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> email = nullableApiEmailAdapter.fromJson(reader)
        4 -> termsAccepted = nullableBooleanAdapter.fromJson(reader)
        5 -> tracking = nullableBooleanAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()
    return ApiUpdateUserRequest(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        firstName = firstName,
        lastName = lastName,
        email = email,
        termsAccepted = termsAccepted,
        tracking = tracking
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiUpdateUserRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)

    writer.name("first_name")
    // Whether a null field writes its key with null or drops the key follows the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.firstName)

    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)

    writer.name("email")
    nullableApiEmailAdapter.toJson(writer, value_.email)

    writer.name("terms_accepted")
    nullableBooleanAdapter.toJson(writer, value_.termsAccepted)

    writer.name("analytics_tracking")
    nullableBooleanAdapter.toJson(writer, value_.tracking)

    writer.endObject()
  }
}
