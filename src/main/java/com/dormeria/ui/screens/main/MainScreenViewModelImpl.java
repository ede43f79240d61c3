/*
 * Builds the main screen's state machine from the intents subject and the two actions, then
 * derives every exposed stream from it. State-based streams come from the store's ReadyState
 * values mapped by selector functions and filtered with distinctUntilChanged, so a subscriber sees
 * a value only when it changes. Effect-based streams (banner text, product picker, toast) are
 * filtered by type from the same intents subject and are not deduplicated. The user actions push
 * events into the store's change consumer, and the product picker's click handler reaches the
 * store through storeOf.
 */
package com.dormeria.ui.screens.main;

import kotlin.jvm.functions.Function1;

import java.util.Optional;

import de.halfbit.knot.Knot;
import app.drawer.LoadNavigationDrawerInitialDataAction;
import app.drawer.Logo;
import extensions.ObservableExtensions;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import app.ui.main.ProductPickerDialogData;
import app.ui.productselection.ProductSelectionListener;
import app.session2.LogoutUserAction;
import text2.TextRef;

/**
 * Implementation of [MainScreenViewModel].
 * Publishes events to the Knot and observes the state to provide
 * meaningful properties to the user of the class.
 */
public final class MainScreenViewModelImpl extends MainScreenViewModel {
    private final LogoutUserAction logoutAction;
    private final Optional<String> environmentText;
    /**
     * A PublishSubject passes on only what is emitted after a subscription, so an effect emitted
     * before the view subscribes is not replayed.
     */
    private final PublishSubject<NavigationDrawerEffect> intents;
    private final Knot<ScreenState, MainEvent> store;
    private final Observable<ScreenState.ReadyState> state;
    private final Observable<Pair<String, String>> userNameAndEmail;
    private final Observable<NewItemsState> navigationEvents;
    private final Observable<Boolean> showsProgress;
    private final Observable<Boolean> isOffline;
    private final Observable<Boolean> showsContent;
    private final Observable<Boolean> canRetry;
    private final Observable<Boolean> hasMultipleProducts;
    private final Observable<String> title;
    private final Observable<String> bannerText;
    private final Observable<ProductPickerDialogData> productItem;
    private final Observable<TextRef> toastMessage;
    private final Observable<Optional<Logo>> activeCompany;

    public MainScreenViewModelImpl(
            LogoutUserAction logoutUserAction,
            LoadNavigationDrawerInitialDataAction loadNavigationDrawerInitialDataAction,
            Optional<String> environmentText,
            ProductSelectionListener saveSelectedProductAction
    ) {
        logoutAction = logoutUserAction;
        this.environmentText = environmentText;
        PublishSubject<NavigationDrawerEffect> intentsSubject = PublishSubject.create();
        intents = intentsSubject;
        // The same subject is handed to the knot and read back below by effect type, which ties
        // the effect streams to this single subject.
        Knot<ScreenState, MainEvent> store = NavigationDrawerViewModelKt.createKnot(
                intents,
                loadNavigationDrawerInitialDataAction,
                saveSelectedProductAction
        );
        // Adding the store to the view model's disposables lets it be disposed together with them.
        getDisposables().add(store);
        this.store = store;
        // Only ReadyState values pass; any other state type produces nothing on the derived
        // streams.
        Observable readyStates = store.getState().ofType(ScreenState.ReadyState.class);
        state = readyStates;
        // Each selector reads one field of a ReadyState; distinctUntilChanged drops repeats, so
        // two ready states with the same progress flag emit that flag once.
        Observable userNameAndEmailValues = state.map(new ObservableExtensions.FunctionAdapter(new UserNameAndEmailSelector())).distinctUntilChanged();
        userNameAndEmail = userNameAndEmailValues;
        Observable navigationEventValues = state.map(new ObservableExtensions.FunctionAdapter(new NavigationEventSelector())).distinctUntilChanged();
        navigationEvents = navigationEventValues;
        Observable progressValues = state.map(new ObservableExtensions.FunctionAdapter(new ProgressSelector())).distinctUntilChanged();
        showsProgress = progressValues;
        Observable offlineValues = state.map(new ObservableExtensions.FunctionAdapter(new OfflineSelector())).distinctUntilChanged();
        isOffline = offlineValues;
        Observable contentValues = state.map(new ObservableExtensions.FunctionAdapter(new ContentSelector())).distinctUntilChanged();
        showsContent = contentValues;
        Observable retryValues = state.map(new ObservableExtensions.FunctionAdapter(new RetrySelector())).distinctUntilChanged();
        canRetry = retryValues;
        Observable multipleProductsValues = state.map(new ObservableExtensions.FunctionAdapter(new MultipleProductsSelector())).distinctUntilChanged();
        hasMultipleProducts = multipleProductsValues;
        Observable titleValues = state.map(new ObservableExtensions.FunctionAdapter(new TitleSelector())).distinctUntilChanged();
        title = titleValues;
        Observable urlEffects = intents.ofType(NavigationDrawerEffect.ShowUrl.class);
        Function1 bannerTextMapper = BannerTextMapper.INSTANCE;
        Observable bannerTextValues = urlEffects.map(value -> mapToBannerText(bannerTextMapper, value));
        bannerText = bannerTextValues;
        Observable productPickerEffects = intents.ofType(NavigationDrawerEffect.ShowProductPickerDialog.class);
        // Each picker effect gets a new click handler bound to this view model, so a chosen
        // product goes back into this view model's store.
        Function1 productItemMapper = new Function1<NavigationDrawerEffect.ShowProductPickerDialog, ProductPickerDialogData>() {
            @Override
            public final ProductPickerDialogData invoke(NavigationDrawerEffect.ShowProductPickerDialog it) {
                return new ProductPickerDialogData(
                        it.getProducts(),
                        it.getSelectedProduct(),
                        new ProductClickHandler(MainScreenViewModelImpl.this)
                );
            }
        };
        Observable productItemValues = productPickerEffects.map(value -> mapToProductItem(productItemMapper, value));
        productItem = productItemValues;
        Observable productSelectionEffects = intents.ofType(NavigationDrawerEffect.ProductSelectionChanged.class);
        Function1 toastMessageMapper = ToastMessageMapper.INSTANCE;
        Observable toastMessageValues = productSelectionEffects.map(value -> mapToToastMessage(toastMessageMapper, value));
        // Toasts combine the messages built for product selection changes with the messages
        // carried by ShowError effects, in the order they arrive.
        toastMessage = toastMessageValues.mergeWith(intents.ofType(NavigationDrawerEffect.ShowError.class).map(NavigationDrawerEffect.ShowError::getMessage));
        // The logo stream re-filters the store state instead of reusing the state field; the
        // ReadyState values are the same.
        Observable activeCompanyStates = store.getState().ofType(ScreenState.ReadyState.class);
        Observable activeCompanyValues = activeCompanyStates.map(new ObservableExtensions.FunctionAdapter(new ActiveCompanySelector())).distinctUntilChanged();
        activeCompany = activeCompanyValues;
    }

    /**
     * Gives ProductClickHandler access to the private store so that it can send ProductSelected
     * events.
     */
    public static final Knot storeOf(MainScreenViewModelImpl viewModel) {
        return viewModel.store;
    }

    @Override
    public Observable<TextRef> getToastMessage() {
        return toastMessage;
    }

    @Override
    public Observable<ProductPickerDialogData> getProductItem() {
        return productItem;
    }

    @Override
    public Observable<String> getBannerText() {
        return bannerText;
    }

    @Override
    public Optional<String> getEnvironmentText() {
        return environmentText;
    }

    @Override
    public Observable<NewItemsState> getNavigationEvents() {
        return navigationEvents;
    }

    @Override
    public Observable<Boolean> getShowsProgress() {
        return showsProgress;
    }

    @Override
    public Observable<Optional<Logo>> getActiveCompany() {
        return activeCompany;
    }

    @Override
    public Observable<Boolean> getHasMultipleProducts() {
        return hasMultipleProducts;
    }

    @Override
    public Observable<Boolean> getIsOffline() {
        return isOffline;
    }

    @Override
    public Observable<Boolean> getShowsContent() {
        return showsContent;
    }

    @Override
    public Observable<String> getTitle() {
        return title;
    }

    @Override
    public Observable<Boolean> getCanRetry() {
        return canRetry;
    }

    @Override
    public Observable<Boolean> getShowsConfirmation() {
        // Unlike the other getters, each call builds a new mapped stream over the ReadyState
        // values.
        Observable showsConfirmation = state.map(new ObservableExtensions.FunctionAdapter(new ConfirmationSelector())).distinctUntilChanged();
        return showsConfirmation;
    }

    @Override
    public Observable<Pair<String, String>> getUserNameAndEmail() {
        return userNameAndEmail;
    }

    @Override
    public void logout() {
        logoutAction.execute();
    }

    @Override
    public void openAccount() {
        // The change consumer's accept is declared to throw Exception, so any failure is rethrown
        // unchecked.
        try {
            store.getChange().accept(MainEvent.ImprintClicked.INSTANCE);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void openProducts() {
        try {
            store.getChange().accept(MainEvent.ProductPickerClicked.INSTANCE);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void openSupport() {
        try {
            // This action sends MainEvent.Start to the store.
            store.getChange().accept(MainEvent.Start.INSTANCE);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The mapper is untyped, so its result is cast; a mapper returning another type would fail
     * here with ClassCastException.
     */
    private static final TextRef mapToToastMessage(Function1 mapper, Object value) {
        return (TextRef)mapper.invoke(value);}


    private static final ProductPickerDialogData mapToProductItem(Function1 mapper, Object value) {
       return (ProductPickerDialogData)mapper.invoke(value);
    }


    /**
     * Same cast pattern as the other mapping helpers, here yielding the banner text String.
     */
    private static final String mapToBannerText(Function1 mapper, Object value) {
         return (String)mapper.invoke(value);
    }
}
