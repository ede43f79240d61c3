package feature.selvatec.account;

import a00.g_2;
import app.navigation2.Destination;
import app.onboarding2.InitialDataRepository;
import app.onboarding2.SubmitFormAction;
import app.time.TimeFormatter;
import app.util.optional.OptionalKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mx.k_2;
import nx.o_2;
import nx.u_2;
import py.b_2;
import text2.TextRef;

import java.util.Locale;
import java.util.Optional;

/**
 * Turns UI events into Action values for the store, and exposes the store's state and the
 * subject's error messages as streams.
 */
public final class PaymentMethodViewModel extends ManageSelvaTecAccountViewModel {
    private final PaymentMethodType redirection;
    private final TimeFormatter timeFormatter;
    private final b_2<StreamPaymentMethodsAction> actionSubject;
    private final k_2<ManageSelvaTecAccountState, Action> store;

    public PaymentMethodViewModel(PaymentMethodType redirection, InitialDataRepository loadInitialDataAction, SubmitFormAction submitFormAction, TimeFormatter timeFormatter, Locale locale) {
        super();
        this.redirection = redirection;
        this.timeFormatter = timeFormatter;
        b_2<StreamPaymentMethodsAction> subject = b_2.E0();
        this.actionSubject = subject;
        // Initialize store via StoreFactory
        k_2<ManageSelvaTecAccountState, Action> store = StoreFactory.create(redirection, loadInitialDataAction, submitFormAction, timeFormatter, this.actionSubject, locale);
        ny.a_2.a(getDisposables(), store);
        this.store = store;
    }

    @Override
    public o_2<TextRef> getErrors() {
        // ViewDataSelector turns each StreamPaymentMethodsAction into its error message.
        o_2<TextRef> errors = this.actionSubject.U(action -> ViewDataSelector.instance.invoke(action));
        return errors;
    }

    @Override
    public u_2<Optional<Destination>> getSelectedPaymentMethod() {
        // Only LoadedState values reach OptionalValueSelector, which wraps the destination in an
        // Optional.
        u_2<Optional<Destination>> singleOrError = this.store.getState().a0(ManageSelvaTecAccountState.LoadedState.class).U(state -> OptionalValueSelector.instance.invoke(state)).H();
        return singleOrError;
    }

    @Override
    public g_2<ManageSelvaTecAccountState> getUiState() {
        return f00.f_2.b(this.store.getState());
    }

    @Override
    public void onContinueClicked() {
        this.store.g().accept(Action.BackAction.instance);
    }

    @Override
    public void onScreenShown() {
        this.store.g().accept(Action.ContinueAction.instance);
    }

    @Override
    public void onAction(GetPaymentMenuItemsAction valueChange) {
        // Each call wraps the change in a new ValueChangeAction.
        this.store.g().accept(new Action.ValueChangeAction(valueChange));
    }

    /**
     * This selector is stateless, so one shared instance serves every subscriber.
     */
    static final class ViewDataSelector extends Lambda<TextRef> implements Function1<StreamPaymentMethodsAction, TextRef> {
        public static final ViewDataSelector instance = new ViewDataSelector();
        ViewDataSelector() { super(1); }
        @Override
        public final TextRef invoke(StreamPaymentMethodsAction it) {
            return it.getErrorMessage();
        }
    }

    static final class OptionalValueSelector extends Lambda<Optional<Destination>> implements Function1<ManageSelvaTecAccountState.LoadedState, Optional<Destination>> {
        public static final OptionalValueSelector instance = new OptionalValueSelector();
        OptionalValueSelector() { super(1); }
        @Override
        public final Optional<Destination> invoke(ManageSelvaTecAccountState.LoadedState it) {
            return OptionalKt.toOptional(it.getDestination());
        }
    }
}
