/*
 * Scope annotation: bindings marked with it get one instance per scoped component.
 */
package com.dormeria.feature.user.privacy.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserPrivacyScope
