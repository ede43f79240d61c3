/*
 * Reads and writes the saved home and work addresses through one string preference that holds
 * JSON. getSavedAddresses parses the string into a map and turns its "home" and "work" entries
 * back into typed addresses. setHome and setWork read the current value, replace one entry and
 * write both entries back through save. encode adds a "type" field naming Place or Station, and
 * decode uses that field to pick the Moshi adapter.
 */
package com.dormeria.feature.ride.creation.search.repositories

import app.logging.LogLevel
import app.logging.Logger
import app.preferences.Preference
import com.dormeria.feature.ride.creation.search.repositories.SavedAddresses.SavedAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Keeps the saved home and work addresses as one JSON object in a preference. Each address is
 * written with its kind (Place or Station) under "type". A missing or unreadable value reads as no
 * saved addresses.
 */
class PersistedUserSavedAddressesRepository(
    private val persistedValue: Preference<String>,
) : UserSavedAddressesRepository {

    /**
     * KotlinJsonAdapterFactory lets Moshi build reflective adapters for the Place and Station
     * classes. The Moshi instance is built on first use.
     */
    private val moshi: Moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

    private val objectAdapter: JsonAdapter<Map<String, Any?>> by lazy {
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    }

    override fun getSavedAddresses(): SavedAddresses {
        val stored = persistedValue.value
        // A null or empty value returns SavedAddresses() without touching Moshi.
        if (stored.isNullOrEmpty()) return SavedAddresses()
        return try {
            // fromJson returns null for the JSON text null. orEmpty turns that into an empty map,
            // which decodes to no home and no work.
            val json = objectAdapter.fromJson(stored).orEmpty()
            SavedAddresses(home = decode(json["home"]), work = decode(json["work"]))
        } catch (e: Exception) {
            if (Logger.isLoggable(LogLevel.WARN)) Logger.logWarning(this, "Cannot read the saved addresses", e)
            SavedAddresses()
        }
    }

    /**
     * A read-modify-write: work keeps whatever was stored and only home changes.
     */
    override fun setHome(address: SavedAddress) = save(getSavedAddresses().copy(home = address))

    override fun setWork(address: SavedAddress) = save(getSavedAddresses().copy(work = address))

    override fun clear() {
        persistedValue.value = null
    }

    private fun save(addresses: SavedAddresses) {
        // Both keys are always written, and an unset address becomes a null value.
        persistedValue.value = objectAdapter.toJson(mapOf("home" to encode(addresses.home), "work" to encode(addresses.work)))
    }

    private fun encode(address: SavedAddress?): Any? {
        @Suppress("UNCHECKED_CAST")
        val fields = when (address) {
            null -> return null
            is SavedAddress.Place -> moshi.adapter(SavedAddress.Place::class.java).toJsonValue(address)
            is SavedAddress.Station -> moshi.adapter(SavedAddress.Station::class.java).toJsonValue(address)
        } as Map<String, Any?>
        // kind.name is "Place" or "Station", the same text decode compares against.
        val kind = if (address is SavedAddress.Place) SavedAddress.SavedAddressKind.Place else SavedAddress.SavedAddressKind.Station
        // For example, a Place whose adapter yields fields a and b is stored as a map of a, b and
        // type = "Place".
        return fields + ("type" to kind.name)
    }

    private fun decode(value: Any?): SavedAddress? {
        // Anything that is not a JSON object, including null, decodes to no address.
        val fields = value as? Map<*, *> ?: return null
        return when (fields["type"]) {
            // type is removed first so the Place adapter sees only the fields it wrote.
            SavedAddress.SavedAddressKind.Place.name -> moshi.adapter(SavedAddress.Place::class.java).fromJsonValue(fields - "type")
            SavedAddress.SavedAddressKind.Station.name -> moshi.adapter(SavedAddress.Station::class.java).fromJsonValue(fields - "type")
            else -> null
        }
    }
}
