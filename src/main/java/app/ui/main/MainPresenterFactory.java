/*
 * Dagger factory for MainScreenViewModelImpl that holds four providers and, on each get, asks each
 * one for a value and passes the values to the constructor. newInstance lets callers build the
 * same object from ready values without providers.
 */
package app.ui.main;

import app.drawer.LoadNavigationDrawerInitialDataAction;
import app.session2.LogoutUserAction;
import app.ui.productselection.ProductSelectionListener;

import com.dormeria.ui.screens.main.MainScreenViewModelImpl;

import java.util.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainScreenViewModelImpl> {
  private final Provider<LogoutUserAction> screenProvider;

  private final Provider<LoadNavigationDrawerInitialDataAction> tracker;

  /**
   * Supplies an Optional<String>; an empty Optional is passed through unchanged to the view model.
   */
  private final Provider<Optional<String>> optionalId;

  private final Provider<ProductSelectionListener> listener;

  public MainPresenterFactory(Provider<LogoutUserAction> screenProvider, Provider<LoadNavigationDrawerInitialDataAction> tracker, Provider<Optional<String>> optionalId, Provider<ProductSelectionListener> listener) {
    this.screenProvider = screenProvider;
    this.tracker = tracker;
    this.optionalId = optionalId;
    this.listener = listener;
  }

  @Override
  public MainScreenViewModelImpl get() {
    // Each call pulls fresh values from all four providers, so each get yields a new view model.
    return newInstance(screenProvider.get(), tracker.get(), optionalId.get(), listener.get());
  }

  public static MainPresenterFactory create(Provider<LogoutUserAction> screenProvider, Provider<LoadNavigationDrawerInitialDataAction> tracker, Provider<Optional<String>> optionalId, Provider<ProductSelectionListener> listener) {
    return new MainPresenterFactory(screenProvider, tracker, optionalId, listener);
  }

  /**
   * Argument order must match the MainScreenViewModelImpl constructor: logout action, drawer
   * loader, optional string, then listener.
   */
  public static MainScreenViewModelImpl newInstance(LogoutUserAction logoutUserAction, LoadNavigationDrawerInitialDataAction loadNavigationDrawerInitialDataAction, Optional<String> optional, ProductSelectionListener listener) {
    return new MainScreenViewModelImpl(logoutUserAction, loadNavigationDrawerInitialDataAction, optional, listener);
  }
}
