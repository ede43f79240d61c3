/*
 * Contract run on a new push token; it takes and returns nothing.
 */
package com.dormeria.marketing.action

interface NewTokenAction {
    operator fun invoke()
}
