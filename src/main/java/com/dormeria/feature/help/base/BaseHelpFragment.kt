/*
 * Shows a sub-menu screen whose list, status text and progress indicator are driven by a shared
 * help view model. Subclasses supply only the mapping from client info to menu items. In
 * onViewCreated the window insets are fitted and the adapter is attached to the list before the
 * view-model streams are bound, so that emitted menu items reach an adapter that is already on
 * screen.
 */
package com.dormeria.feature.help.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dormeria.api.models.ApiClientInfo
import com.dormeria.feature.help.R
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.setText
import com.dormeria.utils.extensions.visible
import kotlinx.android.synthetic.main.fragment_sub_menu.*

/**
 * This base Fragment displays a couple of options to choose from. Its menu items are built
 * from the client info.
 */
public abstract class BaseHelpFragment : IokiFragment() {

    protected val adapter = BaseHelpAdapter()

    // The view model is created on first access and is scoped to this fragment's ViewModelStore
    // through the shared factory.
    private val viewModel by lazy {
        ViewModelProvider(this, BaseHelpViewModelFactory).get(BaseHelpViewModel::class.java)
    }

    private fun bindViewModel(viewModel: BaseHelpViewModel) {
        bind(viewModel.statusText) { statusTextView.setText(it) }

        bind(viewModel.isLoadingIndicatorVisible) { progressView.visible(it) }

        // The subclass's buildMenuItems is passed in so the view model produces the items, and
        // each emitted list is handed to adapter.update.
        bind(viewModel.menuItems(::buildMenuItems)) { adapter.update(it) }
    }

    override val layoutId: Int
        get() = R.layout.fragment_sub_menu

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar and the list are each fitted to the window insets before build applies them.
        EdgeToEdge(requireActivity().window).apply {
            fit(appBarLayout, AppBarFit)
            fit(recyclerView, RecyclerFit)
            build()
        }

        recyclerView.adapter = adapter

        bindViewModel(viewModel)
    }

    abstract fun buildMenuItems(clientInfo: ApiClientInfo): List<BaseHelpItem>
}
