/*
 * Declares a javax.inject scope annotation, retained at runtime, for permission bindings.
 */
package com.dormeria.ui.screens.permissions

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PermissionScope
