/*
 * Converts ApiProvider to and from a JSON object with Moshi. The constructor resolves one child
 * adapter per field type from the given Moshi instance, and fromJson and toJson then send each
 * field through its child adapter. fromJson matches each key against a fixed name table and keeps
 * the values in local variables until the object is closed. It checks the required fields only
 * after the whole object has been read. toJson writes the twelve keys back in the same fixed
 * order, so a round trip keeps every field.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiProviderJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProvider>() {

  /**
   * Each name's position in this table is the index that selectName returns, so the when branches
   * 0 to 11 in fromJson must keep this order. For example, "features" sits at index 10. Note that
   * "personal_discount_payment_method_types" is read into and written from
   * welsaVikPaymentMethodTypes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "psp",
      "ride_payment_method_types", "service_credit_payment_method_types",
      "personal_discount_payment_method_types", "tip_payment_method_types",
      "stripe_payment_method_types", "selvatec_payment_method_types", "service_credit_options",
      "stripe_account_id", "features", "avatar")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val paymentServiceProviderAdapter:
      JsonAdapter<ApiProvider.PaymentServiceProvider> =
      moshi.adapter(ApiProvider.PaymentServiceProvider::class.java, emptySet(),
      "paymentServiceProvider")

  /**
   * One set adapter is shared by all four ApiPaymentMethodType set fields: ride, service credit,
   * the personal_discount key, and tip.
   */
  private val setOfApiPaymentMethodTypeAdapter:
      JsonAdapter<Set<ApiPaymentMethodType>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java,
      ApiPaymentMethodType::class.java), emptySet(), "ridePaymentMethodTypes")

  /**
   * These two sets are declared with a nullable type because the provider may omit them or send
   * them as null, unlike the four payment method sets.
   */
  private val nullableSetOfApiStripeTypeAdapter: JsonAdapter<Set<ApiStripeType>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java,
      ApiStripeType::class.java), emptySet(), "stripeTypes")

  private val nullableSetOfApiSelvaTecTypeAdapter: JsonAdapter<Set<ApiSelvaTecType>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java,
      ApiSelvaTecType::class.java), emptySet(), "selvaTecTypes")

  private val nullableCreditOptionsAdapter: JsonAdapter<ApiProvider.CreditOptions?> =
      moshi.adapter(ApiProvider.CreditOptions::class.java, emptySet(), "creditOptions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "stripeAccountId")

  private val featuresAdapter: JsonAdapter<ApiProvider.Features> =
      moshi.adapter(ApiProvider.Features::class.java, emptySet(), "features")

  private val nullableApiAvatarAdapter: JsonAdapter<ApiAvatar?> =
      moshi.adapter(ApiAvatar::class.java, emptySet(), "avatar")

  /**
   * The capacity of 33 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 11
   * for "ApiProvider" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("ApiProvider").append(')')
  }

  /**
   * Every field starts as null, which means "not seen yet". If a key appears twice, the later
   * value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): ApiProvider {
    reader.beginObject()
    var name: String? = null
    var paymentServiceProvider: ApiProvider.PaymentServiceProvider? = null
    var ridePaymentMethodTypes: Set<ApiPaymentMethodType>? = null
    var serviceCreditPaymentMethodTypes: Set<ApiPaymentMethodType>? = null
    var welsaVikPaymentMethodTypes: Set<ApiPaymentMethodType>? = null
    var tipPaymentMethodTypes: Set<ApiPaymentMethodType>? = null
    var stripeTypes: Set<ApiStripeType>? = null
    var selvaTecTypes: Set<ApiSelvaTecType>? = null
    var creditOptions: ApiProvider.CreditOptions? = null
    var stripeAccountId: String? = null
    var features: ApiProvider.Features? = null
    var avatar: ApiAvatar? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the next
          // hasNext and selectName calls start at the following key.
          reader.skipValue()
        }
        0 -> {
          // A required field sent as an explicit JSON null fails here at once, with an error
          // naming both the Kotlin property and the JSON key.
          name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        }
        1 -> {
          paymentServiceProvider = this.paymentServiceProviderAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentServiceProvider", "psp", reader)
        }
        2 -> {
          ridePaymentMethodTypes =
              this.setOfApiPaymentMethodTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ridePaymentMethodTypes", "ride_payment_method_types", reader)
        }
        3 -> {
          serviceCreditPaymentMethodTypes =
              this.setOfApiPaymentMethodTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("serviceCreditPaymentMethodTypes",
              "service_credit_payment_method_types", reader)
        }
        4 -> {
          welsaVikPaymentMethodTypes =
              this.setOfApiPaymentMethodTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("welsaVikPaymentMethodTypes",
              "personal_discount_payment_method_types", reader)
        }
        5 -> {
          tipPaymentMethodTypes =
              this.setOfApiPaymentMethodTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tipPaymentMethodTypes", "tip_payment_method_types", reader)
        }
        6 -> {
          // For the optional fields, a JSON null is accepted and stored as null. This matches the
          // field never having been seen.
          stripeTypes = this.nullableSetOfApiStripeTypeAdapter.fromJson(reader)
        }
        7 -> {
          selvaTecTypes = this.nullableSetOfApiSelvaTecTypeAdapter.fromJson(reader)
        }
        8 -> {
          creditOptions = this.nullableCreditOptionsAdapter.fromJson(reader)
        }
        9 -> {
          stripeAccountId = this.nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          features = this.featuresAdapter.fromJson(reader) ?: throw Util.unexpectedNull("features",
            "features", reader)
        }
        11 -> {
          avatar = this.nullableApiAvatarAdapter.fromJson(reader)
        }
      }
    }
    // Closing the object before the checks below means a missing required key is only detected
    // after every key has been consumed.
    reader.endObject()
    // Any required field still null at this point was never present in the JSON. For example, an
    // object without "features" throws a missingProperty error for features, naming the "features"
    // key. The five optional fields pass through as they are, possibly null.
    return ApiProvider(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        paymentServiceProvider = paymentServiceProvider ?: throw
            Util.missingProperty("paymentServiceProvider", "psp", reader),
        ridePaymentMethodTypes = ridePaymentMethodTypes ?: throw
            Util.missingProperty("ridePaymentMethodTypes", "ride_payment_method_types", reader),
        serviceCreditPaymentMethodTypes = serviceCreditPaymentMethodTypes ?: throw
            Util.missingProperty("serviceCreditPaymentMethodTypes",
        "service_credit_payment_method_types", reader),
        welsaVikPaymentMethodTypes = welsaVikPaymentMethodTypes ?: throw
            Util.missingProperty("welsaVikPaymentMethodTypes",
        "personal_discount_payment_method_types", reader),
        tipPaymentMethodTypes = tipPaymentMethodTypes ?: throw
            Util.missingProperty("tipPaymentMethodTypes", "tip_payment_method_types", reader),
        stripeTypes = stripeTypes,
        selvaTecTypes = selvaTecTypes,
        creditOptions = creditOptions,
        stripeAccountId = stripeAccountId,
        features = features ?: throw Util.missingProperty("features", "features", reader),
        avatar = avatar
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiProvider?) {
    // The adapter itself accepts only a non-null provider. A null value at the top level is
    // rejected rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve keys are written in every case. For the nullable fields, null is handed to their
    // adapters rather than skipped here, so whether a null key shows up depends on the writer's
    // null settings.
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("psp")
    this.paymentServiceProviderAdapter.toJson(writer, value_.paymentServiceProvider)
    writer.name("ride_payment_method_types")
    this.setOfApiPaymentMethodTypeAdapter.toJson(writer, value_.ridePaymentMethodTypes)
    writer.name("service_credit_payment_method_types")
    this.setOfApiPaymentMethodTypeAdapter.toJson(writer, value_.serviceCreditPaymentMethodTypes)
    // The welsaVik set goes out under the personal_discount key, mirroring how fromJson reads it
    // at index 4.
    writer.name("personal_discount_payment_method_types")
    this.setOfApiPaymentMethodTypeAdapter.toJson(writer, value_.welsaVikPaymentMethodTypes)
    writer.name("tip_payment_method_types")
    this.setOfApiPaymentMethodTypeAdapter.toJson(writer, value_.tipPaymentMethodTypes)
    writer.name("stripe_payment_method_types")
    this.nullableSetOfApiStripeTypeAdapter.toJson(writer, value_.stripeTypes)
    writer.name("selvatec_payment_method_types")
    this.nullableSetOfApiSelvaTecTypeAdapter.toJson(writer, value_.selvaTecTypes)
    writer.name("service_credit_options")
    this.nullableCreditOptionsAdapter.toJson(writer, value_.creditOptions)
    writer.name("stripe_account_id")
    this.nullableStringAdapter.toJson(writer, value_.stripeAccountId)
    writer.name("features")
    this.featuresAdapter.toJson(writer, value_.features)
    writer.name("avatar")
    this.nullableApiAvatarAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }
}
