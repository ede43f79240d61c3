package app.serialization

import com.google.gson.annotations.SerializedName

/** The key a field has in a Firebase record (the database decodes records by these names). */
typealias JsonName = SerializedName
