/*
 * Maps the bootstrap response to a product-list result. A successful bootstrap becomes Success
 * with its products. Any stream error is logged when ERROR is loggable and becomes Error, so
 * subscribers get a value instead of onError.
 */
package com.dormeria.lib.product

import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.plugins.bootstrap.BootstrapRepository
import io.reactivex.Single

class DefaultGetAllProductsAction(
    private val bootstrapRepository: BootstrapRepository
) : GetAllProductsAction {

    /**
     * Casting Success to Result lets onErrorReturn supply Error within the same Single type.
     */
    override fun invoke(): Single<GetAllProductsAction.Result> =
        bootstrapRepository.getBootstrap()
            .map { bootstrap ->
                GetAllProductsAction.Result.Success(bootstrap.products) as GetAllProductsAction.Result
            }.onErrorReturn {
                if (Logger.isLoggable(Severity.ERROR)) {
                    Logger.logError(this, "Failed to get all products", it)
                }
                GetAllProductsAction.Result.Error
            }
}
