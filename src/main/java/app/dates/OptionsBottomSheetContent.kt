/*
 * Binds a booking summary view to a ProductView. bind gives the address, passenger, time and info
 * views click handlers that log an analytics event and then call one view-model action.
 * bindContent subscribes to the view model's streams and writes each emission into TextViews, an
 * icon, visibility flags or a ComposeView. The Compose helpers draw the ride options list inside
 * that ComposeView, one row per option with a switch, a dropdown or a debounced text field, and
 * send each edit through analytics back to viewModel.updateOption. Passenger editing is a round
 * trip: a seats emission registers a fragment result listener, navigates, and passes the returned
 * list to showTracks.
 */
package app.dates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import analytics.AnalyticsEvents
import app.analytics.events.DepartureCtaTap
import app.analytics.events.IdEvent
import app.analytics.events.OptionChange
import app.analytics.events.OptionDestinationCtaTapEvent
import app.analytics.events.OptionNextCtaTapEvent
import app.analytics.events.OptionOriginCtaTap
import app.analytics.events.PassengerCtaTap
import app.analytics.events.ValueEvent
import app.booking.ProductView
import app.booking.passenger.PassengerOptionsFactory
import app.booking.passenger.toLuggageIconRes
import app.booking2.RideOption
import composables.DropdownMenu
import composables.LabeledOutlinedTextField
import composables.Switch
import app.compose.ScreenContainer
import app.di4.R
import app.fragment.observeWith
import app.logging.LogLevel
import app.logging.Logger
import app.map.RideCreationFragment
import app.navigator.navigator
import app.navigator.navigate
import app.resources3.ResourceIds
import app.theme.themeColors
import app.theme.iconColor
import text2.TextRef
import app.ui.util.setContentDescriptionText
import com.dormeria.ui.widgets.ProgressView
import io.reactivex.disposables.CompositeDisposable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.debounce

/**
 * Draws a switch row whose checked state comes only from value; each toggle is handed to
 * onValueChange and nothing is stored here.
 */
@Composable
private fun drawBooleanRideOption(label: String, value: Boolean, iconRes: Int, onValueChange: (Boolean) -> Unit) {
    drawSingleRideOption(label, iconRes) {
        Switch(
            checked = value,
            onCheckedChange = onValueChange,
        )
    }
}

/**
 * Lays out one row per option in list order on the theme background; the per-row handler logs
 * OptionChange with the option id and new value before forwarding to onOptionChange.
 */
@Composable
private fun drawRideOptions(options: ImmutableList<RideOption>, onOptionChange: (RideOption, Any) -> Unit) {
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        options.forEach { option ->
            val handleChange = remember(option) {
                { newValue: Any ->
                    AnalyticsEvents.logEvent(
                        OptionChange,
                        listOf(
                            IdEvent(option.id),
                            ValueEvent(newValue)
                        )
                    )

                    onOptionChange(option, newValue)
                }
            }

            // Null values fall back to false, 0 or an empty string, and the icon comes from
            // option.type; any other RideOption subclass draws nothing.
            when(option) {
                is RideOption.BooleanOption -> drawBooleanRideOption(option.name, option.value ?: false, option.type.toLuggageIconRes(), handleChange)
                is RideOption.IntegerOption -> drawIntegerRideOption(option.name, option.value ?: 0, option.type.toLuggageIconRes(), handleChange)
                is RideOption.StringOption  -> drawStringRideOption(option.name, option.value ?: "", option.type.toLuggageIconRes(), handleChange)
                else -> {}
            }
        }
    }
}

/**
 * The dropdown offers only 0 and 1 and shows the current value through toString, so a value of 1
 * shows "1" as selected.
 */
@Composable
private fun drawIntegerRideOption(label: String, value: Int, iconRes: Int, onValueChange: (Int) -> Unit) {
    drawSingleRideOption(label, iconRes) {
        DropdownMenu(
            selected = value.toString(),
            options = listOf(0,1).toImmutableList(),
            labelMapper = { it.toString() },
            onSelect = onValueChange,
            modifier = Modifier.width(96.dp)
        )
    }
}

/**
 * Shared row layout: icon, a fixed 32dp gap, the optional label, then a weighted spacer that takes
 * the leftover width so content sits at the row's end. A null label leaves out the Text; the
 * string option passes null and shows its label inside the field instead.
 */
@Composable
private fun drawSingleRideOption(label: String?, iconRes: Int, content: @Composable () -> Unit) {
    androidx.compose.foundation.layout.Row(
        modifier = Modifier.padding(
            horizontal = 16.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = themeColors.iconColor
        )

        Spacer(modifier = Modifier.width(32.dp))

        if(label != null) {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        content()
    }
}

/**
 * The field keeps its own text state, seeded once from value on first composition; typing changes
 * only that state, and the effect below reports it upward.
 */
@Composable
private fun drawStringRideOption(label: String, value: String, iconRes: Int, onValueChange: (String) -> Unit) {
    var text by remember { mutableStateOf(value) }
    drawSingleRideOption(null, iconRes) {
        LabeledOutlinedTextField(
            value = text,
            textRef = TextRef.ofString(label),
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth()
        )
    }

    // Keyed on Unit, so one collector starts when the row enters composition and runs until it
    // leaves. snapshotFlow also emits the starting text, so onValueChange gets a call 200ms after
    // the row appears even without typing, and during fast typing only the text left after a 200ms
    // pause is reported.
    LaunchedEffect(Unit) {
        snapshotFlow { text }
            .debounce(200L)
            .collect { onValueChange(it) }
    }
}

/**
 * Request key and bundle entry key used to read the passenger list returned by the passenger
 * options screen.
 */
private const val BUNDLE_PASSENGER_OPTIONS_PASSENGERS = "passenger-options-passengers"
private const val BUNDLE_PASSENGER_OPTIONS_BUNDLE_KEY = "passenger-options-bundle"
private const val LOG_TAG = "OptionsBottomSheetContent"

/**
 * Each handler logs its analytics event before calling the view model. The lookups use !!, so a
 * layout missing any of these IDs throws when bind runs.
 */
fun bind(view: View, viewModel: ProductView) {
    view.findViewById<View>(R.id.pickUpAddressTextView)!!.setOnClickListener {
        AnalyticsEvents.logEvent(OptionOriginCtaTap.INSTANCE)

        viewModel
            .showError()
    }

    view.findViewById<View>(R.id.dropOffAddressTextView)!!.setOnClickListener {
        AnalyticsEvents.logEvent(OptionDestinationCtaTapEvent)

        viewModel
            .resetState()
    }

    view.findViewById<View>(R.id.passengerTextView)!!.setOnClickListener {
        AnalyticsEvents.logEvent(PassengerCtaTap.INSTANCE)

        viewModel
            .hideDetails()
    }

    view.findViewById<View>(R.id.pickUpTimeTextView)!!.setOnClickListener {
        AnalyticsEvents.logEvent(DepartureCtaTap)

        viewModel
            .clearError()
    }

    view.findViewById<View>(R.id.infoLayout)!!.setOnClickListener {
        AnalyticsEvents.logEvent(OptionNextCtaTapEvent)

        viewModel
            .clearOptions()
    }
}

/**
 * Looks up every view once up front, with !! on each lookup, then gives scope to every observeWith
 * call; each observer only writes its latest emission into the views captured here.
 */
fun bindContent(viewModel: ProductView, fragment: RideCreationFragment, scope: CompositeDisposable, view: View) {
    val pickUpAddress = view.findViewById<TextView>(R.id.pickUpAddressTextView)!!
    val dropOffAddress = view.findViewById<TextView>(R.id.dropOffAddressTextView)!!
    val passengerInfo = view.findViewById<TextView>(R.id.passengerTextView)!!
    val pickUpTime = view.findViewById<TextView>(R.id.pickUpTimeTextView)!!
    val infoButton = view.findViewById<ImageView>(R.id.infoButton)!!
    val rideOptions = view.findViewById<View>(R.id.optionsLayout)!!
    val optionsComposeWrapper = view.findViewById<ComposeView>(R.id.optionsText)!!
    val bookingProgress = view.findViewById<ProgressView>(R.id.bookingProgress)!!

    viewModel
        .observeSubtitle()
        .observeWith(scope) { displayOrigin ->
            pickUpAddress.text = displayOrigin
            pickUpAddress.setContentDescriptionText(TextRef.of(ResourceIds.originContentDescription, displayOrigin))
        }

    viewModel
        .observeTitle()
        .observeWith(scope) { displayDestination ->
            dropOffAddress.text = displayDestination
            dropOffAddress.setContentDescriptionText(TextRef.of(ResourceIds.destinationContentDescription, displayDestination))
        }

    // The end point emission is resolved against the view's context, and the resulting string
    // becomes both the passenger view's text and its content description.
    viewModel
        .observeEndPoint()
        .observeWith(scope) { displayTrip ->
            val text = displayTrip.resolve(view.context)
            passengerInfo.text = text
            passengerInfo.contentDescription = text
        }

    viewModel
        .observeStartPoint()
        .observeWith(scope) { displayDates ->
            val text = displayDates.resolve(view.context)
            pickUpTime.text = text
            pickUpTime.contentDescription = text
        }

    // isVisible chooses between two drawables for infoButton; true picks the list menu image.
    viewModel
        .observeVisible()
        .observeWith(scope) { isVisible ->
            val image = if (isVisible) R.drawable.images_bi_list_menu else R.drawable.images_ck_circle

            infoButton.setImageResource(image)
        }

    // Each emission calls setContent again, replacing the whole composition with the new list;
    // every edit made in it goes to viewModel.updateOption.
    viewModel
        .observeOptions()
        .observeWith(scope) { options ->
            optionsComposeWrapper.setContent {
                ScreenContainer {
                    drawRideOptions(options.toImmutableList()) { option, value ->
                        viewModel.updateOption(option, value)
                    }
                }
            }
        }

    // The listener is registered before navigating so that the result of the screen opened by
    // navigate(options) reaches it; options are built from the emitted passengers and constraints.
    viewModel
        .observeSeats()
        .observeWith(scope) { editPassengersArguments ->
            val options = PassengerOptionsFactory.newInstance(editPassengersArguments.passengers, editPassengersArguments.constraints)

            fragment.setFragmentResultListener(BUNDLE_PASSENGER_OPTIONS_BUNDLE_KEY) { _, bundle ->
                when (val passengers = bundle.getSerializable(BUNDLE_PASSENGER_OPTIONS_PASSENGERS)) {
                    is List<*> -> {
                        viewModel
                            .showTracks(passengers.filterIsInstance<app.ride3.Passenger>())
                    }
                    else -> if (Logger.isLoggable(LogLevel.ERROR)) {
                        Logger.logError(LOG_TAG, "Invalid type in bundle: ${passengers?.javaClass?.name}", null)
                    }
                }
            }

            navigator(fragment)
                .navigate(options)
        }

    // The options layout is shown only while isLoading is true and is removed from layout (GONE)
    // otherwise.
    viewModel
        .observeLoading()
        .observeWith(scope) { isLoading ->
            rideOptions.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

    // The progress text is set to progressText again on every emission, and the view is shown only
    // while isEnabled is true.
    viewModel
        .observeCanBook()
        .observeWith(scope) { isEnabled ->
            bookingProgress.setText(TextRef.of(ResourceIds.progressText))
            bookingProgress.visibility = if (isEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
}
