package com.dormeria.feature.ride.creation.search.repositories

/**
 * The user's saved home and work addresses: read all at once, set one, or clear both.
 */
interface UserSavedAddressesRepository {
    fun getSavedAddresses(): SavedAddresses

    fun setHome(address: SavedAddresses.SavedAddress)

    fun setWork(address: SavedAddresses.SavedAddress)

    fun clear()
}
