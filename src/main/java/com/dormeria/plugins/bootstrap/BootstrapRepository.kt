package com.dormeria.plugins.bootstrap

import com.dormeria.api.models.ApiBootstrap
import io.reactivex.Single

/**
 * A facility to get the [ApiBootstrap], which includes infrastructural configuration and
 * initial data for the current and newly authenticated users.
 */
interface BootstrapRepository {
    /**
     * Returns the [ApiBootstrap]. The result is cached until application is closed or user is logged out.
     * Whenever user is logged in, it is allowed to refetch the [ApiBootstrap].
     *
     * @return a single that emits the [ApiBootstrap].
     */
    fun getBootstrap(): Single<ApiBootstrap>
}
