package model

import com.squareup.moshi.Json
import json.EnumJsonName

/** A notification channel as the API names it; any channel the app does not know is [UNSUPPORTED]. */
@EnumJsonName(name = "UNSUPPORTED")
enum class Channel {
    @Json(name = "sms") SMS,
    @Json(name = "email") EMAIL,
    UNSUPPORTED,
}
