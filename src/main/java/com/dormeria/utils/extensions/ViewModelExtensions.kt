/*
 * Creates or fetches a view model scoped to an activity or fragment through the app-wide factory
 * held by AppComponent.instance, then runs an optional setup lambda on it. All three functions
 * take the same steps: get the factory, ask ViewModelProvider for the class of the reified type,
 * apply body, return.
 */
package com.dormeria.utils.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dormeria.dagger.component.AppComponent
import com.dormeria.ui.screens.ViewModelHolder

inline fun <reified T : ViewModel> FragmentActivity.getViewModel(noinline body: (T.() -> Unit)? = null): T {
    val viewModelFactory = AppComponent.instance.viewModelFactory
    val viewModel =
        ViewModelProvider(this, viewModelFactory).get(T::class.java)
    // The provider returns the same instance for the same owner and class, so body runs on every
    // call, even on a reused view model.
    body?.invoke(viewModel)
    return viewModel
}

inline fun <reified T : ViewModel> Fragment.getViewModel(noinline body: (T.() -> Unit)? = null): T {
    val viewModelFactory = AppComponent.instance.viewModelFactory
    val viewModel =
        ViewModelProvider(this, viewModelFactory).get(T::class.java)
    body?.invoke(viewModel)
    return viewModel
}

/**
 * The bound on T must still be a ViewModel subtype, because ViewModelProvider.get only accepts
 * those.
 */
inline fun <reified T: ViewModelHolder> Fragment.getViewModelHolder(
    noinline body: (T.() -> Unit)? = null
): T {
    val viewModelFactory = AppComponent.instance.viewModelFactory
    val viewModelHolder =
        ViewModelProvider(this, viewModelFactory).get(T::class.java)
    body?.invoke(viewModelHolder)
    return viewModelHolder
}
