package app.ui.main;

import app.drawer.LoadNavigationDrawerInitialDataAction;
import app.session2.LogoutUserAction;
import app.ui.productselection.ProductSelectionListener;

import com.dormeria.ui.screens.main.MainScreenViewModelImpl;

import java.util.Optional;

import lx.e_2;

import ry.a_2;

/**
 * Builds MainScreenViewModelImpl from four providers. screenProvider supplies the LogoutUserAction
 * and tracker the LoadNavigationDrawerInitialDataAction.
 */
public final class MainPresenterFactory implements e_2<MainScreenViewModelImpl> {
  private final a_2<LogoutUserAction> screenProvider;

  private final a_2<LoadNavigationDrawerInitialDataAction> tracker;

  private final a_2<Optional<String>> optionalId;

  private final a_2<ProductSelectionListener> listener;

  public MainPresenterFactory(a_2<LogoutUserAction> screenProvider, a_2<LoadNavigationDrawerInitialDataAction> tracker, a_2<Optional<String>> optionalId, a_2<ProductSelectionListener> listener) {
    this.screenProvider = screenProvider;
    this.tracker = tracker;
    this.optionalId = optionalId;
    this.listener = listener;
  }

  @Override
  public MainScreenViewModelImpl get() {
    // All four providers are resolved on every call and passed in constructor order, so each get
    // yields a new instance.
    return newInstance(screenProvider.get(), tracker.get(), optionalId.get(), listener.get());
  }

  public static MainPresenterFactory create(a_2<LogoutUserAction> screenProvider, a_2<LoadNavigationDrawerInitialDataAction> tracker, a_2<Optional<String>> optionalId, a_2<ProductSelectionListener> listener) {
    return new MainPresenterFactory(screenProvider, tracker, optionalId, listener);
  }

  public static MainScreenViewModelImpl newInstance(LogoutUserAction logoutUserAction, LoadNavigationDrawerInitialDataAction loadNavigationDrawerInitialDataAction, Optional<String> optional, ProductSelectionListener listener) {
    return new MainScreenViewModelImpl(logoutUserAction, loadNavigationDrawerInitialDataAction, optional, listener);
  }
}
