/*
 * Dagger module that binds ElriRoActions to DefaultElriRoActions. It passes the Stripe
 * payment-method action, the profile and bootstrap repositories, the service and RxStripe into the
 * constructor, in the order the constructor takes them. It also includes the bindings from
 * ElriRoViewModelModule.
 */
package com.dormeria.feature.payment.stripe.elriro

import com.dormeria.api.service.IokiService
import com.dormeria.domain.payment.actions.AddStripePaymentMethodAction
import com.dormeria.lib.stripe.RxStripe
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfileRepository

import dagger.Module
import dagger.Provides

/**
 * Including ElriRoViewModelModule lets any component that installs this module get the view model
 * bindings together with the actions binding.
 */
@Module(includes = [ElriRoViewModelModule::class])
internal class ElriRoModule {

    /**
     * No scope annotation, so each injection of ElriRoActions builds a new DefaultElriRoActions
     * from these dependencies.
     */
    @Provides
    fun providesElriRoActions(
        addStripePaymentMethodAction: AddStripePaymentMethodAction,
        userProfileRepository: UserProfileRepository,
        bootstrapRepository: BootstrapRepository,
        iokiService: IokiService,
        stripe: RxStripe
    ): ElriRoActions = DefaultElriRoActions(
        addStripePaymentMethodAction,
        userProfileRepository,
        bootstrapRepository,
        iokiService,
        stripe
    )
}
