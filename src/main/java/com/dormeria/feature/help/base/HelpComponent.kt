/*
 * Dagger component that depends on BaseComponent and exposes the help view model provided by
 * HelpModule within HelpScope.
 */
package com.dormeria.feature.help.base

import com.dormeria.BaseComponent
import dagger.Component

@HelpScope
@Component(dependencies = [BaseComponent::class], modules = [HelpModule::class])
internal interface HelpComponent {

    fun helpViewModel(): BaseHelpViewModel
}
