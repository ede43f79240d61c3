/*
 * Shows the PayPal list screen and wires its views to PaypalListViewModel. In onViewCreated it
 * first applies window insets, then sets up the recycler view and the add button, and last
 * subscribes to the view model's streams. The delete flow runs from an adapter callback into a
 * confirmation dialog, whose positive button forwards the item id to the view model.
 */
package com.dormeria.ui.screens.payment.paypal

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dormeria.R
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.widgets.EmptyRecyclerView
import com.dormeria.utils.binding.bind
import com.dormeria.utils.binding.bindError
import com.dormeria.utils.extensions.visible
import com.dormeria.utils.extensions.visibleOrInvisible

class PaypalListFragment : IokiFragment() {

    override val layoutId: Int = R.layout.fragment_paypal_list

    override val drawerLayoutEnabled: Boolean = false

    /**
     * The view model is created through the factory on first access, which first happens once the
     * view exists.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            PaypalListViewModelFactory
        ).get(PaypalListViewModel::class.java)
    }

    override fun getToolbar(): Toolbar {
        // The toolbar id comes from the shared libraries module's R class, not this module's.
        val toolbar = requireView().findViewById<Toolbar>(com.dormeria.libraries.R.id.ioki_toolbar)
        toolbar.setTitle(R.string.paypal_list_title)
        return toolbar
    }

    /**
     * The adapter gets showDeletePaypalDialog as its callback, so deleting an item first asks for
     * confirmation.
     */
    private val adapter = PaypalAdapter(::showDeletePaypalDialog)

    /**
     * The name appears only in the dialog text, while the id is what goes to the view model.
     * Cancel has no listener, so it just closes the dialog.
     */
    private fun showDeletePaypalDialog(id: String, name: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.paypal_list_deletion_dialog_title)
            .setMessage(getString(R.string.paypal_list_deletion_dialog_body, name))
            .setPositiveButton(R.string.common_delete) { _, _ ->
                viewModel.onConfirmDeleteClicked(id)
            }
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top inset pads the app bar and the bottom inset pads bottomSpace. Both fits must be
        // registered before build() is called.
        val edge = EdgeToEdge(requireActivity().window)
        edge.fit(requireView().findViewById(R.id.appBarLayout)) {
            padding(top = it.top)
        }
        edge.fit(requireView().findViewById(R.id.bottomSpace)) {
            padding(bottom = it.bottom)
        }
        edge.build()

        bindView()

        bind(viewModel)
    }

    private fun bindView() {
        // emptyGroup is handed to the list as its empty view.
        requireView().findViewById<EmptyRecyclerView>(R.id.recyclerView).apply {
            emptyView = requireView().findViewById(R.id.emptyGroup)
            // Inside apply, a bare adapter would refer to the RecyclerView's own property, so the
            // qualifier picks the fragment's adapter.
            adapter = this@PaypalListFragment.adapter
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
        }
        requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton)
            .setOnClickListener {
                viewModel.onAddButtonClicked()
            }
    }

    private fun bind(model: PaypalListViewModel) {
        // Passing onClickEvent lets the retry action on a retryable error reach the view model.
        bindError(model.actionShowError, model::onClickEvent)

        bind(model.paypalItems, adapter::setItems)
        bind(
            model.addButtonVisible,
            requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton)::visible
        )
        // The progress bar is another shared-library view, found by its id.
        bind(
            model.loadingVisible,
            requireView().findViewById<ProgressBar>(
                com.dormeria.libraries.R.id.app_progress_bar
            )::visibleOrInvisible
        )
        // Destinations emitted by the view model are handed straight to the navigator.
        val navigator = getNavigator()
        bind(model.navigate, navigator::navigateTo)
    }
}
