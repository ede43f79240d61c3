/*
 * Drives a personal-details form, ahead of adding a payment method, as a Knot state machine.
 * Events go into the reducer, which returns a new ProfileState and sometimes an intent. Intents
 * run in the actions block, where loading or submitting calls the repository or submit action and
 * turns the result into an event. State moves Initial → Loading → Ready, back to Loading while
 * submitting, then to Done with the next destination. Failure intents are pushed to the error
 * relay, and the private helpers copy fields between Ready and Loading and build the submit
 * request.
 */
@file:JvmName("ManageSelvaTecAccountKt")

package feature.selvatec.account

import app.navigation2.CreateWithBraintreeScreen
import app.navigation2.CreateWithSelvaTec
import app.navigation2.PayWithLogDestination
import app.onboarding2.InitialDataRepository
import app.onboarding2.SubmitFormAction
import app.rx.attachReducerLogging
import app.rx.flowPerform
import app.time.TimeFormatter
import app.util.result.Result
import com.jakewharton.rxrelay2.Relay
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The type argument picks both the payment type that is submitted and the destination once the
 * submit succeeds, and locale.country is the code used to load initial data.
 */
internal fun createKnot(
    type: PaymentMethodType,
    repository: InitialDataRepository,
    action: SubmitFormAction,
    timeFormatter: TimeFormatter,
    relay: Relay<ErrorEvent>,
    locale: Locale,
): Knot<ProfileState, FormEvent> = knot<ProfileState, FormEvent, FormIntent> {

    attachReducerLogging("ManageSelvaTecAccount")

    state {
        initial = ProfileState.Initial
    }

    changes {
        reduce { event ->
            when (event) {
                is FormEvent.Start -> when (this) {
                    // Start only loads data from Initial. A repeated Start in any other state
                    // keeps the state and emits no intent, so data is fetched once.
                    ProfileState.Initial -> ProfileState.Loading.DEFAULT and FormIntent.LoadInitialData(locale.country)
                    else -> only
                }
                is FormEvent.InitialDataLoaded -> {
                    // Loaded data is only expected while Loading, and any other state goes to
                    // unexpected. The loaded values replace the defaults, and the gender choices
                    // are always these three.
                    if (this !is ProfileState.Loading) unexpected(event)
                    ProfileState.Ready.DEFAULT.copy(
                        firstName = event.initialData.firstName,
                        lastName = event.initialData.lastName,
                        email = event.initialData.email,
                        phoneNumber = event.initialData.phoneNumber,
                        selectedCountry = event.initialData.initialCountry,
                        countries = event.initialData.countries,
                        genders = listOf(Gender.Male(), Gender.Female(), Gender.Diverse()),
                    ).only
                }

                is FormEvent.ChangeValue -> {
                    // Edits need Ready, so an edit that arrives while a submit holds the state in
                    // Loading goes to unexpected.
                    val old = if (this is ProfileState.Ready) this else unexpected(event)
                    // Each change copies a single field. A date sets both the raw dateOfBirth and
                    // its display text, formatted in UTC with the medium date style, so the two
                    // stay in step.
                    when (val value = event.valueChange) {
                        is FieldValue.Text -> when (value.field) {
                            FieldValue.Text.Field.FirstName -> old.copy(firstName = value.value).only
                            FieldValue.Text.Field.LastName -> old.copy(lastName = value.value).only
                            FieldValue.Text.Field.Email -> old.copy(email = value.value).only
                            FieldValue.Text.Field.Street -> old.copy(street = value.value).only
                            FieldValue.Text.Field.City -> old.copy(city = value.value).only
                            FieldValue.Text.Field.ZipCode -> old.copy(zipCode = value.value).only
                        }
                        is FieldValue.GenderOption -> old.copy(gender = value.value).only
                        is FieldValue.Date -> old.copy(
                            dateOfBirth = value.value,
                            displayedDateOfBirth = timeFormatter.formatDate(
                                value.value,
                                ZoneOffset.UTC,
                                TimeFormatter.TimeFormat.DATE_MEDIUM
                            ).toString()
                        ).only
                        is FieldValue.Country -> old.copy(selectedCountry = value.value).only
                    }
                }
                is FormEvent.Failure -> {
                    // A failure in Loading puts the same field values back into Ready so the user
                    // can retry, and Ready stays as it is. Either way a Failure intent carries the
                    // message on to the relay.
                    when (this) {
                        is ProfileState.Loading -> toEditableState() and FormIntent.Failure(event.message)
                        is ProfileState.Ready -> this and FormIntent.Failure(event.message)
                        else -> unexpected(event)
                    }
                }
                is FormEvent.ContinueClicked -> {
                    // Moving to Loading stops further edits, and a second Continue while Loading
                    // falls to the else branch and does nothing.
                    if (this is ProfileState.Ready) {
                        toLoadedState() and toRequest(when (type) {
                            PaymentMethodType.CARD -> SubmitFormAction.PaymentType.CARD
                            PaymentMethodType.SEPA_DEBIT -> SubmitFormAction.PaymentType.SEPA_DEBIT
                            PaymentMethodType.PAYPAL -> SubmitFormAction.PaymentType.PAYPAL
                            PaymentMethodType.BACK -> null
                        })
                    }
                    else {
                        only
                    }
                }
                is FormEvent.SubmitSuccess -> {
                    // The url is used only for CARD and SEPA_DEBIT. PAYPAL always goes to the same
                    // screen, and BACK yields a Done with no destination.
                    val nextScreen = when (type) {
                        PaymentMethodType.CARD -> CreateWithSelvaTec(event.url)
                        PaymentMethodType.SEPA_DEBIT -> PayWithLogDestination(event.url)
                        PaymentMethodType.PAYPAL -> CreateWithBraintreeScreen.INSTANCE
                        PaymentMethodType.BACK -> null
                    }

                    ProfileState.Done(nextScreen).only
                }
            }
        }
    }


    actions {

        flowPerform<FormIntent.LoadInitialData> {
            // map handles load intents one after another and unwraps a failed Result into its
            // error message.
            map { intent ->
                when (val original = repository.fetchInitialData(intent.isoCode)) {
                    is Result.Failure -> FormEvent.Failure(original.error.value)
                    is Result.Success -> FormEvent.InitialDataLoaded(original.data)
                }
            }
        }

        flowPerform<FormIntent.SubmitForm> {
            // mapLatest cancels a submit still in flight when a newer SubmitForm intent arrives,
            // so only the last request yields an event. The recipient joins the names, for example
            // "Ana" and "Lima" become "Ana Lima".
            mapLatest { intent ->
                val original = action.submit(
                    SubmitFormAction.SelvaTecForm(
                        gender = intent.gender.toGender(),
                        firstName = intent.firstName,
                        lastName = intent.lastName,
                        dateOfBirth = intent.dateOfBirth,
                        emailAddress = intent.email,
                        recipient = intent.firstName + " " + intent.lastName,
                        streetWithHouseNo = intent.street,
                        zipCode = intent.zipCode,
                        place = intent.city,
                        country = intent.selectedCountry,
                        type = intent.type
                    )
                )
                when (original) {
                    is SubmitFormAction.SubmitResult.Failure -> FormEvent.Failure(original.message)
                    is SubmitFormAction.SubmitResult.Success -> FormEvent.SubmitSuccess(original.url)
                }
            }
        }

        // The relay is a side effect only, and no event goes back into the reducer.
        watch<FormIntent.Failure> { failure -> relay.accept(ErrorEvent(failure.message)) }
    }
}

/**
 * Gender and date of birth must be set by the time Continue is pressed. The date is sent as an ISO
 * local date such as 1990-04-05, and the country as its code.
 */
private fun ProfileState.Ready.toRequest(
    type: SubmitFormAction.PaymentType?
) = FormIntent.SubmitForm(
    firstName = firstName,
    lastName = lastName,
    email = email,
    gender = gender!!,
    dateOfBirth = dateOfBirth!!.format(DateTimeFormatter.ISO_LOCAL_DATE),
    street = street,
    zipCode = zipCode,
    city = city,
    selectedCountry = selectedCountry.countryCode,
    type = type
)

// States without form data map to an empty form.
fun ProfileState.asState(): ProfileState.ProfileForm = when (val state = this) {
    // Loading and Ready already carry the form fields, so they are returned unchanged and the
    // entered values stay visible while submitting.
    ProfileState.Initial, is ProfileState.Done -> ProfileState.Ready.DEFAULT
    is ProfileState.Loading -> state
    is ProfileState.Ready -> state
}

/**
 * Mirrors toEditableState field by field. A field added to only one of the two is lost when a
 * submit fails and the form returns to Ready.
 */
private fun ProfileState.Ready.toLoadedState() = ProfileState.Loading(
    firstName = firstName,
    lastName = lastName,
    email = email,
    phoneNumber = phoneNumber,
    dateOfBirth = dateOfBirth,
    displayedDateOfBirth = displayedDateOfBirth,
    selectedCountry = selectedCountry,
    countries = countries,
    genders = genders,
    gender = gender,
    street = street,
    zipCode = zipCode,
    city = city,
)

private fun ProfileState.Loading.toEditableState() = ProfileState.Ready(
    firstName = firstName,
    lastName = lastName,
    email = email,
    phoneNumber = phoneNumber,
    dateOfBirth = dateOfBirth,
    displayedDateOfBirth = displayedDateOfBirth,
    selectedCountry = selectedCountry,
    countries = countries,
    genders = genders,
    gender = gender,
    street = street,
    zipCode = zipCode,
    city = city,
)

/**
 * Maps the form's gender choice onto the submit action's enum, one case each.
 */
private fun Gender.toGender() = when (this) {
    is Gender.Male -> SubmitFormAction.Gender.MALE
    is Gender.Female -> SubmitFormAction.Gender.FEMALE
    is Gender.Diverse -> SubmitFormAction.Gender.DIVERSE
}
