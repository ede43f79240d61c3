/*
 * Converts between a JSON object with snake-case keys and an ApiAuthenticatedUser with camel-case
 * properties, pairing each key with its property through the options list. fromJson collects
 * values into nullable locals while looping over the keys. After endObject it checks the required
 * values and passes the others through, possibly as null. Required and optional fields differ only
 * in whether a null or an absent key throws, while the optional ones accept both and keep null.
 * toJson writes all sixteen keys in a fixed order, choosing for each field the adapter whose
 * nullability matches the property.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiAuthenticatedUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAuthenticatedUser>() {
    /**
     * Indexes in this list must stay aligned with the numbered when branches. Appending a key
     * needs a new branch with the next index, here 16, and inserting a name anywhere else shifts
     * every later branch.
     */
    private val options = JsonReader.Options.of(
        "id",
        "first_name",
        "last_name",
        "registered",
        "version",
        "phone_number",
        "analytics_tracking",
        "email",
        "current_terms_accepted",
        "referring_user_set",
        "referral_code",
        "remaining_referrals",
        "allow_marketing",
        "airship_named_user_id",
        "selvatec_customer_set",
        "unique_customer_id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Reads through the nullable adapters keep a JSON null as null rather than throwing, which is
     * how the optional fields below stay null. The last argument of each lookup only names it in
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "registered")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")
    /**
     * javaObjectType asks for the boxed Boolean and Int types so that the adapter can carry null,
     * which is also why the nullable Int adapter below uses it; the non-null Boolean and Int
     * adapters above use the primitive classes.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "analyticsTracking")
    private val nullableApiEmailAdapter: JsonAdapter<ApiEmail?> = moshi.adapter(ApiEmail::class.java, emptySet(), "email")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "remainingReferrals")

    override fun fromJson(reader: JsonReader): ApiAuthenticatedUser {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var registered: Boolean? = null
        var version: Int? = null
        var phoneNumber: String? = null
        var analyticsTracking: Boolean? = null
        var email: ApiEmail? = null
        var currentTermsAccepted: Boolean? = null
        var referringUserSet: Boolean? = null
        var referralCode: String? = null
        var remainingReferrals: Int? = null
        var allowMarketing: Boolean? = null
        var airshipNamedUserId: String? = null
        var selvatecCustomerSet: Boolean? = null
        var uniqueCustomerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields (id, registered, version, phone_number, current_terms_accepted,
                // referring_user_set, selvatec_customer_set) throw on an explicit null here and on
                // absence at construction below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // For an optional field, an explicit null and an absent key both end as null, so
                // {"first_name":null} and an object without first_name give the same firstName.
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> registered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "registered",
                    "registered",
                    reader,
                )
                4 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                // Error messages for snake-case keys carry both the property name and the JSON
                // key, here phoneNumber and phone_number, so a failure can be matched to either
                // side.
                5 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phoneNumber",
                    "phone_number",
                    reader,
                )
                6 -> analyticsTracking = nullableBooleanAdapter.fromJson(reader)
                // email is read by whatever adapter Moshi resolves for ApiEmail, so that adapter,
                // not this one, decides how the nested object is parsed and checked.
                7 -> email = nullableApiEmailAdapter.fromJson(reader)
                8 -> currentTermsAccepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currentTermsAccepted",
                    "current_terms_accepted",
                    reader,
                )
                9 -> referringUserSet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "referringUserSet",
                    "referring_user_set",
                    reader,
                )
                10 -> referralCode = nullableStringAdapter.fromJson(reader)
                11 -> remainingReferrals = nullableIntAdapter.fromJson(reader)
                12 -> allowMarketing = nullableBooleanAdapter.fromJson(reader)
                13 -> airshipNamedUserId = nullableStringAdapter.fromJson(reader)
                14 -> selvatecCustomerSet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "selvatecCustomerSet",
                    "selvatec_customer_set",
                    reader,
                )
                15 -> uniqueCustomerId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and the value together leaves the reader at the next key,
                    // so unknown keys never stop parsing; for example, an object carrying a "plan"
                    // key is read as if that key were absent.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property checks run in argument order, so when several required keys are
        // absent only the first one is reported, starting with id.
        return ApiAuthenticatedUser(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            firstName = firstName,
            lastName = lastName,
            registered = registered ?: throw Util.missingProperty("registered", "registered", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
            analyticsTracking = analyticsTracking,
            email = email,
            currentTermsAccepted = currentTermsAccepted ?: throw Util.missingProperty(
                "currentTermsAccepted",
                "current_terms_accepted",
                reader,
            ),
            referringUserSet = referringUserSet ?: throw Util.missingProperty(
                "referringUserSet",
                "referring_user_set",
                reader,
            ),
            referralCode = referralCode,
            remainingReferrals = remainingReferrals,
            allowMarketing = allowMarketing,
            airshipNamedUserId = airshipNamedUserId,
            selvatecCustomerSet = selvatecCustomerSet ?: throw Util.missingProperty(
                "selvatecCustomerSet",
                "selvatec_customer_set",
                reader,
            ),
            uniqueCustomerId = uniqueCustomerId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAuthenticatedUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("first_name")
        // Optional fields are handed to their nullable adapters even when they are null. Whether
        // such a null is written as JSON null or dropped together with its name depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("registered")
        booleanAdapter.toJson(writer, value_.registered)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("analytics_tracking")
        nullableBooleanAdapter.toJson(writer, value_.analyticsTracking)
        writer.name("email")
        nullableApiEmailAdapter.toJson(writer, value_.email)
        writer.name("current_terms_accepted")
        booleanAdapter.toJson(writer, value_.currentTermsAccepted)
        writer.name("referring_user_set")
        booleanAdapter.toJson(writer, value_.referringUserSet)
        writer.name("referral_code")
        nullableStringAdapter.toJson(writer, value_.referralCode)
        writer.name("remaining_referrals")
        nullableIntAdapter.toJson(writer, value_.remainingReferrals)
        writer.name("allow_marketing")
        nullableBooleanAdapter.toJson(writer, value_.allowMarketing)
        writer.name("airship_named_user_id")
        nullableStringAdapter.toJson(writer, value_.airshipNamedUserId)
        writer.name("selvatec_customer_set")
        booleanAdapter.toJson(writer, value_.selvatecCustomerSet)
        writer.name("unique_customer_id")
        nullableStringAdapter.toJson(writer, value_.uniqueCustomerId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiAuthenticatedUser"})"
}
