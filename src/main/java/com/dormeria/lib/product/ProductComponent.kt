/*
 * Static holder exposing GetAllProductsAction; assign instance before first read.
 */
package com.dormeria.lib.product

interface ProductComponent {
    fun getAllProductsAction(): GetAllProductsAction

    companion object {
        lateinit var instance: ProductComponent
    }
}
