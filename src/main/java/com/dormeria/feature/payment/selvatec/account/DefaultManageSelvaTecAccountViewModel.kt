/*
 * Backs the SelvaTec account form screen with a Knot state machine: user input methods push Change
 * values into the knot, and the getters derive RxJava streams from its state. Most field getters
 * take the value from the first Ready state and then complete, so they fit prefilling the form.
 * Date of birth, genders, countries, loading and continue flags keep emitting as the state
 * changes. Errors travel on a separate subject shared with the knot, navigation waits for a Done
 * state, and the knot is added to disposables.
 */
package com.dormeria.feature.payment.selvatec.account

import com.dormeria.feature.payment.selvatec.actions.LoadInitialDataAction
import com.dormeria.feature.payment.selvatec.actions.SubmitFormAction
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.textref.TextRef
import com.dormeria.ui.formatters.time.TimeFormatter
import com.dormeria.utils.extensions.mapNotNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.halfbit.knot.Knot
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.time.LocalDate
import java.time.ZoneOffset
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

class DefaultManageSelvaTecAccountViewModel @AssistedInject constructor(
    @Assisted private val redirection: SelvaTecRedirection,
    loadInitialDataAction: LoadInitialDataAction,
    submitFormAction: SubmitFormAction,
    private val timeFormatter: TimeFormatter
) : ManageSelvaTecAccountViewModel() {

    /**
     * Must be created before the knot because createKnot receives it. As a PublishSubject it only
     * delivers errors to observers that are subscribed when the error is pushed.
     */
    private val errors: PublishSubject<ErrorSignal> = PublishSubject.create()
    private val knot: Knot<State, Change> = createKnot(
        redirection = redirection,
        loadInitialDataAction = loadInitialDataAction,
        submitFormAction = submitFormAction,
        errors = errors
    )

    init {
        disposables += knot
    }

    /**
     * These read knot, so they must stay declared after it. distinctUntilChanged passes a flag on
     * only when it differs from the previous one, so true, true, false reaches observers as true,
     * false.
     */
    private val isLoading = knot.state.map { it.isLoading }.distinctUntilChanged()
    private val isContinueEnabled = knot.state.map { it.isContinueEnabled }.distinctUntilChanged()

    /**
     * Waits for the first Ready state, emits its first name and completes, so later edits are not
     * emitted again. If the state stream completes without a Ready state, the Single fails with
     * NoSuchElementException. The other Single field getters below work the same way.
     */
    override fun getFirstName(): Single<String> =
        knot.state
            .ofType<State.Ready>()
            .map { it.firstName }
            .distinctUntilChanged()
            .firstOrError()

    override fun getLastName(): Single<String> =
        knot.state
            .ofType<State.Ready>()
            .map { it.lastName }
            .distinctUntilChanged()
            .firstOrError()

    override fun getEmail(): Single<String> =
        knot.state
            .ofType<State.Ready>()
            .map { it.email }
            .distinctUntilChanged()
            .firstOrError()

    override fun getPhoneNumber(): Single<String> =
        knot.state
            .ofType<State.Ready>()
            .map { it.phoneNumber }
            .distinctUntilChanged()
            .firstOrError()

    override fun getGender(): Single<Gender> =
        knot.state
            .ofType<State.Ready>()
            .mapNotNull { it.gender }
            .distinctUntilChanged()
            .firstOrError()

    /**
     * Unlike the field getters, this reads any WithData state and has no distinctUntilChanged, so
     * the same list is emitted again on every state emission.
     */
    override fun getGenders(): Observable<List<Gender>> =
        knot.state
            .ofType<State.WithData>()
            .map { it.genders }

    /**
     * This stays an Observable so the shown text follows each new date selection. A Ready state
     * without a date maps to an empty string, and dates are formatted in UTC in medium date style.
     */
    override fun getDateOfBirth(): Observable<String> =
        knot.state
            .ofType<State.Ready>()
            .map { state ->
                state.dateOfBirth
                    ?.let { timeFormatter.format(it, ZoneOffset.UTC, TimeFormatter.Style.DATE_MEDIUM).toString() }
                    .orEmpty()
            }
            .distinctUntilChanged()

    override fun getStreet(): Single<String> =
        knot.state
            .ofType<State.Ready>()
            .map { it.street }
            .distinctUntilChanged()
            .firstOrError()

    override fun getCity(): Single<String> =
        knot.state
            .ofType<State.Ready>()
            .map { it.city }
            .distinctUntilChanged()
            .firstOrError()

    override fun getZipCode(): Single<String> =
        knot.state
            .ofType<State.Ready>()
            .map { it.zipCode }
            .distinctUntilChanged()
            .firstOrError()

    override fun getCountry(): Single<String> =
        knot.state
            .ofType<State.Ready>()
            .map { it.country }
            .distinctUntilChanged()
            .firstOrError()

    /**
     * Like getGenders, this emits again on every Ready state, with each country shown by its
     * displayCountry.
     */
    override fun getCountries(): Observable<List<String>> =
        knot.state
            .ofType<State.Ready>()
            .map { state -> state.countries.map { it.displayCountry } }

    /**
     * Every error is emitted, also the same message twice in a row.
     */
    override fun getActionError(): Observable<TextRef> =
        errors
            .map { it.message }

    override fun isLoading(): Observable<Boolean> = isLoading

    override fun isContinueEnabled(): Observable<Boolean> = isContinueEnabled

    /**
     * RxJava streams cannot carry null, so the Done state's destination is wrapped in an Optional
     * and an absent destination can still be emitted. Only the first Done state is used.
     */
    override fun getActionNavigate(): Single<Optional<Destination>> =
        knot.state
            .ofType<State.Done>()
            .map { it.destination.toOptional() }
            .firstOrError()

    /**
     * Each on* method only pushes a Change into the knot. The resulting state, including loading,
     * errors and navigation, comes back through the getters above. onStart forwards the ISO
     * country code given by the caller.
     */
    override fun onStart(isoCountryCode: String) = knot.change.accept(Change.Start(isoCountryCode))
    override fun onContinueClicked() = knot.change.accept(Change.ContinueClicked)
    override fun onFirstNameChanged(value: String) = knot.change.accept(Change.FirstName(value))
    override fun onLastNameChanged(value: String) = knot.change.accept(Change.LastName(value))
    override fun onEmailChanged(value: String) = knot.change.accept(Change.Email(value))
    override fun onGenderChanged(value: Gender) = knot.change.accept(Change.Gender(value))
    override fun onDateOfBirthChanged(selectedDate: LocalDate) = knot.change.accept(Change.DateOfBirth(selectedDate))
    override fun onStreetChanged(value: String) = knot.change.accept(Change.Street(value))
    override fun onCityChanged(value: String) = knot.change.accept(Change.City(value))
    override fun onZipCodeChanged(value: String) = knot.change.accept(Change.ZipCode(value))
    override fun onCountryChanged(value: String) = knot.change.accept(Change.Country(value))
}
