/*
 * Wires the dependency graph that produces EditPhoneNumberViewModel. The Builder collects the two
 * modules and a required BaseComponent, and build supplies default modules before the constructor
 * runs initialize once. Values owned by BaseComponent, namely the service, the context and the
 * user profile repository, are reached through small adapter providers, which feed the formatter
 * and countries providers, then the two action factories, and finally the module factory. Only the
 * view model provider is wrapped in DoubleCheck, so the unscoped action factories run only when
 * the first view model is created, and every later request returns that same instance.
 */
package com.dormeria.feature.user.edit.phonenumber;

import android.content.Context;

import com.dormeria.BaseComponent;
import com.dormeria.api.service.IokiService;
import com.dormeria.feature.user.edit.phonenumber.actions.DefaultGetPhoneNumberAction;
import com.dormeria.feature.user.edit.phonenumber.actions.DefaultGetPhoneNumberAction_Factory;
import com.dormeria.plugins.userprofile.UserProfileRepository;
import com.dormeria.ui.common.CommonActionsModule;
import com.dormeria.ui.common.actions.DefaultRequestPhoneVerificationCodeAction;
import com.dormeria.ui.common.actions.DefaultRequestPhoneVerificationCodeAction_Factory;
import com.dormeria.ui.formatters.phonenumber.Countries;
import com.dormeria.ui.formatters.phonenumber.PhoneNumberFormatter;
import com.dormeria.ui.formatters.phonenumber.PhoneNumberFormattersModule;
import com.dormeria.ui.formatters.phonenumber.PhoneNumberFormattersModule_ProvideCountriesFactory;
import com.dormeria.ui.formatters.phonenumber.PhoneNumberFormattersModule_ProvidePhoneNumberFormatterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditPhoneNumberComponent implements EditPhoneNumberComponent {
  private Provider<IokiService> iokiServiceProvider;

  private Provider<PhoneNumberFormatter> providePhoneNumberFormatterProvider;

  private Provider<Context> contextProvider;

  private Provider<Countries> provideCountriesProvider;

  private Provider<DefaultRequestPhoneVerificationCodeAction> defaultRequestPhoneVerificationCodeActionProvider;

  private Provider<UserProfileRepository> userProfileRepositoryProvider;

  private Provider<DefaultGetPhoneNumberAction> defaultGetPhoneNumberActionProvider;

  private Provider<EditPhoneNumberViewModel> provideEditPhoneNumberModuleProvider;

  /**
   * Private, so instances come only from Builder.build, which guarantees non-null modules and a
   * BaseComponent before initialize runs.
   */
  private DaggerEditPhoneNumberComponent(EditPhoneNumberModule editPhoneNumberModule,
      PhoneNumberFormattersModule phoneNumberFormattersModule, BaseComponent baseComponent) {
    initialize(editPhoneNumberModule, phoneNumberFormattersModule, baseComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final EditPhoneNumberModule editPhoneNumberModule,
      final PhoneNumberFormattersModule phoneNumberFormattersModule,
      final BaseComponent baseComponent) {
    // The adapters keep the BaseComponent reference rather than a value, so every get call reaches
    // back into BaseComponent.
    this.iokiServiceProvider = new com_dormeria_BaseComponent_iokiService(baseComponent);
    this.providePhoneNumberFormatterProvider = PhoneNumberFormattersModule_ProvidePhoneNumberFormatterFactory.create(phoneNumberFormattersModule);
    this.contextProvider = new com_dormeria_BaseComponent_context(baseComponent);
    this.provideCountriesProvider = PhoneNumberFormattersModule_ProvideCountriesFactory.create(phoneNumberFormattersModule, contextProvider);
    this.defaultRequestPhoneVerificationCodeActionProvider = DefaultRequestPhoneVerificationCodeAction_Factory.create(iokiServiceProvider, providePhoneNumberFormatterProvider, provideCountriesProvider);
    this.userProfileRepositoryProvider = new com_dormeria_BaseComponent_userProfileRepository(baseComponent);
    this.defaultGetPhoneNumberActionProvider = DefaultGetPhoneNumberAction_Factory.create(userProfileRepositoryProvider);
    // Raw casts: the factory expects providers of the action interfaces, these provide the default implementations
    this.provideEditPhoneNumberModuleProvider = DoubleCheck.provider(EditPhoneNumberModule_ProvideEditPhoneNumberModuleFactory.create(editPhoneNumberModule, (Provider) defaultRequestPhoneVerificationCodeActionProvider, (Provider) defaultGetPhoneNumberActionProvider));
  }

  @Override
  public EditPhoneNumberViewModel editPhoneNumberViewModel() {
    // The DoubleCheck provider creates the view model on the first call and returns that same
    // object on every later call from this component.
    return provideEditPhoneNumberModuleProvider.get();
  }

  /**
   * Setters reject null at once through checkNotNull, so a missing value is reported at the setter
   * call rather than later in build.
   */
  public static final class Builder {
    private EditPhoneNumberModule editPhoneNumberModule;

    private PhoneNumberFormattersModule phoneNumberFormattersModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    public Builder editPhoneNumberModule(EditPhoneNumberModule editPhoneNumberModule) {
      this.editPhoneNumberModule = Preconditions.checkNotNull(editPhoneNumberModule);
      return this;
    }

    @Deprecated
    public Builder commonActionsModule(CommonActionsModule commonActionsModule) {
      Preconditions.checkNotNull(commonActionsModule);
      return this;
    }

    public Builder phoneNumberFormattersModule(
        PhoneNumberFormattersModule phoneNumberFormattersModule) {
      this.phoneNumberFormattersModule = Preconditions.checkNotNull(phoneNumberFormattersModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Both modules fall back to newly constructed instances when not set, but BaseComponent has no
     * default, so checkBuilderRequirement throws if baseComponent was never supplied.
     */
    public EditPhoneNumberComponent build() {
      if (editPhoneNumberModule == null) {
        this.editPhoneNumberModule = new EditPhoneNumberModule();
      }
      if (phoneNumberFormattersModule == null) {
        this.phoneNumberFormattersModule = new PhoneNumberFormattersModule();
      }
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new DaggerEditPhoneNumberComponent(editPhoneNumberModule, phoneNumberFormattersModule, baseComponent);
    }
  }

  /**
   * Calls baseComponent.iokiService on each get and throws through checkNotNullFromComponent if it
   * returns null, so a misconfigured parent fails when first used.
   */
  private static final class com_dormeria_BaseComponent_iokiService implements Provider<IokiService> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_iokiService(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public IokiService get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.iokiService());
    }
  }

  private static final class com_dormeria_BaseComponent_context implements Provider<Context> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_context(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Context get() {
      // Same pattern as the service adapter: the context is fetched anew from BaseComponent on
      // each call and a null result throws.
      return Preconditions.checkNotNullFromComponent(baseComponent.context());
    }
  }

  private static final class com_dormeria_BaseComponent_userProfileRepository implements Provider<UserProfileRepository> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_userProfileRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public UserProfileRepository get() {
      // The repository is looked up on each call, so DefaultGetPhoneNumberAction receives whatever
      // BaseComponent returns at that moment, and null throws.
      return Preconditions.checkNotNullFromComponent(baseComponent.userProfileRepository());
    }
  }
}
