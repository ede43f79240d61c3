/*
 * Builds the view model for changing passenger options on an existing ride from four inputs: a
 * ride id module, a booking constraints module, a product module and a BaseComponent. The Builder
 * collects these and checks them. The component holds them and builds each action the view model
 * needs, getting repository, locale, API service and ride observer from the base component.
 * Nothing is cached, so each viewModel() call makes a new graph.
 */
package com.dormeria.lib.passenger.options.existingride;

import com.dormeria.BaseComponent;
import com.dormeria.domain.payment.actions.DefaultFormatMoneyAction;
import com.dormeria.lib.passenger.options.actions.DefaultCalculateNewFareAction;
import com.dormeria.lib.passenger.options.actions.DefaultUpdatePassengersOnRideAction;
import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.lib.product.ProductModule;
import com.dormeria.lib.product.ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory;

import dagger.internal.Preconditions;

public final class DaggerExistingRidePassengerOptionsViewModelComponent implements ExistingRidePassengerOptionsViewModelComponent {
  private final DaggerExistingRidePassengerOptionsViewModelComponent existingRidePassengerOptionsViewModelComponent = this;

  private final BookingConstraintsModule bookingConstraintsModule;

  private final ProductModule productModule;

  private final BaseComponent baseComponent;

  private final RideIdModule rideIdModule;

  private DaggerExistingRidePassengerOptionsViewModelComponent(RideIdModule rideIdModuleParam,
      BookingConstraintsModule bookingConstraintsModuleParam,
      ProductModule productModuleParam, BaseComponent baseComponentParam) {
    this.bookingConstraintsModule = bookingConstraintsModuleParam;
    this.productModule = productModuleParam;
    this.baseComponent = baseComponentParam;
    this.rideIdModule = rideIdModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private GetAllProductsAction getAllProductsAction() {
    // The product module turns the bootstrap repository into the action that lists all products; a
    // null repository from the base component throws here.
    return ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory.provideGetAllProductsAction$lib_product_release(productModule, Preconditions.checkNotNullFromComponent(baseComponent.bootstrapRepository()));
  }

  private DefaultFormatMoneyAction defaultFormatMoneyAction() {
    // Money formatting depends on the locale the base component returns at the time of the call.
    return new DefaultFormatMoneyAction(Preconditions.checkNotNullFromComponent(baseComponent.locale()));
  }

  private DefaultCalculateNewFareAction defaultCalculateNewFareAction() {
    // Fare calculation and passenger updates each ask the base component for the API service on
    // their own, so each gets whatever instance it returns per call.
    return new DefaultCalculateNewFareAction(Preconditions.checkNotNullFromComponent(baseComponent.iokiService()));
  }

  private DefaultUpdatePassengersOnRideAction defaultUpdatePassengersOnRideAction() {
    return new DefaultUpdatePassengersOnRideAction(Preconditions.checkNotNullFromComponent(baseComponent.iokiService()));
  }

  @Override
  public ExistingRidePassengerOptionsViewModel viewModel() {
    // The constructor takes seven arguments in a fixed order: products action, ride id, booking
    // constraints, ride observer, money formatter, fare calculator, passenger updater. The ride id
    // and constraints are read from their modules on every call.
    return new ExistingRidePassengerOptionsViewModel(getAllProductsAction(), RideIdModule_ProvideRideIdFactory.provideRideId(rideIdModule), BookingConstraintsModule_ProvideBookingConstraintsFactory.provideBookingConstraints(bookingConstraintsModule), Preconditions.checkNotNullFromComponent(baseComponent.rideObserver()), defaultFormatMoneyAction(), defaultCalculateNewFareAction(), defaultUpdatePassengersOnRideAction());
  }

  public static final class Builder {
    private BookingConstraintsModule bookingConstraintsModule;

    private ProductModule productModule;

    private BaseComponent baseComponent;

    private RideIdModule rideIdModule;

    private Builder() {
    }

    public Builder rideIdModule(RideIdModule rideIdModule) {
      this.rideIdModule = Preconditions.checkNotNull(rideIdModule);
      return this;
    }

    public Builder bookingConstraintsModule(BookingConstraintsModule bookingConstraintsModule) {
      this.bookingConstraintsModule = Preconditions.checkNotNull(bookingConstraintsModule);
      return this;
    }

    public Builder productModule(ProductModule productModule) {
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Checks run in this order, so the first missing required piece is the one reported.
     */
    public ExistingRidePassengerOptionsViewModelComponent build() {
      Preconditions.checkBuilderRequirement(rideIdModule, RideIdModule.class);
      Preconditions.checkBuilderRequirement(bookingConstraintsModule, BookingConstraintsModule.class);
      // Only the product module has a default; a fresh ProductModule is made when none was set.
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      // The base component is required, and build throws if it is absent.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new DaggerExistingRidePassengerOptionsViewModelComponent(rideIdModule, bookingConstraintsModule, productModule, baseComponent);
    }
  }
}
