// Names the product delegate (ProductDelegate) uses for the live booking model.
@file:JvmName("ProductStepForms")

package app.booking.state

import app.di4.DefaultLocation
import com.dormeria.lib.api.models.ApiProduct
import geometry.BoundingBox

/** The ready state's input besides its step: the points of interest shown and selected. */
typealias InputData = PointsOfInterestData

/**
 * The booking data of the ride the screen was started for (its id and the solution chosen, if
 * any), booked with [product]. Multiple booking solutions are supported where the product offers
 * them, as for a ride created on the options step.
 */
fun RouteRequest(rideId: String?, solutionId: String?, product: ApiProduct): BookingData =
    BookingData(
        checkNotNull(rideId) { "A ride request needs the ride id." },
        solutionId,
        product.configuration.offersEnabled,
    )

/**
 * The box over all products' boxes (ProductMappingKt.mergeBoundingBoxes). With no product box
 * at all (no products loaded) it is the default map centre (DefaultLocation).
 */
fun productsBoundingBox(products: List<Product>): BoundingBox =
    if (products.any { it.boundingBox != null }) {
        ProductMappingKt.mergeBoundingBoxes(products)
    } else {
        BoundingBox(DefaultLocation.getDefaultCoordinates(), DefaultLocation.getDefaultCoordinates())
    }
