/*
 * Reads and writes ApiSignUpRequest as a JSON object with snake_case keys. fromJson stores each
 * known key in a nullable local, skips unknown keys, and then builds the request. It throws if
 * first_name, last_name, terms_accepted, email or version is missing or null. Only
 * minimum_age_confirmed may be absent or null. toJson writes all six keys in a fixed order.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSignUpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSignUpRequest>() {
  /**
   * The position of each name fixes its index in fromJson's when. For example, "email" is index 4
   * and "version" is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "terms_accepted", "minimum_age_confirmed", "email", "version")

  /**
   * This one adapter serves both first_name and last_name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "termsAccepted")

  /**
   * javaObjectType asks for the boxed Boolean, so this adapter can read null. booleanAdapter uses
   * the primitive boolean type instead.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "minimumAgeConfirmed")

  private val apiEmailAdapter: JsonAdapter<ApiEmail> = moshi.adapter(ApiEmail::class.java,
      emptySet(), "email")

  /**
   * This uses the primitive int type, so a JSON null version is rejected.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiSignUpRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ApiSignUpRequest {
    var firstName: String? = null
    var lastName: String? = null
    // Every local starts null, so "still null after the loop" means the key was never present.
    var termsAccepted: Boolean? = null
    var minimumAgeConfirmed: Boolean? = null
    var email: ApiEmail? = null
    var version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "last_name", reader)
        2 -> termsAccepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsAccepted",
            "terms_accepted", reader)
        // There is no null check here, so an explicit null and a missing key both leave
        // minimumAgeConfirmed null.
        3 -> minimumAgeConfirmed = nullableBooleanAdapter.fromJson(reader)
        4 -> email = apiEmailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        // If a key repeats, each later value overwrites the earlier one.
        5 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: first_name "A", last_name "B", terms_accepted true, an email and version 2 build a
    // request with minimumAgeConfirmed null. Dropping version makes Util.missingProperty throw for
    // it.
    return ApiSignUpRequest(
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        termsAccepted = termsAccepted ?: throw Util.missingProperty("termsAccepted",
            "terms_accepted", reader),
        minimumAgeConfirmed = minimumAgeConfirmed,
        email = email ?: throw Util.missingProperty("email", "email", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiSignUpRequest?) {
    // Callers that may pass null need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("terms_accepted")
    booleanAdapter.toJson(writer, value_.termsAccepted)
    writer.name("minimum_age_confirmed")
    // The key is written even when minimumAgeConfirmed is null, so the output always has six keys.
    nullableBooleanAdapter.toJson(writer, value_.minimumAgeConfirmed)
    writer.name("email")
    apiEmailAdapter.toJson(writer, value_.email)
    writer.name("version")
    // Keys come out in this order no matter what order fromJson read them in.
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
