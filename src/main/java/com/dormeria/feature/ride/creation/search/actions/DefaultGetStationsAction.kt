/*
 * Reads the bootstrap, picks the product whose id equals productId, and converts that product's
 * fixed stations to Location.Address values.
 */
package com.dormeria.feature.ride.creation.search.actions

import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.plugins.bootstrap.BootstrapRepository
import dagger.Reusable
import io.reactivex.Single
import javax.inject.Inject

@Reusable
public class DefaultGetStationsAction @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
    private val productId: String,
) : GetStationsAction {
    override fun invoke(): Single<List<Location.Address>> =
        bootstrapRepository
            .getBootstrap()
            .map { it.products.first { product -> product.id == productId } }
            .map { product -> product.fixedStations.map { it.toLocation() } }
}
