/*
 * Runs the product-choice part of the booking knot and feeds the product picker view from the
 * knot's state. When the knot subscribes, it either loads the preselected product or fetches all
 * products and opens the picker. Reducers move RideState between Pending and Ready steps.
 * SelectProductAction loads the ride series and streams the chosen product, which comes back as
 * NewProduct and opens stop selection or a summary. startingState is shared between the
 * ShowProductSelection and LoadProduct reducers, so a Pending state with stops survives the detour
 * through the picker.
 */
package app.booking

import app.booking.ProductStopSearchView as StopSearchView
import app.booking.state.BookingStep
import app.booking.state.InputData
import app.booking.state.Product
import app.booking.state.RideState2 as RideState
import app.booking.state.RouteRequest
import app.booking.state.productsBoundingBox
import app.booking.state.toProduct
import app.dates.ProductSelectionViewState
import app.errors.AppError
import app.rx.StateSource
import app.knot.flowPerform
import app.knot.suspendSource
import app.map.mapValue
import app.map.toBoundingBox
import app.map.toMarker
import app.map.viewportFor
import app.poi.MapViewport
import app.products.di.ProductsRepository
import app.products.util.isSameProduct
import app.ui.productselection.BooleanCheck
import app.ui.productselection.ProductListProvider
import app.util.result.Result
import app.util.result.asSuccess
import app.util.result.getOrNull
import com.dormeria.lib.api.models.ApiProduct
import de.halfbit.knot.CompositeKnot
import event.ListSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asFlow
import ride.creation.RideSeriesLoader
import text2.TextRef

/**
 * Delegate that keeps the product selection in sync with the booking knot.
 */
class ProductDelegate(
    private val selectedProductId: String?,
    private val knot: CompositeKnot<RideState>,
    private val getSelectedProductAction: ProductListProvider,
    private val updateSelectedProductAction: RideSeriesLoader,
    private val shouldShowProductPickerAction: BooleanCheck,
    private val getAllProductsAction: ProductsRepository,
    private val snackbarEventQueue: ListSource<TextRef>
) : StopSearchView,
    StateSource<RideState> {

    // The starting state with a link's stops and time that the product selection took the place of.
    private var startingState: RideState.Pending? = null

    /**
     * Emits only while the state is Ready with a ProductSelection step; Pending states and other
     * steps are filtered out, so the view keeps its last value.
     */
    override val productSelectionData: Flow<ProductSelectionViewState>
        get() = knot.state.asFlow().filterIsInstance<RideState.Ready>().map { it.step }
            .filterIsInstance<BookingStep.ProductSelection>().map {
                ProductSelectionViewState(
                    it.selectedProduct
                )
            }

    /**
     * Unlike productSelectionData, a Ready state in any other step emits null and clears the area,
     * while Pending states emit nothing.
     */
    override val selectedProduct: Flow<SelectedProductArea?>
        get() = knot.state.asFlow().filterIsInstance<RideState.Ready>().map { it.step }.map { step ->
            when (step) {
                is BookingStep.ProductSelection -> step.selectedProduct?.toAreaModel(::toJsonObject)
                else -> null
            }
        }

    /**
     * Each marker is flagged selected when its id matches the selected product; for products A and
     * B with B selected, A gets false and B true. A Ready state outside ProductSelection yields
     * null rather than an empty list.
     */
    override val productStops: Flow<List<ProductMarker>?>
        get() = knot.state.asFlow().filterIsInstance<RideState.Ready>()
            .map { it.step as? BookingStep.ProductSelection }
            .map { step ->
                step?.products?.map { it.toProductMarker(it.id == step.selectedProduct?.id) }
            }

    /**
     * Only highlights a marker inside the current step; nothing is loaded.
     */
    override fun onProductMarkerSelected(productId: String) {
        knot.change.accept(Action.ProductMarkerSelected(productId))
    }

    /**
     * Loads the product and leaves the picker, the same path used for a preselected id.
     */
    override fun onProductSelected(productId: String) {
        knot.change.accept(Action.LoadProduct(productId))
    }

    /**
     * The parameter shadows the constructor's knot, so registration goes on the knot passed here,
     * while the view callbacks above send to the constructor's knot.
     */
    override fun subscribe(knot: CompositeKnot<RideState>) {
        knot.registerPrime<Action, Any> {
            events {
                // Without a preselected product the picker is offered, if enabled; otherwise the preselected one is loaded.
                suspendSource {
                    // The picker opens only when no id was given and the check passes; otherwise
                    // LoadProduct is sent, with a null id if none was given, and
                    // updateSelectedProductId then skips loading a ride series.
                    if (selectedProductId == null && shouldShowProductPickerAction()) {
                        // An empty success list is turned into a noProducts failure, so both cases
                        // share the error path below.
                        val result = when (val allProducts = getAllProductsAction()) {
                            is Result.Failure -> allProducts
                            is Result.Success -> if (allProducts.value.isEmpty()) {
                                AppError.noProducts()
                            } else {
                                allProducts.value.asSuccess()
                            }
                        }
                        val products = when (result) {
                            is Result.Failure -> {
                                // On failure the message is queued as a snackbar and the picker
                                // still opens, with no products.
                                snackbarEventQueue.accept(result.error.message)
                                emptyList()
                            }
                            is Result.Success -> result.value
                        }
                        Action.ShowProductSelection(products.map { it.toProduct() })
                    } else {
                        Action.LoadProduct(selectedProductId)
                    }
                }
            }
            changes {
                reduce<Action.LoadProduct> { change ->
                    // A product picked there goes on from the starting state, which keeps its stops.
                    val start = startingState ?: this
                    // Cleared at once so a later LoadProduct cannot go back to a stale starting
                    // state.
                    startingState = null
                    // Returns the state together with SelectProductAction, which the flowPerform
                    // below turns into a NewProduct.
                    start + SelectProductAction(change.productId)
                }
                reduce<Action.ShowProductSelection> { change ->
                    val viewport = MapViewport.Bounds(productsBoundingBox(change.products))
                    // Kept only for a Pending state that already has an origin; any other state
                    // clears an earlier value.
                    startingState = (this as? RideState.Pending)?.takeIf { it.originPlace != null }
                    // A Pending state becomes Ready with fresh input data, while a Ready state
                    // only swaps its step. In both cases nothing is selected yet.
                    when (this) {
                        is RideState.Pending -> RideState.Ready(
                            account,
                            service,
                            BookingStep.ProductSelection(change.products, null, viewport),
                            InputData()
                        ).only
                        is RideState.Ready -> copy(
                            step = BookingStep.ProductSelection(change.products, null, viewport)
                        ).only
                    }
                }
                reduce<Action.NewProduct> { change ->
                    val product = change.product
                    // The product's own initial bounds rank above its general bounding box in the
                    // fallback below.
                    val initialViewport = change.product.initialBoundingBox?.let { MapViewport.Bounds(it.toBoundingBox()) }
                    val productViewport = product.boundingBox?.let { MapViewport.Bounds(it.toBoundingBox()) }
                    // A Ready state drops its previous step and input and starts stop selection
                    // empty, framed by the product's bounds or the default.
                    when (this) {
                        is RideState.Pending -> {
                            // Viewport precedence: fitted to the origin and destination when an
                            // origin exists, then the initial bounds, then the product bounds,
                            // then the default.
                            val viewport = originPlace?.let { viewportFor(it.value, destinationPlace?.value, viewportConfig) }
                                ?: initialViewport
                                ?: productViewport
                                ?: defaultViewport
                            val originMarker = originPlace?.mapValue { it.toMarker() }
                            val destinationMarker = destinationPlace?.mapValue { it.toMarker() }
                            // With a rideId the flow jumps to a summary loading the route for that
                            // ride and solution. Otherwise stop selection starts, keeping the
                            // pending search input and stop markers.
                            val nextStep = if (rideId != null) {
                                BookingStep.Summary.Loading(
                                    null,
                                    viewport,
                                    RouteRequest(rideId, solutionId, product),
                                    product
                                )
                            } else {
                                BookingStep.StopSelection(
                                    searchInput,
                                    originMarker,
                                    destinationMarker,
                                    null,
                                    viewport,
                                    null,
                                    product
                                )
                            }
                            // Input data is reset so nothing typed for an earlier step carries
                            // over.
                            RideState.Ready(account, service, nextStep, InputData()).only
                        }
                        is RideState.Ready -> copy(
                            step = BookingStep.StopSelection(
                                null,
                                null,
                                null,
                                null,
                                productViewport ?: defaultViewport,
                                null,
                                product
                            ),
                            inputData = InputData()
                        ).only
                    }
                }
                reduce<Action.ProductMarkerSelected> { change ->
                    when (this) {
                        is RideState.Pending -> only
                        is RideState.Ready -> {
                            val currentStep = step
                            // Outside ProductSelection the action leaves the state unchanged. An
                            // id not found in the list sets the selection to null.
                            if (currentStep is BookingStep.ProductSelection) {
                                copy(
                                    step = currentStep.copy(
                                        selectedProduct = currentStep.products.find { it.id == change.productId }
                                    )
                                ).only
                            } else {
                                only
                            }
                        }
                    }
                }
            }
            actions {
                // distinctUntilChanged with isSameProduct keeps repeated emissions of the same
                // product from sending NewProduct again and resetting the booking step.
                flowPerform<SelectProductAction> {
                    // flatMapLatest cancels the stream for an earlier selection once a new
                    // SelectProductAction arrives. The ride series is loaded before the product
                    // stream is collected, and failed results are dropped.
                    flatMapLatest { action ->
                        updateSelectedProductId(action.productId)
                        getSelectedProductAction().mapNotNull { it.getOrNull() }
                    }
                        .distinctUntilChanged { old, new -> isSameProduct(old, new) }
                        .map { Action.NewProduct(it) }
                }
            }
        }
    }

    /**
     * A null id performs no loading.
     */
    private suspend fun updateSelectedProductId(selectedProductId: String?) {
        selectedProductId?.let {
            updateSelectedProductAction.loadRideSeries(it)
        }
    }

    /**
     * Private, so these actions can only come from this delegate's callbacks, events and
     * performers.
     */
    private sealed class Action {
        data class LoadProduct(val productId: String?) : Action()

        data class NewProduct(val product: ApiProduct) : Action()

        data class ProductMarkerSelected(val productId: String) : Action()

        data class ShowProductSelection(val products: List<Product>) : Action()
    }
}
