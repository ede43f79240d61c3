package com.dormeria.ui.screens.main;

import java.util.Optional;

import app.ui.base.ScopedViewModel;
import app.drawer.Logo;
import io.reactivex.Observable;
import kotlin.Pair;
import app.ui.main.ProductPickerDialogData;
import text2.TextRef;

/**
 * ViewModel for the navigation drawer.
 *
 * Defines the requirements of a view model for a navigation drawer.
 * This API exposes [Observable] properties that can be rendered in the view. The only actions provided are [logout],
 * [openAccount], [openProducts] and [openSupport].
 */
public abstract class MainScreenViewModel extends ScopedViewModel
{
    /**
     * Emits a message each time the product selection changes or the data fails to load. Repeated changes are not
     * deduplicated.
     */
    public abstract Observable<TextRef> getToastMessage();

    /**
     * Emits picker dialog data each time the product picker is to be shown.
     */
    public abstract Observable<ProductPickerDialogData> getProductItem();

    /**
     * Emits the URL of each ShowUrl effect.
     */
    public abstract Observable<String> getBannerText();

    /**
     * Observe the environment output.
     */
    public abstract Optional<String> getEnvironmentText();

    /**
     * Observable for the [NewItemsState] derived from the navigation state.
     */
    public abstract Observable<NewItemsState> getNavigationEvents();

    /**
     * Observable for a boolean value representing if the navigation drawer is loading at the moment.
     */
    public abstract Observable<Boolean> getShowsProgress();

    /**
     *  Observable for the optional company logo
     */
    public abstract Observable<Optional<Logo>> getActiveCompany();

    /**
     *  Observable for whether more than one product is available
     */
    public abstract Observable<Boolean> getHasMultipleProducts();

    /**
     * Observable for a boolean value representing if the navigation drawer is showing an offline message.
     */
    public abstract Observable<Boolean> getIsOffline();

    /**
     * Observable for a boolean value the navigation drawer is showing its content.
     */
    public abstract Observable<Boolean> getShowsContent();

    /**
     * Observable for the title of the screen (selected product)
     */
    public abstract Observable<String> getTitle();

    /**
     * Observable for a boolean value the screen is able to get retried.
     */
    public abstract Observable<Boolean> getCanRetry();

    /**
     * Observable for a boolean value indicating if a confirmation screen is being shown.
     */
    public abstract Observable<Boolean> getShowsConfirmation();

    /**
     * Observable for the users name and users email address.
     */
    public abstract Observable<Pair<String, String>> getUserNameAndEmail();

    /**
     * The action to logout the user.
     */
    public abstract void logout();

    /**
     * Action for the account entry. The implementation forwards an event to the store.
     */
    public abstract void openAccount();

    /**
     * The action to open the products screen.
     */
    public abstract void openProducts();

    /**
     * Action for the support entry. The implementation forwards an event to the store.
     */
    public abstract void openSupport();

}
