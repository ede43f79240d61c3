/*
 * Converts ApiProvider.CreditOptions to and from a JSON object whose only known key is "packages",
 * a list of ApiOfferedCreditPackage. Unknown keys are skipped. The list is required, so it must be
 * present and must not be null.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiProvider_CreditOptionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiProvider.CreditOptions>() {

  private val options: JsonReader.Options = JsonReader.Options.of("packages")

  private val listOfApiOfferedCreditPackageAdapter:
      JsonAdapter<List<ApiOfferedCreditPackage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiOfferedCreditPackage::class.java), emptySet(), "packages")

  /**
   * The capacity of 47 is 21 characters for "GeneratedJsonAdapter(", plus 25 for
   * "ApiProvider.CreditOptions", plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ApiProvider.CreditOptions").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiProvider.CreditOptions {
    reader.beginObject()
    var packages: List<ApiOfferedCreditPackage>? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails here, while a missing key fails below after the object is
          // closed. An empty JSON array is accepted as an empty list.
          packages = this.listOfApiOfferedCreditPackageAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("packages", "packages", reader)
        }
      }
    }
    reader.endObject()
    return ApiProvider.CreditOptions(
        packages = packages ?: throw Util.missingProperty("packages", "packages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiProvider.CreditOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("packages")
    // The list is always written under "packages", matching index 0 of the option table that
    // fromJson reads.
    this.listOfApiOfferedCreditPackageAdapter.toJson(writer, value_.packages)
    writer.endObject()
  }
}
