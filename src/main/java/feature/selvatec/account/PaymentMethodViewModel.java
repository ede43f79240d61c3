/*
 * Serves a form screen's state and commands by wrapping a Knot store built from the chosen payment
 * method type and the injected actions. Screen calls become FormEvents pushed into the store. The
 * store's state stream is offered both as a Flow and, once a Done state arrives, as a single
 * optional destination. Errors travel separately through a PublishRelay that the store factory
 * also receives, and they are mapped to display text.
 */
package feature.selvatec.account;

import kotlinx.coroutines.flow.Flow;
import app.navigation2.Destination;
import app.onboarding2.InitialDataRepository;
import app.onboarding2.SubmitFormAction;
import app.time.TimeFormatter;
import app.util.optional.OptionalKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import de.halfbit.knot.Knot;
import io.reactivex.Observable;
import io.reactivex.Single;
import com.jakewharton.rxrelay2.PublishRelay;
import text2.TextRef;

import java.util.Locale;
import java.util.Optional;

public final class PaymentMethodViewModel extends ManageSelvaTecAccountViewModel {
    private final PaymentMethodType redirection;
    private final TimeFormatter timeFormatter;
    private final PublishRelay<ErrorEvent> actionSubject;
    private final Knot<ProfileState, FormEvent> store;

    public PaymentMethodViewModel(PaymentMethodType redirection, InitialDataRepository loadInitialDataAction, SubmitFormAction submitFormAction, TimeFormatter timeFormatter, Locale locale) {
        super();
        this.redirection = redirection;
        this.timeFormatter = timeFormatter;
        // A PublishRelay replays nothing, so errors emitted before getErrors is subscribed are not
        // seen by late subscribers.
        PublishRelay<ErrorEvent> subject = PublishRelay.create();
        this.actionSubject = subject;
        // Initialize store via StoreFactory
        Knot<ProfileState, FormEvent> store = StoreFactory.create(redirection, loadInitialDataAction, submitFormAction, timeFormatter, this.actionSubject, locale);
        // Adding the store to the inherited disposables ties the store's lifetime to the view
        // model's disposables.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(getDisposables(), store);
        this.store = store;
    }

    @Override
    public Observable<TextRef> getErrors() {
        // Each ErrorEvent is reduced to its TextRef message, so subscribers see only the text to
        // show.
        Observable<TextRef> errors = this.actionSubject.map(action -> ViewDataSelector.instance.invoke(action));
        return errors;
    }

    @Override
    public Single<Optional<Destination>> getSelectedPaymentMethod() {
        // Only Done states count: firstOrError takes the first one and ends. If the state stream
        // completes without a Done state, the Single fails with NoSuchElementException.
        Single<Optional<Destination>> singleOrError = this.store.getState().ofType(ProfileState.Done.class).map(state -> OptionalValueSelector.instance.invoke(state)).firstOrError();
        return singleOrError;
    }

    @Override
    public Flow<ProfileState> getUiState() {
        // The Rx state stream is bridged to a coroutine Flow, which subscribes to the store when
        // collected.
        return kotlinx.coroutines.rx2.RxConvertKt.asFlow(this.store.getState());
    }

    @Override
    public void onContinueClicked() {
        app.rx.KnotChanges.accept(this.store, FormEvent.ContinueClicked.INSTANCE);
    }

    @Override
    public void onScreenShown() {
        // Start is the event sent when the screen appears.
        app.rx.KnotChanges.accept(this.store, FormEvent.Start.INSTANCE);
    }

    @Override
    public void onAction(FieldValue valueChange) {
        // Each field edit is wrapped in a ChangeValue event carrying the FieldValue unchanged.
        app.rx.KnotChanges.accept(this.store, new FormEvent.ChangeValue(valueChange));
    }

    static final class ViewDataSelector extends Lambda<TextRef> implements Function1<ErrorEvent, TextRef> {
        public static final ViewDataSelector instance = new ViewDataSelector();
        ViewDataSelector() { super(1); }
        @Override
        public final TextRef invoke(ErrorEvent it) {
            return it.getErrorMessage();
        }
    }

    static final class OptionalValueSelector extends Lambda<Optional<Destination>> implements Function1<ProfileState.Done, Optional<Destination>> {
        public static final OptionalValueSelector instance = new OptionalValueSelector();
        OptionalValueSelector() { super(1); }
        @Override
        public final Optional<Destination> invoke(ProfileState.Done it) {
            return OptionalKt.toOptional(it.getDestination());
        }
    }
}
