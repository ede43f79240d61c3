/*
 * Converts ApiClientInfo to and from a JSON object with Moshi. Reading walks the object's keys
 * once and matches each one by index against a fixed option list. It keeps each decoded value in a
 * nullable local, and builds the result only after the object closes, failing if any required
 * field never arrived. Writing emits all eleven keys in a fixed order. The four delegate adapters
 * are fetched from the Moshi instance once, at construction, and both directions share them.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiClientInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiClientInfo>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson: 0 is
   * distribution_url and 10 is default_map_zoom_level. Reordering this list without changing the
   * when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distribution_url",
      "terms_of_service_url", "privacy_policy_url", "imprint_url", "help_url", "support_email",
      "sms_support_number", "phone_number", "default_map_center_lat", "default_map_center_lng",
      "default_map_zoom_level")

  /**
   * A single String adapter serves all four required URL fields; when it yields null, the caller
   * turns that into an error, not the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "distributionUrl")

  /**
   * Used for the four optional fields, where a JSON null is accepted and stored unchanged.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "helpUrl")

  /**
   * Shared by both map center coordinates.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "mapCenterLat")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "mapZoomLevel")

  /**
   * The capacity of 35 is the exact length of the built string: 21 characters of prefix, 13 for
   * the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiClientInfo").append(')') }

  public override fun fromJson(reader: JsonReader): ApiClientInfo {
    // Every local starts as null, so a required field that is still null after the loop means its
    // key never appeared.
    var distributionUrl: String? = null
    var termsOfServiceUrl: String? = null
    var privacyPolicyUrl: String? = null
    var imprintUrl: String? = null
    var helpUrl: String? = null
    var supportEmail: String? = null
    var smsPhoneNumber: String? = null
    var phoneNumber: String? = null
    var mapCenterLat: Double? = null
    var mapCenterLng: Double? = null
    var mapZoomLevel: Float? = null

    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one, because each branch
    // simply reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key that is present but holds JSON null fails right here through
        // unexpectedNull, separately from the missing-key check after the loop.
        0 -> distributionUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "distributionUrl", "distribution_url", reader)
        1 -> termsOfServiceUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "termsOfServiceUrl", "terms_of_service_url", reader)
        2 -> privacyPolicyUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "privacyPolicyUrl", "privacy_policy_url", reader)
        3 -> imprintUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imprintUrl",
            "imprint_url", reader)
        // An optional field ends up null whether its key is absent or holds JSON null.
        4 -> helpUrl = nullableStringAdapter.fromJson(reader)
        5 -> supportEmail = nullableStringAdapter.fromJson(reader)
        6 -> smsPhoneNumber = nullableStringAdapter.fromJson(reader)
        7 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        8 -> mapCenterLat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "mapCenterLat", "default_map_center_lat", reader)
        9 -> mapCenterLng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "mapCenterLng", "default_map_center_lng", reader)
        10 -> mapZoomLevel = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "mapZoomLevel", "default_map_zoom_level", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order and the first missing one throws. For example,
    // a payload that lacks both distribution_url and imprint_url reports only distribution_url.
    return ApiClientInfo(
        distributionUrl = distributionUrl ?: throw Util.missingProperty("distributionUrl",
            "distribution_url", reader),
        termsOfServiceUrl = termsOfServiceUrl ?: throw Util.missingProperty("termsOfServiceUrl",
            "terms_of_service_url", reader),
        privacyPolicyUrl = privacyPolicyUrl ?: throw Util.missingProperty("privacyPolicyUrl",
            "privacy_policy_url", reader),
        imprintUrl = imprintUrl ?: throw Util.missingProperty("imprintUrl", "imprint_url", reader),
        helpUrl = helpUrl,
        supportEmail = supportEmail,
        smsPhoneNumber = smsPhoneNumber,
        phoneNumber = phoneNumber,
        mapCenterLat = mapCenterLat ?: throw Util.missingProperty("mapCenterLat",
            "default_map_center_lat", reader),
        mapCenterLng = mapCenterLng ?: throw Util.missingProperty("mapCenterLng",
            "default_map_center_lng", reader),
        mapZoomLevel = mapZoomLevel ?: throw Util.missingProperty("mapZoomLevel",
            "default_map_zoom_level", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiClientInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and the writer decides how null
    // optional values are emitted.
    writer.beginObject()
    writer.name("distribution_url")
    stringAdapter.toJson(writer, value_.distributionUrl)
    writer.name("terms_of_service_url")
    stringAdapter.toJson(writer, value_.termsOfServiceUrl)
    writer.name("privacy_policy_url")
    stringAdapter.toJson(writer, value_.privacyPolicyUrl)
    writer.name("imprint_url")
    stringAdapter.toJson(writer, value_.imprintUrl)
    writer.name("help_url")
    nullableStringAdapter.toJson(writer, value_.helpUrl)
    writer.name("support_email")
    nullableStringAdapter.toJson(writer, value_.supportEmail)
    writer.name("sms_support_number")
    nullableStringAdapter.toJson(writer, value_.smsPhoneNumber)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("default_map_center_lat")
    doubleAdapter.toJson(writer, value_.mapCenterLat)
    writer.name("default_map_center_lng")
    doubleAdapter.toJson(writer, value_.mapCenterLng)
    writer.name("default_map_zoom_level")
    floatAdapter.toJson(writer, value_.mapZoomLevel)
    writer.endObject()
  }
}
