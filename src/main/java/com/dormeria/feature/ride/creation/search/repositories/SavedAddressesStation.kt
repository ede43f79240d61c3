package com.dormeria.feature.ride.creation.search.repositories

import app.poi.Location2.Address2
import geometry.GeoPoint

/** The station's position, under the name SavedAddresses reads. */
internal val Address2.location: GeoPoint
    get() = point

/** The station's id, under the name SavedAddresses reads. */
internal val Address2.stationId: String?
    get() = id
