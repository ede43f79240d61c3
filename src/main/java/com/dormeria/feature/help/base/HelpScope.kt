/*
 * Scope annotation that keeps one instance of each binding marked with it per HelpComponent.
 */
package com.dormeria.feature.help.base

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HelpScope
