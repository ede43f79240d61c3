/*
 * Wires the registration screen's view model from one required BaseComponent, which supplies the
 * bootstrap repository and the API service the two actions need. Callers set that component on the
 * Builder, call build, and then ask for registrationViewModel.
 */
package com.dormeria.feature.user.registration;

import com.dormeria.BaseComponent;
import com.dormeria.feature.user.registration.actions.DefaultGetInitialRegistrationDataAction;
import com.dormeria.feature.user.registration.actions.DefaultSignUpAction;

import dagger.internal.Preconditions;

public final class DaggerRegistrationComponent implements RegistrationComponent {
  private final DaggerRegistrationComponent registrationComponent = this;

  private final BaseComponent baseComponent;

  private DaggerRegistrationComponent(BaseComponent baseComponentParam) {
    this.baseComponent = baseComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DefaultGetInitialRegistrationDataAction defaultGetInitialRegistrationDataAction() {
    // Throws a NullPointerException if the base component hands back null, so a missing dependency
    // fails here, not later inside the action.
    return new DefaultGetInitialRegistrationDataAction(
            Preconditions.checkNotNullFromComponent(baseComponent.bootstrapRepository()));
  }

  private DefaultSignUpAction defaultSignUpAction() {
    return new DefaultSignUpAction(Preconditions.checkNotNullFromComponent(baseComponent.iokiService()));
  }

  private DefaultRegistrationViewModel defaultRegistrationViewModel() {
    // Nothing is cached, so each call builds a fresh view model with two fresh actions.
    return new DefaultRegistrationViewModel(defaultGetInitialRegistrationDataAction(), defaultSignUpAction());
  }

  @Override
  public RegistrationViewModel registrationViewModel() {
    return defaultRegistrationViewModel();
  }

  public static final class Builder {
    private BaseComponent baseComponent;

    private Builder() {
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      // Null is rejected at once, so a bad argument fails at the setter rather than at build.
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public RegistrationComponent build() {
      // Throws if baseComponent was never set, because no default can be made for it.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new DaggerRegistrationComponent(baseComponent);
    }
  }
}
