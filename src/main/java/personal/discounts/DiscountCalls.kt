package personal.discounts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState as collectFlowAsState
import androidx.compose.runtime.remember
import event.ValueFetcher
import event.asEventQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import app.navigator.navigator as hostNavigator
import app.time.TimeFormatter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.time.LocalDate
import java.time.ZoneId

// The names the personal discounts screen calls its pieces by.

/** Keeps a Knot 3 (RxJava 3) store among the view model's RxJava 2 disposables, disposed with them. */
internal operator fun io.reactivex.disposables.CompositeDisposable.plusAssign(disposable: Disposable) {
    add(io.reactivex.disposables.Disposables.fromAction { disposable.dispose() })
}

/** The latest value of the view model's stream as compose state, [initial] until the first one. */
@Composable
internal fun <T : Any> Observable<T>.collectAsState(initial: T): State<T> =
    remember(this) { asFlow() }.collectFlowAsState(initial)

/** The stream's values as consumable events (event.asEventQueue for an RxJava 3 stream). */
internal fun <T : Any> Observable<T>.asEventQueue(coroutineScope: CoroutineScope): Flow<ValueFetcher<T>> =
    asFlow().asEventQueue(coroutineScope)

/** The view model's progress flag, under the name the top bar reads. */
internal val DiscountViewModel.loading: Observable<Boolean>
    get() = isLoading()

/** A date in [zoneId] in [format] (TimeFormatter.formatDate, with the argument names the view model uses). */
internal fun TimeFormatter.formatDate(localDate: LocalDate, zoneId: ZoneId, format: TimeFormatter.TimeFormat): CharSequence =
    formatDate(localDate, zoneId, format)

/** The screen's navigator, in the call form the fragment uses: navigator(fragment). */
internal fun navigator(fragment: androidx.fragment.app.Fragment): app.navigator.FragmentHost = fragment.hostNavigator

/** The top app bar with its progress line under the names this screen uses: [loading], [navigate]. */
@Composable
internal fun TopAppBar(title: String, loading: Boolean, navigate: () -> Unit) =
    composables.TopAppBar(title = title, isLoading = loading, onClickNavigation = navigate)

/**
 * Asks which payment method to pay the selected discount with ([dialogData]: one entry per method);
 * the chosen entry goes to [onConfirm].
 */
internal fun showPaymentMethodDialog(
    fragment: androidx.fragment.app.Fragment,
    dialogData: List<PaymentMethodDialogData>,
    onConfirm: (PaymentMethodDialogData) -> Unit,
) = PaymentMethodDialog.show(fragment, dialogData, onConfirm)
