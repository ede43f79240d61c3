/*
 * Combines the ride observed for the delegate's ride id with the loaded product list, and pairs
 * the ride with the product whose id matches its productId. RideResponseChangesMapper then turns
 * each pair into a RideResponseChange, and combineLatest rebuilds the pair whenever either source
 * emits.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.utils.extensions.mapNotNull
import io.reactivex.Observable

internal class RideResponseChangesLambda(
    private val delegate: RideResponseDelegate
) : () -> Observable<RideResponseChange> {

    override fun invoke(): Observable<RideResponseChange> =
        Observable.combineLatest(
            delegate.rideObserver.observeRide(delegate.rideId),
            delegate.getAllProductsAction().map { result ->
                when (result) {
                    is GetAllProductsAction.Result.Success -> result.products
                    // A failed product load becomes an empty list, so no product can match and the
                    // ride is not emitted.
                    GetAllProductsAction.Result.Error -> emptyList()
                }
            }.toObservable(),
            // A ride whose product is not among the loaded products is skipped
            { ride, products -> ride to products.find { product -> product.id == ride.productId } }
        ).mapNotNull { (ride, product) -> product?.let { ride to it } }
            .mapNotNull(RideResponseChangesMapper(delegate))
}
