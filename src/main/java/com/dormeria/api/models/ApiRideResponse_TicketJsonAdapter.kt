/*
 * Maps a JSON object with a required "ticket_url" string to ApiRideResponse.Ticket and back.
 * fromJson walks every key, keeps only ticket_url and skips the rest. It throws if that key holds
 * JSON null or never appears, so a Ticket is never built without a URL.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiRideResponse_TicketJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiRideResponse.Ticket>() {
  /**
   * "ticket_url" is the wire name and ticketUrl is the property name, and both appear in error
   * messages.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticket_url")

  private val ticketUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ticketUrl")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiRideResponse.Ticket").append(')') }

  public override fun fromJson(reader: JsonReader): ApiRideResponse.Ticket {
    var ticketUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once through Util.unexpectedNull, which is a different error
        // from the missing-key failure after the loop.
        0 -> ticketUrl = ticketUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketUrl",
            "ticket_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value must be consumed before hasNext is checked
          // again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ticketUrl can still be null here only if the key never appeared, because null values already
    // threw above.
    return ApiRideResponse.Ticket(
        ticketUrl = ticketUrl ?: throw Util.missingProperty("ticketUrl", "ticket_url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiRideResponse.Ticket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticket_url")
    // ticketUrl is non-null after a normal fromJson, so a URL string is what gets written.
    ticketUrlAdapter.toJson(writer, value_.ticketUrl)
    writer.endObject()
  }
}
