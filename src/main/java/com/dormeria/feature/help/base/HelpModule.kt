/*
 * Provides the help view model as a DefaultBaseHelpViewModel built from the injected service, with
 * one instance per HelpScope component.
 */
package com.dormeria.feature.help.base

import com.dormeria.api.service.IokiService
import dagger.Module
import dagger.Provides

@Module
internal class HelpModule {

    @HelpScope
    @Provides
    fun provideHelpViewModel(service: IokiService): BaseHelpViewModel =
        DefaultBaseHelpViewModel(service)
}
