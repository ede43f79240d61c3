/*
 * Drives the SEPA payment methods screen: a Knot store holds the screen state, and a
 * PublishSubject carries one-off SepaActions raised by row callbacks and by the store. The
 * constructor derives every exposed stream from these two sources, mapping events by type and
 * mapping screen states into row lists and flags. A tap travels from a row callback to an event on
 * the subject to a UI stream, and deletions or reloads go back into the store through
 * KnotChanges.accept. The store is disposed along with the base class's disposables.
 */
package app.sepa;

import app.logging.LogLevel;
import app.logging.Logger;
import app.navigation2.Destination;
import app.resources2.DrawableIds;
import app.resources3.ResourceIds;
import app.ui.ext.FunctionAdapter22;
import app.rx.KnotChanges;
import app.rx.Rx3FunctionAdapter;
import app.widget.IconTextItem;
import app.widget.TextItem;
import binding.PaymentError;
import effect.Effect;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import payment2.PaymentMethod;
import app.payment2.PaymentMethodProcessor;
import de.halfbit.knot3.Knot;
import text2.TextRef;

import java.util.ArrayList;
import java.util.List;

public final class SepaPaymentViewModel extends ProfileViewModelBase {
    /**
     * Assigned before any callback is built; the row and delete callbacks created later read this
     * field when they run.
     */
    private final Knot<SepaScreenState, SepaResult> store;

    /**
     * Hot subject: events sent while nothing subscribes are dropped, and each derived stream only
     * sees events emitted after its subscriber attaches.
     */
    private final PublishSubject<SepaAction> events;

    private final Observable<PaymentError> effects;
    private final Observable<List<IconTextItem>> actions;
    private final Observable<EmailData> emailData;
    private final Observable<String> errorMessage;
    private final Observable<TextItem> paymentMethod;
    private final Observable<Destination> banner;
    private final Observable<List<SepaItem>> sepaItems;
    private final Observable<Boolean> isLoading;
    private final Observable<Boolean> hasError;


    public SepaPaymentViewModel(
            SepaPaymentActions sepaActions,
            PaymentMethodProcessor getAddPaymentMethodScreenAction
    ) {
        super();

        PublishSubject<SepaAction> events = PublishSubject.create();
        this.events = events;

        // The store receives events::onNext so it can raise SepaActions into the same subject the
        // UI streams read.
        Knot<SepaScreenState, SepaResult> store = RegistrationEffect.createKnot(sepaActions, getAddPaymentMethodScreenAction, events::onNext);
        // Ties store disposal to the base class's disposable container, so clearing the view model
        // also tears down the store.
        getDisposables().add(io.reactivex.disposables.Disposables.fromAction(store::dispose));
        this.store = store;

        // Two error sources: ShowError events become dialogs, and each Failed state becomes a
        // dismissible message whose DismissEvent comes back through dispatch.
        this.effects = Observable.merge(
                events.ofType(SepaAction.ShowError.class).map(HeaderMapper.INSTANCE::invoke),
                store.getState().ofType(SepaScreenState.Failed.class).map(FooterMapper.INSTANCE::invoke)
        );
        this.actions = events.ofType(SepaAction.SetActions.class).map(ActionsMapper.INSTANCE::invoke);
        this.emailData = events.ofType(SepaAction.EmailDataLoaded.class).map(EmailDataMapper.INSTANCE::invoke);
        this.errorMessage = events.ofType(SepaAction.SetErrorMessage.class).map(ErrorMessageMapper.INSTANCE::invoke);
        // A SelectPaymentMethod event, raised by a row's remove action, becomes a text item whose
        // callback sends DeleteResult for that method into the store, so deletion happens only
        // when that second callback runs.
        this.paymentMethod = events.ofType(SepaAction.SelectPaymentMethod.class).map(new Function1<SepaAction.SelectPaymentMethod, TextItem>() {
            @Override
            public TextItem invoke(SepaAction.SelectPaymentMethod selectPaymentMethod) {
                PaymentMethod.SepaDebit sepaDebit = selectPaymentMethod.getPaymentMethod();
                return new TextItem(sepaActions.formatPaymentMethod(sepaDebit), new SelectPaymentMethodAction() {
                    @Override
                    protected void selectPaymentMethod() {
                        KnotChanges.accept(SepaPaymentViewModel.this.store, new SepaResult.DeleteResult(sepaDebit));
                    }
                });
            }

            // Adapts a void method to Function0 by returning Unit.INSTANCE; the action classes
            // further down follow the same pattern.
            abstract class SelectPaymentMethodAction implements Function0 {
                abstract protected void selectPaymentMethod();

                @Override
                public Object invoke() {
                    selectPaymentMethod();
                    return Unit.INSTANCE;
                }
            }
        }::invoke);
        this.banner = events.ofType(SepaAction.NavigateTo.class).map(BannerMapper.INSTANCE::invoke);
        // Ready states yield one row per SEPA method in their order; Loading and Failed yield an
        // empty list; any other state throws NoWhenBranchMatchedException.
        this.sepaItems = this.store.getState().map(new Rx3FunctionAdapter(new Function1<SepaScreenState, List<SepaItem>>() {
            @Override
            public List<SepaItem> invoke(SepaScreenState state) {
                if (state instanceof SepaScreenState.Ready) {
                    SepaScreenState.Ready readyState = (SepaScreenState.Ready) state;
                    Iterable<PaymentMethod.SepaDebit> sepas = readyState.getSepas();
                    // Presizes to the element count when sepas is a Collection, otherwise to 10.
                    List<SepaItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sepas, 10));
                    for (PaymentMethod.SepaDebit sepaDebit : sepas) {
                        items.add(toSepaItem(sepaDebit, readyState.getUserId(), readyState.getSupportEmail(), sepaActions::formatPaymentMethod));
                    }
                    return items;
                }

                // Loading and Failed are matched by equality with their singleton INSTANCE values.
                if (!state.equals(SepaScreenState.Loading.INSTANCE) && !state.equals(SepaScreenState.Failed.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                return CollectionsKt.emptyList();
            }
        })).distinctUntilChanged();
        this.isLoading = this.store.getState()
                .map(new Rx3FunctionAdapter(new Function1<SepaScreenState, Boolean>() {
                    @Override
                    public Boolean invoke(SepaScreenState state) {
                        // True while Loading, or when Ready with an operation other than Idle; for
                        // example Ready with Deleting gives true, while Ready with Idle and Failed
                        // both give false.
                        return state instanceof SepaScreenState.Loading || state instanceof SepaScreenState.Ready && !(((SepaScreenState.Ready)state).getOperation() instanceof SepaOperation.Idle);
                    }
                })).distinctUntilChanged();
        this.hasError = this.store.getState()
                .map(new Rx3FunctionAdapter(new Function1<SepaScreenState, Boolean>() {
                    @Override
                    public Boolean invoke(SepaScreenState state) {
                        // True only for Ready states whose operation is not Deleting; for example
                        // Ready with Idle gives true, while Ready with Deleting, Loading and
                        // Failed give false.
                        return state instanceof SepaScreenState.Ready && !(((SepaScreenState.Ready)state).getOperation() instanceof SepaOperation.Deleting);
                    }
                })).distinctUntilChanged();
    }

    /**
     * Navigation destinations taken from NavigateTo events.
     */
    @Override
    public Observable<Destination> getUser() {
        return banner;
    }

    /**
     * Email requests built by the support-email action.
     */
    @Override
    public Observable<EmailData> getProfile() {
        return emailData;
    }

    /**
     * Confirmation items produced from SelectPaymentMethod events.
     */
    @Override
    public Observable<TextItem> getState() {
        return paymentMethod;
    }

    @Override
    public Observable<PaymentError> getStatus() {
        return effects;
    }

    /**
     * Carries SetErrorMessage strings, which include the mandate link emitted by the mandate
     * action.
     */
    @Override
    public Observable<String> getTitle() {
        return errorMessage;
    }

    /**
     * Full action lists published when a row with several actions is tapped.
     */
    @Override
    public Observable<List<IconTextItem>> getItems() {
        return actions;
    }

    /**
     * Exposes the Ready-and-not-Deleting flag computed as hasError.
     */
    @Override
    public Observable<Boolean> getFabVisible() {
        return hasError;
    }

    /**
     * Exposes the Loading-or-busy flag computed as isLoading.
     */
    @Override
    public Observable<Boolean> isEnabled() {
        return isLoading;
    }

    /**
     * Row lists, repeated only when they differ from the previous list.
     */
    @Override
    public Observable<List<SepaItem>> getSections() {
        return sepaItems;
    }

    @Override
    public void refresh() {
        // Sends OpenElriRoScreenResult into the store, which decides what that result does.
        KnotChanges.accept(store, SepaResult.OpenElriRoScreenResult.INSTANCE);
    }

    @Override
    public void dispatch(Effect clickEvent) {
        // Only DismissEvent, which FooterMapper attaches to failure messages, triggers a
        // LoadResult; any other effect is ignored.
        if (clickEvent instanceof DismissEvent)
            KnotChanges.accept(store, SepaResult.LoadResult.INSTANCE);
    }

    private SepaItem toSepaItem(
            PaymentMethod.SepaDebit sepaDebit,
            String userId,
            String supportEmail,
            Function1<? super PaymentMethod.SepaDebit, TextRef> formatter
    ) {
        TextRef formattedText = formatter.invoke(sepaDebit);
        // listOfNotNull drops the primary action when the provider lacks mandate support or
        // createPrimaryAction returns null; the remove action is always present, so first(actions)
        // cannot fail.
        List<IconTextItem> actions = CollectionsKt.listOfNotNull(
                sepaDebit.getPaymentServiceProvider().supportsMandate() ?
                        createPrimaryAction(sepaDebit.getMandateUrl(), supportEmail, userId, sepaDebit.getId()) : null,
                createRemoveAction(sepaDebit)
        );
        // With several actions the item opens the action list, otherwise it runs its only action directly.
        boolean hasMultipleActions = actions.size() > 1;
        // Example: mandate plus remove actions give iconMore and a ShowActions callback, while
        // remove alone gives the remove icon and its own callback.
        int actionIcon = hasMultipleActions ? DrawableIds.iconMore : CollectionsKt.first(actions).getIconId();
        Function0<Unit> callback = hasMultipleActions ? new ShowActions(actions) : CollectionsKt.first(actions).getCallback();
        return new SepaItem(sepaDebit.getId(), formattedText, actionIcon, callback);
    }

    /**
     * Callback that publishes the row's full action list as a SetActions event, which the actions
     * stream forwards to getItems.
     */
    class ShowActions implements Function0 {
        private final List<IconTextItem> actions;

        public ShowActions(List<IconTextItem> actions) {
            this.actions = actions;
        }

        @Override
        public Object invoke() {
            showActions();
            return Unit.INSTANCE;
        }

        private void showActions() {
            events.onNext(new SepaAction.SetActions(actions));
        }
    }

    /**
     * Prefers the mandate URL over the support email; with neither it logs a warning and returns
     * null, leaving the row with only the remove action.
     */
    private IconTextItem createPrimaryAction(String mandateUrl, String supportEmail, String userId, String sepaIdentifier) {
        if (mandateUrl != null) {
            return createEmailAction(mandateUrl);
        } else if (supportEmail != null) {
            return createMailAction(supportEmail, userId, sepaIdentifier);
        } else {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.WARN))
                logger.logWarning(this, "Sepa stripe payment method doesn't have support email and mandate url.", null);
            return null;
        }
    }

    /**
     * Tapping emits the mandate link as a SetErrorMessage event, so it surfaces through getTitle
     * and nothing opens here.
     */
    private IconTextItem createEmailAction(String mandateLink) {
        class EmailAction implements Function0 {
            @Override
            public Object invoke() {
                copyEmail();
                return Unit.INSTANCE;
            }

            private void copyEmail() {
                events.onNext(new SepaAction.SetErrorMessage(mandateLink));
            }
        }
        return new IconTextItem(DrawableIds.iconMandate, TextRef.CREATOR.ofResource(ResourceIds.sepaMandate), new EmailAction());
    }

    /**
     * Tapping emits EmailData addressed to the support email, with a body resource formatted with
     * the user id and the SEPA method id.
     */
    private IconTextItem createMailAction(String email, String userId, String sepaIdentifier) {
        class SendEmailAction implements Function0 {

            @Override
            public Object invoke() {
                sendEmail();
                return Unit.INSTANCE;
            }

            private void sendEmail() {
                TextRef emailAddress = TextRef.CREATOR.ofString(email);
                TextRef mailBody = TextRef.CREATOR.ofResource(ResourceIds.sepaMandateEmailBody, userId, sepaIdentifier);
                events.onNext(new SepaAction.EmailDataLoaded(new EmailData(emailAddress, mailBody)));
            }
        }

        return new IconTextItem(DrawableIds.iconMandate, TextRef.CREATOR.ofResource(ResourceIds.sepaMandate), new SendEmailAction());
    }

    /**
     * Tapping emits SelectPaymentMethod and deletes nothing itself; the paymentMethod stream turns
     * that event into an item whose callback sends DeleteResult.
     */
    private IconTextItem createRemoveAction(PaymentMethod.SepaDebit paymentMethod) {
        class RemoveAction implements Function0 {
            @Override
            public Object invoke() {
                removeSepa();
                return Unit.INSTANCE;
            }

            private void removeSepa() {
                events.onNext(new SepaAction.SelectPaymentMethod(paymentMethod));
            }
        }
        return new IconTextItem(DrawableIds.iconRemove, TextRef.CREATOR.ofResource(ResourceIds.sepaRemove), new RemoveAction());
    }
}
