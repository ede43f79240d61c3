/*
 * Screen that explains a permission request. The OK button asks the view model to request the
 * permission with the hosting activity, and the Later button reports the choice to the view model.
 * The workflow is finished through the navigator when onPermissionCompleted emits, or when an
 * activity result arrives with request code 1. The view model is read from a
 * PermissionViewModelHolder that the app-wide factory creates.
 */
package com.dormeria.ui.screens.permissions

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.edgetoedge.Edge
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.strategies.IokiStrategy
import com.dormeria.utils.binding.bind
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_permission.*

class PermissionRationaleFragment : IokiFragment() {

    companion object {
        fun newInstance() = PermissionRationaleFragment()
    }

    val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    private val viewModel: PermissionRationaleViewModel by lazy {
        val viewModelFactory = AppComponent
            .getInstance()
            .viewModelFactory
        // ViewModelProvider keys on PermissionViewModelHolder, not on
        // PermissionRationaleViewModel, so this line returns the holder's viewModel field.
        ViewModelProvider(this, viewModelFactory).get(PermissionViewModelHolder::class.java).viewModel
    }

    override val drawerLayoutEnabled = false
    // The TermsOfService strategy is switched off while this screen is shown.
    override val disabledStrategies = listOf(IokiStrategy.TermsOfService)

    override fun getLayoutId(): Int = R.layout.fragment_permission

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val edge = EdgeToEdge(requireActivity().window)
        // The view is fitted to the top and bottom edges before build is called on the EdgeToEdge
        // instance.
        edge.fit(view) { Edge.Top + Edge.Bottom }
        edge.build()
        okButton.setOnClickListener {
            viewModel.requestPermission(requireActivity())
        }
        laterButton.setOnClickListener {
            viewModel.onLaterClicked()
        }
        // The buttons get their listeners before the view model's completion stream is bound.
        bindViewModel(viewModel)
    }

    private fun bindViewModel(viewModel: PermissionRationaleViewModel) {
        // The emitted value is ignored, and any emission ends the workflow.
        bind(this, viewModel.onPermissionCompleted) { _ ->
            getNavigator(this).finishWorkflow()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1 finishes the workflow here; the superclass handles every other code.
        if (requestCode == 1)
            getNavigator(this).finishWorkflow()
        else
            super.onActivityResult(requestCode, resultCode, data)
    }
}
