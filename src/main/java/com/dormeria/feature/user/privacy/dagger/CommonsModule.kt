/*
 * Dagger module supplying two objects to the user privacy graph, each created once per
 * UserPrivacyScope component: a PublishSubject of Signal shared by everything that injects it, and
 * a DefaultUserUpdater built on the injected IokiService.
 */
package com.dormeria.feature.user.privacy.dagger

import com.dormeria.api.service.IokiService
import com.dormeria.feature.user.privacy.actions.common.DefaultUserUpdater
import com.dormeria.feature.user.privacy.actions.common.UserUpdater
import com.dormeria.feature.user.privacy.model.Signal
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject

@Module
class CommonsModule {

  @Provides
  @UserPrivacyScope
  fun signaler(): PublishSubject<Signal> = PublishSubject.create()

  @Provides
  @UserPrivacyScope
  fun userUpdater(iokiService: IokiService): UserUpdater = DefaultUserUpdater(iokiService)
}
