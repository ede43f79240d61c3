/*
 * Drives a ticket shop screen. It loads products and payment methods for an optional product slug
 * and keeps them in a logging state flow that starts at Init and becomes Ready after a successful
 * load. It then rewrites that Ready state as the user picks a product, fills in its purchase and
 * redemption options and picks a payment method. Error texts go out through a separate TextRef
 * source, and leaving the shop or reaching a bought ticket goes out through a shared flow of
 * nullable ids. Every public action except clearQuery throws when the state is not Ready, so input
 * must wait for Ready.
 */
package calrivik

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.payment.initial.InitialDataSource
import app.payment.initial.PaymentMethodsProvider
import app.payment2.FormatMoneyAction
import app.payment2.PaymentMethodMapper
import app.payment2.TicketRequester
import app.payment2.TicketRequester.TicketResult
import app.resources3.ResourceIds
import app.time.TimeFormatter
import app.time.TimeFormatter.TimeFormat.DATE_SHORT_OR_TODAY
import app.time.TimeFormatter.TimeFormat.TIME
import app.util.result.Result
import coroutine.utils.createLoggingStateFlow
import event.FlowSource
import event.ValueFetcher
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import payment2.PaymentMethod
import text2.TextRef
import calrivik.Option.DateTimeOption
import calrivik.Option.OptionType
import calrivik.Option.OptionType.PURCHASE
import calrivik.Option.OptionType.REDEMPTION
import calrivik.CalriVikState.Init.INSTANCE as Init
import calrivik.CalriVikState.Ready
import calrivik.TicketingProduct.PriceType.MIN

/**
 * productSlug is passed unchanged to the initial load. The other dependencies turn payment
 * methods, prices and instants into display text, perform the purchase, and stream later
 * payment-method changes.
 */
internal class DefaultCalriVikViewModel(
    private val productSlug: String?,
    private val getInitialDataAction: InitialDataSource,
    private val timeFormatter: TimeFormatter,
    private val formatPaymentMethodAction: PaymentMethodMapper,
    private val formatMoneyAction: FormatMoneyAction,
    private val purchaseTicketingProductsAction: TicketRequester,
    private val streamPaymentMethodsAndPreferredMethodAction: PaymentMethodsProvider
) : SearchViewModel() {

    /**
     * Every change after loading replaces the value with a copy of the current Ready, so
     * collectors of getEvents receive each change as a new value.
     */
    private val state = createLoggingStateFlow<CalriVikState>(
        Init,
        viewModelScope,
        "PublicTransportCalriVik"
    )

    override fun getEvents(): MutableStateFlow<CalriVikState> = state

    // Emits the id of a purchased ticket, or null when the shop should be left
    private val navigationChannel = MutableSharedFlow<String?>()
    /**
     * The flow is created with no replay, so an id emitted while nobody collects is lost. The
     * screen must already be collecting before clearQuery or a purchase emits.
     */
    override fun getQueryFlow(): Flow<String?> = navigationChannel

    /**
     * Failed loading, a missing payment method and a failed purchase all report here as TextRef.
     */
    private val _errorMessage = FlowSource.factory.create<TextRef>()
    override fun getResults(): Flow<ValueFetcher<TextRef>> = _errorMessage.observe()

    init {

        // One coroutine does the initial load, then keeps collecting payment-method updates until
        // that flow ends or viewModelScope is cancelled.
        viewModelScope.launch {

            val initialResult = getInitialDataAction.loadInitialData(productSlug)

            if (initialResult is Result.Success) {

                val currentState = state.value

                // Only Init is replaced, so the loaded data is applied a single time. Finding
                // Ready here is treated as a broken invariant and throws.
                if (currentState == Init) {

                    val tickets = initialResult.data.ticketingProducts.map {
                        it.toTicketModel()
                    }

                    val paymentMethods = initialResult.data.paymentMethods.map {

                        // Each item captures its own PaymentMethod, so tapping it selects exactly
                        // that method through setSelectedPaymentMethod.
                        CallableTextItem(formatPaymentMethodAction.map(it)) {

                            setSelectedPaymentMethod(it)
                        }
                    }

                    // The last used method becomes the initial selection. When there is none, the
                    // selection stays null and openResult refuses to buy until one is picked.
                    val selectedPaymentMethod = initialResult.data.lastUsedPaymentMethod?.let {

                        SelectedPaymentMethod(
                            it,
                            formatPaymentMethodAction.map(it)
                        )
                    }

                    // selectedTicketingProductSlug starts null, so the first clearQuery in Ready
                    // leaves the shop instead of clearing a selection.
                    state.value = Ready(
                        isLoading = false,
                        tickets = tickets,
                        paymentMethods = paymentMethods,
                        selectedPaymentMethod = selectedPaymentMethod,
                        selectedTicketingProductSlug = null
                    )

                } else if (currentState is Ready) {

                    error("Unexpected state $currentState")
                }

            } else if (initialResult is Result.Failure) {

                val currentState = state.value

                if (currentState == Init) {

                    // The state stays Init after a failed load. The stream updates that follow are
                    // then dropped by setPaymentMethods, and the public actions throw.
                    _errorMessage.emit(initialResult.error)

                } else if (currentState is Ready) {

                    error("Unexpected state $currentState")
                }
            }

            // Keep the offered payment methods up to date
            streamPaymentMethodsAndPreferredMethodAction.observeResult().collect {

                // Each update replaces both the list and the selection. A method the user picked
                // is overwritten by the stream's preferred method, even when that is null.
                setPaymentMethods(it.paymentMethods, it.preferredPaymentMethod)
            }
        }
    }

    /**
     * Acts as a back step. In Init it leaves the shop; in Ready with a product selected it only
     * clears that selection; in Ready with nothing selected it leaves. Any other state does
     * nothing.
     */
    override fun clearQuery() {

        if (state.value !is Ready) {

            if (state.value == Init) {

                // emit is a suspending call, so it runs in a coroutine, and clearQuery returns
                // before the null is sent.
                viewModelScope.launch {

                    navigationChannel.emit(null)
                }
            }
        } else if ((state.value as Ready).selectedTicketingProductSlug != null) {

            state.value = (state.value as Ready).copy(
                selectedTicketingProductSlug = null
            )

        } else {

            viewModelScope.launch {

                navigationChannel.emit(null)
            }
        }
    }

    /**
     * Buys the product whose slug matches, using the selected payment method. The coroutine reads
     * tickets and selectedPaymentMethod from the Ready value captured when this method was called.
     */
    override fun openResult(ticketingProductSlug: String, hostFragment: Fragment) {

        (state.value as? Ready)?.apply {

            viewModelScope.launch {

                // Without a payment method, no request is made and isLoading is never raised; only
                // the error text is emitted.
                if (selectedPaymentMethod == null) {

                    _errorMessage.emit(
                        TextRef.ofResource(ResourceIds.ERROR_MESSAGE)
                    )

                    return@launch
                }

                val ticket = tickets.find { it.slug == ticketingProductSlug }

                // Throws IllegalStateException when no product has this slug or its ticketId is
                // null. After the check, ticket and its ticketId are smart-cast to non-null for
                // the request below.
                checkNotNull(ticket?.ticketId) {
                    "Ticketing product with slug $ticketingProductSlug must not be null"
                }

                // isLoading is raised before the suspending request and lowered after either
                // result.
                state.value = copy(
                    isLoading = true
                )

                val purchaseOptions =

                    ticket.purchaseOptions.associate {

                        // Options are keyed by their own slug. If two options share a slug,
                        // associate keeps the later one's value.
                        it.slug to it.getValueOfOption()

                    }.toNonNullPairs()

                val redemptionOptions =

                    ticket.redemptionOptions.associate {

                        it.slug to it.getValueOfOption()

                    }.toNonNullPairs()

                // The request names (in its path and its body) the chosen
                // product's id.
                val ticketReference = purchaseTicketingProductsAction.requestTicket(

                    ticket.ticketId,
                    ticket.ticketId,
                    hostFragment,
                    purchaseOptions,
                    redemptionOptions,
                    selectedPaymentMethod.paymentMethod
                )

                when (ticketReference) {

                    is TicketResult.TicketError -> {

                        _errorMessage.emit(ticketReference.message)
                    }

                    is TicketResult.TicketSuccess -> {

                        // A separate coroutine sends the ticket id, so resetting isLoading below
                        // does not wait for collectors to take the emission.
                        viewModelScope.launch {

                            navigationChannel.emit(ticketReference.ticketId)
                        }
                    }
                }

                state.value = copy(isLoading = false)
            }

        } ?: error("Unexpected state $state}")
    }

    /**
     * Sets a date on one option of the selected product. Example: with product A selected, slug
     * "start" and PURCHASE, only A's purchase options with slug "start" get the new Instant plus
     * its DATE_SHORT_OR_TODAY text in the option's zone. Other products and A's redemption options
     * stay as they were.
     */
    override fun loadPageWithId(slug: String, epochMillis: Long, type: OptionType) {

        (state.value as? Ready)?.apply {

            val newList = tickets.toMutableList().apply {

                // set only replaces elements, so the list keeps its size and order while it is
                // being iterated.
                forEachIndexed { index, model ->

                    if (model.slug == selectedTicketingProductSlug) {

                        val allOptions = when (type) {

                            PURCHASE -> model.purchaseOptions
                            REDEMPTION -> model.redemptionOptions
                        }

                        val newOptions = allOptions.toMutableList().apply {

                            forEachIndexed { optionIndex, option ->

                                if (option.slug == slug) {

                                    val date = Instant.ofEpochMilli(epochMillis)

                                    set(
                                        optionIndex, option.withDate(
                                            date,
                                            timeFormatter.format(
                                                date,
                                                option.getZoneId(),
                                                DATE_SHORT_OR_TODAY
                                            ).toString()
                                        )
                                    )
                                }
                            }
                        }

                        val newModel = when (type) {

                            PURCHASE -> model.copy(purchaseOptions = newOptions)
                            REDEMPTION -> model.copy(redemptionOptions = newOptions)
                        }

                        set(index, newModel)
                    }
                }
            }

            state.value = copy(tickets = newList)

        } ?: error("Unexpected state $state}")
    }

    /**
     * Walks the list the same way as loadPageWithId but stores the value through withValue with no
     * formatting. The value's type is not checked here.
     */
    override fun loadPageWithValue(slug: String, value: Any, type: OptionType) {

        (state.value as? Ready)?.apply {

            val newList = tickets.toMutableList().apply {

                forEachIndexed { index, model ->

                    if (model.slug == selectedTicketingProductSlug) {

                        val newOptions = when (type) {

                            PURCHASE -> {

                                model.purchaseOptions.toMutableList().apply {

                                    forEachIndexed { optionIndex, option ->

                                        if (option.slug == slug) {

                                            set(optionIndex, option.withValue(value))
                                        }
                                    }
                                }
                            }

                            REDEMPTION -> {

                                model.redemptionOptions.toMutableList().apply {

                                    forEachIndexed { optionIndex, option ->

                                        if (option.slug == slug) {

                                            set(optionIndex, option.withValue(value))
                                        }
                                    }
                                }
                            }
                        }

                        val newModel = when (type) {

                            PURCHASE -> model.copy(purchaseOptions = newOptions)
                            REDEMPTION -> model.copy(redemptionOptions = newOptions)
                        }

                        set(index, newModel)
                    }
                }
            }

            state.value = copy(tickets = newList)

        } ?: error("Unexpected state $state}")
    }

    /**
     * Removes nothing. It marks the given product as selected, and the option-editing methods then
     * use that slug to find the model to change. The slug is not checked against tickets.
     */
    override fun removeItem(ticketingProductSlug: String) {

        (state.value as? Ready)?.apply {

            state.value = copy(selectedTicketingProductSlug = ticketingProductSlug)

        } ?: error("Unexpected state $state}")
    }

    /**
     * fromValue is the hour and toValue the minute. Example: at 09:12:45 local time in the
     * option's zone, 14 and 30 give today 14:30:45. Seconds and nanoseconds come from the
     * chosen date, or from now when no date is chosen.
     * java.time throws for an hour outside 0–23 or a minute outside 0–59.
     */
    override fun loadRange(slug: String, fromValue: Int, toValue: Int, type: OptionType) {

        (state.value as? Ready)?.apply {

            val newList = tickets.toMutableList().apply {

                forEachIndexed { index, model ->

                    if (model.slug == selectedTicketingProductSlug) {

                        val allOptions = when (type) {

                            PURCHASE -> model.purchaseOptions
                            REDEMPTION -> model.redemptionOptions
                        }

                        val newOptions = allOptions.toMutableList().apply {

                            forEachIndexed { optionIndex, option ->

                                if (option.slug == slug) {

                                    // Options with the matching slug that are not DateTimeOption
                                    // are kept unchanged.
                                    val newOption =

                                        when (option) {

                                            is DateTimeOption -> {

                                                // Without a chosen date, today at the picked time is used
                                                val value = (option.value ?: Instant.now()).atZone(option.zoneId)
                                                    .withHour(fromValue)
                                                    .withMinute(toValue)
                                                    .toInstant()

                                                // hourMinute keeps the raw picked pair next to the
                                                // computed Instant. timeText renders that Instant in
                                                // the option's zone with the TIME format.
                                                option.copy(

                                                    value = value,
                                                    hourMinute = fromValue to toValue,
                                                    timeText = timeFormatter.format(
                                                        value,
                                                        option.zoneId,
                                                        TIME
                                                    ).toString()
                                                )
                                            }

                                            else -> option
                                        }

                                    set(optionIndex, newOption)
                                }
                            }
                        }

                        val newModel = when (type) {

                            PURCHASE -> model.copy(purchaseOptions = newOptions)
                            REDEMPTION -> model.copy(redemptionOptions = newOptions)
                        }

                        set(index, newModel)
                    }
                }
            }

            state.value = copy(tickets = newList)

        } ?: error("Unexpected state $state}")
    }

    /**
     * Called for every stream update. Before Ready it returns quietly instead of throwing, so
     * updates that arrive during or after a failed load are dropped.
     */
    private fun setPaymentMethods(
        paymentMethods: List<PaymentMethod>,
        preferredPaymentMethod: PaymentMethod?
    ) {

        val oldState = state.value
        if (oldState !is Ready) return

        val mappedPaymentMethods = paymentMethods.map { paymentMethod ->

            CallableTextItem(formatPaymentMethodAction.map(paymentMethod)) {

                setSelectedPaymentMethod(paymentMethod)
            }
        }

        val selectedPaymentMethod = preferredPaymentMethod?.let {

            SelectedPaymentMethod(
                it,
                formatPaymentMethodAction.map(it)
            )
        }

        state.value = oldState.copy(
            paymentMethods = mappedPaymentMethods,
            selectedPaymentMethod = selectedPaymentMethod
        )
    }

    /**
     * Invoked from the CallableTextItem callbacks built at load time and on stream updates. It
     * throws if the state is not Ready when the item is tapped.
     */
    private fun setSelectedPaymentMethod(paymentMethod: PaymentMethod) {

        (state.value as? Ready)?.apply {

            state.value = copy(
                selectedPaymentMethod = SelectedPaymentMethod(
                    paymentMethod,
                    formatPaymentMethodAction.map(paymentMethod)
                )
            )

        } ?: error("Unexpected state $state}")
    }

    /**
     * A null price stays null, and the flag given to format is true only for PriceType MIN. The
     * option lists are handed over as they are, unchanged.
     */
    private fun TicketingProduct.toTicketModel() = ticketProductModel(
        ticketId = ticketId,
        slug = slug,
        name = name,
        description = description,
        price = price?.let {

            formatMoneyAction.format(it, priceType == MIN)
        },
        purchaseOptions = purchaseOptions,
        redemptionOptions = redemptionOptions
    )
}
