/*
 * Converts between JSON objects and `ApiVehicle` through the `Moshi` streaming API. `fromJson`
 * walks the object key by key, fills one nullable local per property, then builds `ApiVehicle` and
 * throws if a required key was missing. `toJson` writes the nine keys back in the same order as
 * `options`. The delegate adapters are obtained from the supplied `Moshi` once, at construction,
 * and are reused for every call.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiVehicleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiVehicle>() {
  /**
   * `selectName` returns a key's index in this list, so the order here must match branches 0–8 in
   * `fromJson`; renaming a JSON key also means changing the matching `name(...)` call in `toJson`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("license_plate", "nickname",
      "manufacturer", "model", "fuel_type", "operator_information", "avatar", "seats",
      "storage_spaces")

  /**
   * One non-null `String` adapter serves all five required string fields, even though it is
   * requested under `licensePlate`.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "licensePlate")

  /**
   * Used only for `operator_information`, which may be absent or JSON null without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "operatorInfo")

  private val nullableApiAvatarAdapter: JsonAdapter<ApiAvatar?> =
      moshi.adapter<ApiAvatar?>(ApiAvatar::class.java, emptySet(), "avatar")

  /**
   * Shared by `seats` and `storage_spaces`, both required.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "seats")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiVehicle").append(')') }

  public override fun fromJson(reader: JsonReader): ApiVehicle = reader.run {
    // Every local starts null, so after the loop a null required field means its key never
    // appeared, which leads to `missingProperty`; an explicit JSON null is caught earlier by
    // `unexpectedNull` inside the loop.
    var licensePlate: String? = null
    var nickname: String? = null
    var manufacturer: String? = null
    var model: String? = null
    var fuelType: String? = null
    var operatorInfo: String? = null
    var avatar: ApiAvatar? = null
    var seats: Int? = null
    var storageSpaces: Int? = null

    beginObject()
    while (hasNext()) {
      // Returns -1 for keys not in `options`; if a known key repeats, the later value overwrites
      // the earlier one.
      when (selectName(options)) {
        0 -> licensePlate = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("licensePlate",
            "license_plate", this)
        1 -> nickname = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("nickname",
            "nickname", this)
        2 -> manufacturer = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("manufacturer",
            "manufacturer", this)
        3 -> model = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("model", "model",
            this)
        4 -> fuelType = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("fuelType",
            "fuel_type", this)
        // Absent and JSON null both leave `operatorInfo` null; the same holds for `avatar` below.
        5 -> operatorInfo = nullableStringAdapter.fromJson(this)
        6 -> avatar = nullableApiAvatarAdapter.fromJson(this)
        7 -> seats = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("seats", "seats", this)
        8 -> storageSpaces = intAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("storageSpaces", "storage_spaces", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key, so
          // unknown fields do not break parsing.
          skipValue()
        }
      }
    }
    endObject()
    // For example, an object holding every key but `seats` reaches this point with `seats` null
    // and throws `missingProperty("seats", "seats", ...)`, which includes the reader's path.
    return ApiVehicle(
        licensePlate = licensePlate ?: throw Util.missingProperty("licensePlate", "license_plate",
            this),
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", this),
        manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer",
            this),
        model = model ?: throw Util.missingProperty("model", "model", this),
        fuelType = fuelType ?: throw Util.missingProperty("fuelType", "fuel_type", this),
        operatorInfo = operatorInfo,
        avatar = avatar,
        seats = seats ?: throw Util.missingProperty("seats", "seats", this),
        storageSpaces = storageSpaces ?: throw Util.missingProperty("storageSpaces",
            "storage_spaces", this)
    )
  }

  /**
   * A null `ApiVehicle` is rejected here; callers needing null support must wrap this adapter with
   * `nullSafe()`.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiVehicle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.run {
      beginObject()
      name("license_plate")
      stringAdapter.toJson(this, value_.licensePlate)
      name("nickname")
      stringAdapter.toJson(this, value_.nickname)
      name("manufacturer")
      stringAdapter.toJson(this, value_.manufacturer)
      name("model")
      stringAdapter.toJson(this, value_.model)
      name("fuel_type")
      stringAdapter.toJson(this, value_.fuelType)
      name("operator_information")
      nullableStringAdapter.toJson(this, value_.operatorInfo)
      name("avatar")
      nullableApiAvatarAdapter.toJson(this, value_.avatar)
      name("seats")
      intAdapter.toJson(this, value_.seats)
      name("storage_spaces")
      intAdapter.toJson(this, value_.storageSpaces)
      endObject()
    }
  }
}
