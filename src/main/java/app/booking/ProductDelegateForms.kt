// Names the product delegate (ProductDelegate) uses for members of the live model and of the
// decompiled Java helpers: each forwards to the member it stands for.
@file:JvmName("ProductDelegateForms")

package app.booking

import app.booking.state.BookingState
import app.booking.state.DragState
import app.booking.state.LocationState
import app.booking.state.PointsOfInterestData
import app.booking.state.Product
import app.booking.state.RideState2
import app.booking2.Confirmation
import app.dates.ProductSelectionViewState
import app.di4.DefaultLocation
import app.poi.MapViewport
import app.products.di.ProductsRepository
import app.resources3.ResourceIds
import app.ride3.BookingTime
import app.ui.productselection.BooleanCheck
import app.ui.productselection.ProductListProvider
import app.util.result.Result
import com.dormeria.lib.api.models.ApiArea
import com.dormeria.lib.api.models.ApiProduct
import connectivity.ConnectivityState
import geometry.GeoPoint
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import text2.TextRef

/**
 * The map's and the product sheet's view of the product selection (StopSearchView) in the names
 * the product delegate implements: the states are observeLocation's, the selected product's area
 * observeStop's, the product markers observeStops'. A marker tap arrives as setQuery, a product
 * picked in the sheet as setNote (see ForwardingProductRepository and MapDelegate).
 */
interface ProductStopSearchView : StopSearchView {
    val productSelectionData: Flow<ProductSelectionViewState>

    /** The selected product's area; null outside product selection. */
    val selectedProduct: Flow<SelectedProductArea?>

    /** One marker per product; null outside product selection. */
    val productStops: Flow<List<ProductMarker>?>

    fun onProductMarkerSelected(productId: String)

    fun onProductSelected(productId: String)

    override fun observeLocation(): Flow<ProductSelectionViewState> = productSelectionData

    override fun observeStop(): Flow<SelectedProductArea?> = selectedProduct

    override fun observeStops(): Flow<List<ProductMarker>?> = productStops

    override fun setQuery(query: String) = onProductMarkerSelected(query)

    override fun setNote(note: String) = onProductSelected(note)
}

/** The action that loads the product with this id (null: the one already selected). */
internal data class SelectProductAction(val productId: String?)

/** All products, or the connectivity failure that kept them from loading. */
internal suspend operator fun ProductsRepository.invoke(): Result<List<ApiProduct>, ConnectivityState> =
    fetchProducts()

/** Whether the product picker is to be offered (the Java check's nullable answer, null as no). */
internal suspend operator fun BooleanCheck.invoke(): Boolean = fetchFlag() == true

/** The selected product, again on each change of the selection. */
internal operator fun ProductListProvider.invoke(): Flow<Result<ApiProduct, ConnectivityState>> = products

/** The failure an empty product list stands for: the product selection's empty-list text. */
internal fun ConnectivityState.Companion.noProducts(): Result.Failure<ConnectivityState> =
    known(TextRef.ofResource(ResourceIds.productSelectionEmpty))

/** The product's area for the map (ApiAreaMapperKt). */
internal fun Product.toAreaModel(toJsonSerializer: (ApiArea) -> JSONObject): SelectedProductArea =
    ApiAreaMapperKt.toAreaModel(this, toJsonSerializer)

/** The area as the JSON object the map draws. */
internal fun toJsonObject(area: ApiArea): JSONObject = ApiAreaMapperKt.toJson(area)

/** The product's marker; the product must have a bounding box. */
internal fun Product.toProductMarker(isSelected: Boolean): ProductMarker =
    ApiAreaMapperKt.toBoundingBoxModel(this, isSelected)

// The starting state (RideState2.StartingState) under the names the product delegate reads it.

/** The map's drag state, carried into the ready state. */
internal val RideState2.StartingState.account: DragState
    get() = mapMovement

/** The user's location data, carried into the ready state. */
internal val RideState2.StartingState.service: LocationState
    get() = userLocationData

/** The origin point the screen was started with, if any. */
internal val RideState2.StartingState.originPlace: Confirmation<GeoPoint>?
    get() = origin

/** The destination point the screen was started with, if any. */
internal val RideState2.StartingState.destinationPlace: Confirmation<GeoPoint>?
    get() = destination

/** The booking time the screen was started with, if any. */
internal val RideState2.StartingState.searchInput: Confirmation<BookingTime>?
    get() = bookingTime

/** The zoom a viewport centred on one point takes: the map's current zoom. */
internal val RideState2.viewportConfig: Float
    get() = zoom

/** The viewport the ride screen starts with (DefaultLocation, as the store's initial state). */
internal val RideState2.defaultViewport: MapViewport
    get() = MapViewport.MapViewportBounds(DefaultLocation.getDefaultCoordinates(), 0.0F)

/** Copy of a ready state with a new step and new points-of-interest data (its input). */
internal fun RideState2.ReadyState.copy(
    step: BookingState = this.step,
    inputData: PointsOfInterestData = this.pointsOfInterestData,
): RideState2.ReadyState = copy(step = step, pointsOfInterestData = inputData)
