/*
 * Dagger scope annotation, kept at runtime, that ties provided objects to one component lifetime.
 */
package com.dormeria.feature.user.edit.phonenumber

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EditPhoneNumberScope
