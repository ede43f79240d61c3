/*
 * Dagger component for the user privacy screen that combines four modules with bindings from
 * BaseComponent and MarketingComponent, and exposes only the view model.
 */
package com.dormeria.feature.user.privacy.dagger

import com.dormeria.BaseComponent
import com.dormeria.feature.user.privacy.UserPrivacyViewModel
import com.dormeria.marketing.MarketingComponent
import dagger.Component

@UserPrivacyScope
@Component(
  dependencies = [BaseComponent::class, MarketingComponent::class],
  modules = [
    ActionsModule::class,
    DelegatesModule::class,
    ViewModelModule::class,
    CommonsModule::class
  ]
)
interface UserPrivacyComponent {
  val viewModel: UserPrivacyViewModel
}
