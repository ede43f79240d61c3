/*
 * Lets Kotlin composables call the ticket option fields by name. Each function passes its option
 * and callbacks to the matching TicketingOptionContent function, along with currentComposer and a
 * changed mask of 0. A mask of 0 marks no argument as known unchanged, so Compose compares each
 * argument itself.
 */
@file:JvmName("TicketingOptionsKt")

package calrivik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/* Kotlin forms of the option fields in TicketingOptionContent (decompiled Compose Java). */

@Composable
internal fun booleanOption(option: Option.BooleanOption, onValueChanged: (Any) -> Unit) =
    TicketingOptionContent.booleanOption(option, onValueChanged, currentComposer, 0)

/**
 * As with the other value fields, the new value comes back through onValueChanged as Any.
 */
@Composable
internal fun dropdownOption(option: Option.DropdownOption, onValueChanged: (Any) -> Unit) =
    TicketingOptionContent.dropdownOption(option, onValueChanged, currentComposer, 0)

@Composable
internal fun integerOption(option: Option.IntegerOption, onValueChanged: (Any) -> Unit) =
    TicketingOptionContent.integerOption(option, onValueChanged, currentComposer, 0)

@Composable
internal fun numberOption(option: Option.NumberOption, onValueChanged: (Any) -> Unit) =
    TicketingOptionContent.numberOption(option, onValueChanged, currentComposer, 0)

@Composable
internal fun stringOption(option: Option.StringOption, onValueChanged: (Any) -> Unit) =
    TicketingOptionContent.stringOption(option, onValueChanged, currentComposer, 0)

/**
 * The date field only reports a click, and choosing the date is left to the caller.
 */
@Composable
internal fun dateOption(option: Option.DateOption, onDateClicked: () -> Unit) =
    TicketingOptionContent.dateOption(option, onDateClicked, currentComposer, 0)

/**
 * Date and time are clicked separately, so the caller gets one callback for each.
 */
@Composable
internal fun dateTimeOption(option: Option.DateTimeOption, onDateClicked: () -> Unit, onTimeClicked: () -> Unit) =
    TicketingOptionContent.dateTimeOption(option, onDateClicked, onTimeClicked, currentComposer, 0)
