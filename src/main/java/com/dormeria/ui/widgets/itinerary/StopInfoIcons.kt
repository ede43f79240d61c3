package com.dormeria.ui.widgets.itinerary

import ride2.StopInfo

/** The itinerary card's name for a stop's vehicle-type icons. */
internal val StopInfo.icons: IntArray? get() = vehicleTypes
