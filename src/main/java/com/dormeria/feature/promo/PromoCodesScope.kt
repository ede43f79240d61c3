/*
 * Dagger scope marking objects created once per promo code component.
 */
package com.dormeria.feature.promo

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class PromoCodesScope
