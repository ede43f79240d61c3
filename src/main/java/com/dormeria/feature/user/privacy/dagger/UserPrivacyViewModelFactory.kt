/*
 * ViewModelProvider factory that builds a new UserPrivacyComponent from the shared BaseComponent
 * and MarketingComponent instances on each create call and returns its view model.
 */
package com.dormeria.feature.user.privacy.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dormeria.BaseComponent
import com.dormeria.feature.user.privacy.UserPrivacyViewModel
import com.dormeria.marketing.MarketingComponent

class UserPrivacyViewModelFactory : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return when {
      // isAssignableFrom also accepts supertypes such as ViewModel itself, and the cast to T holds
      // because the returned object is a UserPrivacyViewModel.
      modelClass.isAssignableFrom(UserPrivacyViewModel::class.java) ->
        DaggerUserPrivacyComponent.builder()
          .baseComponent(BaseComponent.getInstance())
          .marketingComponent(MarketingComponent.getInstance())
          .build()
          .viewModel as T
      else -> error("Unsupported ViewModel type: $modelClass")
    }
  }
}
