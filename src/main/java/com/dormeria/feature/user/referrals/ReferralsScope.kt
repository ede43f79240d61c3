/*
 * Scope annotation that ties scoped referrals bindings to the lifetime of one ReferralsComponent
 * instance.
 */
package com.dormeria.feature.user.referrals

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReferralsScope
