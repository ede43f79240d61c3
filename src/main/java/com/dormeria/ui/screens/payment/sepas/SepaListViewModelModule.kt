/*
 * Registers DefaultSepaListViewModel in Dagger's ViewModel map under the SepaListViewModel key.
 */
package com.dormeria.ui.screens.payment.sepas

import androidx.lifecycle.ViewModel

import com.dormeria.dagger.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SepaListViewModelModule {

    @ViewModelKey(SepaListViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun sepaList(viewModel: DefaultSepaListViewModel): ViewModel
}
