/*
 * Gives Kotlin callers named arguments over the ticket shop's state, product and option models.
 * Ready and ticketProductModel build values by position. The copy extensions default each
 * parameter to the receiver's field. The copyDefault overloads rebuild an option from a bit mask
 * through pick. The other functions pass option reads and writes to TicketOptionKt, or give model
 * fields the names the shop content reads.
 */
@file:JvmName("CalriVikModels")

package calrivik

import java.time.Instant
import java.time.ZoneId
import text2.TextRef

/** Kotlin forms (named and default arguments) of the ticket shop's Java models and actions. */

@Suppress("FunctionName")
internal fun Ready(
    isLoading: Boolean,
    tickets: List<TicketProductModel>,
    paymentMethods: List<CallableTextItem>,
    selectedPaymentMethod: SelectedPaymentMethod?,
    selectedTicketingProductSlug: String?,
) = CalriVikState.Ready(isLoading, tickets, paymentMethods, selectedPaymentMethod, selectedTicketingProductSlug)

/**
 * Each argument defaults to the receiver's value, so copy(isLoading = true) keeps the tickets, the
 * payment methods and both selections.
 */
internal fun CalriVikState.Ready.copy(
    isLoading: Boolean = this.isLoading,
    tickets: List<TicketProductModel> = this.tickets,
    paymentMethods: List<CallableTextItem> = this.paymentMethods,
    selectedPaymentMethod: SelectedPaymentMethod? = this.selectedPaymentMethod,
    selectedTicketingProductSlug: String? = this.selectedTicketingProductSlug,
) = copy(isLoading, tickets, paymentMethods, selectedPaymentMethod, selectedTicketingProductSlug)

/**
 * ticketId and price may be null, while slug, name and description are required.
 */
internal fun ticketProductModel(
    ticketId: String?,
    slug: String,
    name: String,
    description: String,
    price: TextRef?,
    purchaseOptions: List<Option>,
    redemptionOptions: List<Option>,
) = TicketProductModel(ticketId, slug, name, description, price, purchaseOptions, redemptionOptions)

/**
 * Only the two option lists can change, and every other field is taken from the receiver. This
 * includes priceText, which fills the price position.
 */
internal fun TicketProductModel.copy(
    purchaseOptions: List<Option> = this.purchaseOptions,
    redemptionOptions: List<Option> = this.redemptionOptions,
) = copy(ticketId, slug, name, description, priceText, purchaseOptions, redemptionOptions)

/** The option's value as the purchase request carries it (null while unset). */
internal fun Option.getValueOfOption(): Any? = TicketOptionKt.dateValueOf(this)

/**
 * value is typed Any because the option fields' onValueChanged callbacks deliver it that way.
 */
internal fun Option.withValue(value: Any): Option = TicketOptionKt.withValue(this, value)

/**
 * A date change carries both the instant and its display text.
 */
internal fun Option.withDate(date: Instant, dateText: String): Option = TicketOptionKt.withDate(this, date, dateText)

internal fun Option.getZoneId(): ZoneId = TicketOptionKt.zoneId(this)

/** Drops the options without a value. */
internal fun Map<String, Any?>.toNonNullPairs(): Map<String, Any> =
    mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

/*
 * copy with a mask, as the decompiled Java (TicketOptionKt) calls the data classes' copy$default:
 * each set bit keeps the receiver's value in place of the argument at that position.
 */
private fun <T> pick(mask: Int, bit: Int, own: T, given: T): T = if (mask and bit != 0) own else given

/**
 * For example, mask 33 (bits 1 and 32) keeps the receiver's slug and value and takes name,
 * description, required and type from the arguments. If a bit is clear and its slug, name,
 * description or type argument is null, the !! throws NullPointerException.
 */
fun copyDefault(o: Option.BooleanOption, slug: String?, name: String?, description: String?, required: Boolean, type: Option.OptionType?, value: Boolean?, mask: Int, marker: Any?) =
    o.copy(pick(mask, 1, o.slug, slug)!!, pick(mask, 2, o.name, name)!!, pick(mask, 4, o.description, description)!!, pick(mask, 8, o.required, required), pick(mask, 16, o.type, type)!!, pick(mask, 32, o.value, value))

fun copyDefault(o: Option.IntegerOption, slug: String?, name: String?, description: String?, required: Boolean, type: Option.OptionType?, value: Int?, mask: Int, marker: Any?) =
    o.copy(pick(mask, 1, o.slug, slug)!!, pick(mask, 2, o.name, name)!!, pick(mask, 4, o.description, description)!!, pick(mask, 8, o.required, required), pick(mask, 16, o.type, type)!!, pick(mask, 32, o.value, value))

fun copyDefault(o: Option.NumberOption, slug: String?, name: String?, description: String?, required: Boolean, type: Option.OptionType?, value: Float?, mask: Int, marker: Any?) =
    o.copy(pick(mask, 1, o.slug, slug)!!, pick(mask, 2, o.name, name)!!, pick(mask, 4, o.description, description)!!, pick(mask, 8, o.required, required), pick(mask, 16, o.type, type)!!, pick(mask, 32, o.value, value))

/**
 * The scalar options share one layout: 1 slug, 2 name, 4 description, 8 required, 16 type, 32
 * value.
 */
fun copyDefault(o: Option.StringOption, slug: String?, name: String?, description: String?, required: Boolean, type: Option.OptionType?, value: String?, mask: Int, marker: Any?) =
    o.copy(pick(mask, 1, o.slug, slug)!!, pick(mask, 2, o.name, name)!!, pick(mask, 4, o.description, description)!!, pick(mask, 8, o.required, required), pick(mask, 16, o.type, type)!!, pick(mask, 32, o.value, value))

/**
 * Here items take bit 32 and the selected value takes bit 64. Items must be non-null after the
 * pick, but value may be null.
 */
fun copyDefault(o: Option.DropdownOption, slug: String?, name: String?, description: String?, required: Boolean, type: Option.OptionType?, items: List<Option.DropdownOption.DropdownItem>?, value: Option.DropdownOption.DropdownItem?, mask: Int, marker: Any?) =
    o.copy(pick(mask, 1, o.slug, slug)!!, pick(mask, 2, o.name, name)!!, pick(mask, 4, o.description, description)!!, pick(mask, 8, o.required, required), pick(mask, 16, o.type, type)!!, pick(mask, 32, o.items, items)!!, pick(mask, 64, o.value, value))

/**
 * Date options add bit 64 for dateText and bit 128 for zoneId. Only zoneId must be non-null after
 * the pick.
 */
fun copyDefault(o: Option.DateOption, slug: String?, name: String?, description: String?, required: Boolean, type: Option.OptionType?, value: Instant?, dateText: String?, zoneId: ZoneId?, mask: Int, marker: Any?) =
    o.copy(pick(mask, 1, o.slug, slug)!!, pick(mask, 2, o.name, name)!!, pick(mask, 4, o.description, description)!!, pick(mask, 8, o.required, required), pick(mask, 16, o.type, type)!!, pick(mask, 32, o.value, value), pick(mask, 64, o.dateText, dateText), pick(mask, 128, o.zoneId, zoneId)!!)

/**
 * The bits run 32 value, 64 hourMinute, 128 dateText, 256 timeText and 512 zoneId. With mask 1023
 * every bit is set, so every field comes from the receiver.
 */
fun copyDefault(o: Option.DateTimeOption, slug: String?, name: String?, description: String?, required: Boolean, type: Option.OptionType?, value: Instant?, hourMinute: Pair<Int, Int>?, dateText: String?, timeText: String?, zoneId: ZoneId?, mask: Int, marker: Any?) =
    o.copy(pick(mask, 1, o.slug, slug)!!, pick(mask, 2, o.name, name)!!, pick(mask, 4, o.description, description)!!, pick(mask, 8, o.required, required), pick(mask, 16, o.type, type)!!, pick(mask, 32, o.value, value), pick(mask, 64, o.hourMinute, hourMinute), pick(mask, 128, o.dateText, dateText), pick(mask, 256, o.timeText, timeText), pick(mask, 512, o.zoneId, zoneId)!!)

/* Names the shop content (CalriVikContent.kt) reads. */
internal val TicketProductModel.title: String get() = name

/**
 * The price text may be null.
 */
internal val TicketProductModel.label: TextRef? get() = priceText

internal val Option.key: String get() = slug

internal fun Option.selectedDate(): Instant? = TicketOptionKt.instant(this)

internal fun Option.selectedTime(): Pair<Int, Int>? = TicketOptionKt.hourMinuteOf(this)

/**
 * Combines the ticket price with this payment option through priceWithPaymentOption.
 */
internal fun PaymentOption.format(ticketPrice: TextRef): TextRef = priceWithPaymentOption(ticketPrice)
