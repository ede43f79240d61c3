/*
 * Binds DefaultUserPrivacyViewModel as the UserPrivacyViewModel implementation, with one instance
 * per UserPrivacyScope component.
 */
package com.dormeria.feature.user.privacy.dagger

import com.dormeria.feature.user.privacy.DefaultUserPrivacyViewModel
import com.dormeria.feature.user.privacy.UserPrivacyViewModel
import dagger.Binds
import dagger.Module

@Module
interface ViewModelModule {

  @UserPrivacyScope
  @Binds
  fun bind(viewModel: DefaultUserPrivacyViewModel): UserPrivacyViewModel
}
