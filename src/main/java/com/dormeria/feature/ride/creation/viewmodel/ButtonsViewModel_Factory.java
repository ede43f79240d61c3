/*
 * Builds ButtonsViewModel instances for Dagger by holding one provider for each of the four
 * delegates. On every get call it draws a value from each provider and passes all four to the view
 * model constructor in a fixed order. The static create method wraps a set of providers into a
 * factory, and newInstance builds the view model directly from delegates a caller already holds.
 * Whether a delegate is fresh or shared on each call depends on the providers supplied, not on
 * this class.
 */
package com.dormeria.feature.ride.creation.viewmodel;

import com.dormeria.feature.ride.creation.viewmodel.delegates.BackButtonClickDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.BackButtonVisibilityDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.MenuIconDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.MyLocationButtonDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonsViewModel_Factory implements Factory<ButtonsViewModel> {
  private final Provider<MenuIconDelegate> menuIconDelegateProvider;

  private final Provider<MyLocationButtonDelegate> myLocationButtonDelegateProvider;

  private final Provider<BackButtonVisibilityDelegate> backButtonVisibilityDelegateProvider;

  private final Provider<BackButtonClickDelegate> backButtonClickDelegateProvider;

  public ButtonsViewModel_Factory(Provider<MenuIconDelegate> menuIconDelegateProvider,
      Provider<MyLocationButtonDelegate> myLocationButtonDelegateProvider,
      Provider<BackButtonVisibilityDelegate> backButtonVisibilityDelegateProvider,
      Provider<BackButtonClickDelegate> backButtonClickDelegateProvider) {
    this.menuIconDelegateProvider = menuIconDelegateProvider;
    this.myLocationButtonDelegateProvider = myLocationButtonDelegateProvider;
    this.backButtonVisibilityDelegateProvider = backButtonVisibilityDelegateProvider;
    this.backButtonClickDelegateProvider = backButtonClickDelegateProvider;
  }

  @Override
  public ButtonsViewModel get() {
    // Nothing is cached here, so each get call asks all four providers again and returns a new
    // ButtonsViewModel; the providers are read in the order menu icon, my location, back
    // visibility, back click.
    return newInstance(
        menuIconDelegateProvider.get(),
        myLocationButtonDelegateProvider.get(),
        backButtonVisibilityDelegateProvider.get(),
        backButtonClickDelegateProvider.get());
  }

  public static ButtonsViewModel_Factory create(
      Provider<MenuIconDelegate> menuIconDelegateProvider,
      Provider<MyLocationButtonDelegate> myLocationButtonDelegateProvider,
      Provider<BackButtonVisibilityDelegate> backButtonVisibilityDelegateProvider,
      Provider<BackButtonClickDelegate> backButtonClickDelegateProvider) {
    return new ButtonsViewModel_Factory(menuIconDelegateProvider, myLocationButtonDelegateProvider, backButtonVisibilityDelegateProvider, backButtonClickDelegateProvider);
  }

  public static ButtonsViewModel newInstance(MenuIconDelegate menuIconDelegate,
      MyLocationButtonDelegate myLocationButtonDelegate,
      BackButtonVisibilityDelegate backButtonVisibilityDelegate,
      BackButtonClickDelegate backButtonClickDelegate) {
    // Argument order must match the ButtonsViewModel constructor; since all four delegate types
    // differ, a swapped argument is rejected at compile time rather than at run time.
    return new ButtonsViewModel(menuIconDelegate, myLocationButtonDelegate, backButtonVisibilityDelegate, backButtonClickDelegate);
  }
}
