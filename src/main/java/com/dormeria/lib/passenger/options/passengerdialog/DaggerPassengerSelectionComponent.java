/*
 * Builds the passenger selection dialog's view model from up to eight optional rows. Three rows
 * come from the passenger items module (adult, child, infants) and five from the option items
 * module. Each row is produced from the arguments that the passenger selection module provides.
 * The rows are collected into one set, which the selection module turns into the view model. Only
 * the selection module must be given; the other two modules fall back to new default instances.
 */
package com.dormeria.lib.passenger.options.passengerdialog;

import com.dormeria.lib.passenger.options.passengerdialog.adapter.Item;
import com.dormeria.lib.passenger.options.passengerdialog.options.OptionItemsModule;
import com.dormeria.lib.passenger.options.passengerdialog.options.OptionItemsModule_ProvideBahncardItemFactory;
import com.dormeria.lib.passenger.options.passengerdialog.options.OptionItemsModule_ProvideBluebadgeItemFactory;
import com.dormeria.lib.passenger.options.passengerdialog.options.OptionItemsModule_ProvidePublicTransportItemFactory;
import com.dormeria.lib.passenger.options.passengerdialog.options.OptionItemsModule_ProvideWalkerItemFactory;
import com.dormeria.lib.passenger.options.passengerdialog.options.OptionItemsModule_ProvideWheelchairItemFactory;
import com.dormeria.lib.passenger.options.passengerdialog.passengers.PassengerItemsModule;
import com.dormeria.lib.passenger.options.passengerdialog.passengers.PassengerItemsModule_ProvideAdultItemFactory;
import com.dormeria.lib.passenger.options.passengerdialog.passengers.PassengerItemsModule_ProvideChildItemFactory;
import com.dormeria.lib.passenger.options.passengerdialog.passengers.PassengerItemsModule_ProvideInfantsItemFactory;

import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Set;

import se.gustavkarlsson.koptional.Optional;

public final class DaggerPassengerSelectionComponent implements PassengerSelectionComponent {
  private final DaggerPassengerSelectionComponent passengerSelectionComponent = this;

  private final OptionItemsModule optionItemsModule;

  private final PassengerItemsModule passengerItemsModule;

  private final PassengerSelectionModule passengerSelectionModule;

  private DaggerPassengerSelectionComponent(PassengerSelectionModule passengerSelectionModuleParam,
      PassengerItemsModule passengerItemsModuleParam, OptionItemsModule optionItemsModuleParam) {
    this.optionItemsModule = optionItemsModuleParam;
    this.passengerItemsModule = passengerItemsModuleParam;
    this.passengerSelectionModule = passengerSelectionModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The arguments are requested from the selection module again for each row, not read once and
   * shared.
   */
  private Optional<Item> provideAdultItem() {
    return PassengerItemsModule_ProvideAdultItemFactory.provideAdultItem(passengerItemsModule, PassengerSelectionModule_ProvideArgumentsFactory.provideArguments(passengerSelectionModule));
  }

  private Optional<Item> provideChildItem() {
    return PassengerItemsModule_ProvideChildItemFactory.provideChildItem(passengerItemsModule, PassengerSelectionModule_ProvideArgumentsFactory.provideArguments(passengerSelectionModule));
  }

  private Optional<Item> provideInfantsItem() {
    return PassengerItemsModule_ProvideInfantsItemFactory.provideInfantsItem(passengerItemsModule, PassengerSelectionModule_ProvideArgumentsFactory.provideArguments(passengerSelectionModule));
  }

  private Optional<Item> provideBahncardItem() {
    return OptionItemsModule_ProvideBahncardItemFactory.provideBahncardItem(optionItemsModule, PassengerSelectionModule_ProvideArgumentsFactory.provideArguments(passengerSelectionModule));
  }

  private Optional<Item> provideBluebadgeItem() {
    return OptionItemsModule_ProvideBluebadgeItemFactory.provideBluebadgeItem(optionItemsModule, PassengerSelectionModule_ProvideArgumentsFactory.provideArguments(passengerSelectionModule));
  }

  private Optional<Item> providePublicTransportItem() {
    return OptionItemsModule_ProvidePublicTransportItemFactory.providePublicTransportItem(optionItemsModule, PassengerSelectionModule_ProvideArgumentsFactory.provideArguments(passengerSelectionModule));
  }

  private Optional<Item> provideWheelchairItem() {
    return OptionItemsModule_ProvideWheelchairItemFactory.provideWheelchairItem(optionItemsModule, PassengerSelectionModule_ProvideArgumentsFactory.provideArguments(passengerSelectionModule));
  }

  private Optional<Item> provideWalkerItem() {
    return OptionItemsModule_ProvideWalkerItemFactory.provideWalkerItem(optionItemsModule, PassengerSelectionModule_ProvideArgumentsFactory.provideArguments(passengerSelectionModule));
  }

  private Set<Optional<Item>> setOfOptionalOfItem() {
    // The builder is sized for the eight rows added here. Because the result is a Set, equal
    // elements collapse, so the view model may get fewer than eight entries, and a Set does not
    // promise to keep the order in which rows were added.
    return SetBuilder.<Optional<Item>>newSetBuilder(8).add(provideAdultItem()).add(provideChildItem()).add(provideInfantsItem()).add(provideBahncardItem()).add(provideBluebadgeItem()).add(providePublicTransportItem()).add(provideWheelchairItem()).add(provideWalkerItem()).build();
  }

  @Override
  public PassengerSelectionViewModel getViewModel() {
    // Each call builds a new set of rows and a new view model from them.
    return PassengerSelectionModule_ProvidesViewModelFactory.providesViewModel(passengerSelectionModule, setOfOptionalOfItem());
  }

  public static final class Builder {
    private OptionItemsModule optionItemsModule;

    private PassengerItemsModule passengerItemsModule;

    private PassengerSelectionModule passengerSelectionModule;

    private Builder() {
    }

    public Builder passengerSelectionModule(PassengerSelectionModule passengerSelectionModule) {
      // Null is rejected when the setter is called, not when build runs.
      this.passengerSelectionModule = Preconditions.checkNotNull(passengerSelectionModule);
      return this;
    }

    public Builder passengerItemsModule(PassengerItemsModule passengerItemsModule) {
      this.passengerItemsModule = Preconditions.checkNotNull(passengerItemsModule);
      return this;
    }

    public Builder optionItemsModule(OptionItemsModule optionItemsModule) {
      this.optionItemsModule = Preconditions.checkNotNull(optionItemsModule);
      return this;
    }

    /**
     * Throws if the selection module was never set; it cannot be defaulted because it supplies the
     * arguments for every row.
     */
    public PassengerSelectionComponent build() {
      Preconditions.checkBuilderRequirement(passengerSelectionModule, PassengerSelectionModule.class);
      // A missing items module is replaced with a default one here, so callers only need to set it
      // when they want a different one.
      if (passengerItemsModule == null) {
        this.passengerItemsModule = new PassengerItemsModule();
      }
      if (optionItemsModule == null) {
        this.optionItemsModule = new OptionItemsModule();
      }
      return new DaggerPassengerSelectionComponent(passengerSelectionModule, passengerItemsModule, optionItemsModule);
    }
  }
}
