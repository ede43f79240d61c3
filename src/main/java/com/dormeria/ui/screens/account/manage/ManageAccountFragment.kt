/*
 * Shows the user's account screen: name, customer id, phone, email, concessionary fare state, and
 * entry points for editing, privacy, discounts and account deletion. When the view is created it
 * fits system insets, attaches click listeners, then subscribes to the view model's streams twice,
 * once for the visible content and once for accessibility descriptions, all tied to the fragment's
 * lifecycle. Taps on name, email and phone open edit screens directly. The privacy and discount
 * taps go to the view model, which answers through navigation streams bound here. Tracking events
 * are sent for phone, discount and back taps.
 */
package com.dormeria.ui.screens.account.manage

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.feature.user.edit.phonenumber.EditPhoneNumberFragment
import com.dormeria.feature.user.privacy.UserPrivacyFragment
import com.dormeria.lib.navigator.navigator
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.event.ManageAccount
import com.dormeria.lib.tracking.getTracker
import com.dormeria.libraries.R as IokiR
import com.dormeria.ui.edgetoedge.Edge
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.BackPressSupport
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.account.concessionary.ConcessionaryFareFragment
import com.dormeria.ui.screens.account.editemail.EditEmailFragment
import com.dormeria.ui.screens.account.editname.EditNameFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.changeAccessibilityClickActionCallout
import com.dormeria.utils.extensions.setText
import com.dormeria.utils.extensions.visible
import com.dormeria.utils.extensions.visibleOrInvisible
import com.dormeria.utils.setAccessibilityHeadingCompat
import com.dormeria.utils.setAccessibilityRole

class ManageAccountFragment : IokiFragment(), BackPressSupport {

    /**
     * Created when the fragment is constructed and used by the click listeners and onBackPressed
     * to record taps.
     */
    private val tracker: Tracker<ManageAccount> = getTracker(ManageAccount)

    /**
     * Uses requireView, so it may only be called once the view exists, and it sets the title again
     * on every call.
     */
    override fun getToolbar(): Toolbar? = requireView().findViewById<Toolbar>(IokiR.id.ioki_toolbar).apply {
        title = getString(R.string.nav_item_account)
    }

    /**
     * Lazy, so the view model is first obtained inside onViewCreated. Because it is scoped to this
     * fragment through the app-wide factory, the same instance is returned across configuration
     * changes.
     */
    private val viewModel: ManageAccountViewModel by lazy {
        ViewModelProvider(
            this,
            AppComponent.getInstance().viewModelFactory
        )[ManageAccountViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar is paired with the top edge and the scroll view with the bottom edge, and
        // build() is called only after both are registered.
        EdgeToEdge(requireActivity().window).apply {
            fit(requireView().findViewById<View>(R.id.appBarLayout)) {
                Edge.Top
            }
            fit(requireView().findViewById<View>(R.id.scrollView)) {
                Edge.Bottom
            }
            build()
        }

        // The name, phone, email and discount-text streams each get two observers here: one from
        // bind() for content and one from bindAccessibility() for descriptions.
        bindView()
        viewModel.bind()
        viewModel.bindAccessibility()
    }

    /**
     * Written as an extension so the view model's streams are in scope. The owner is captured
     * explicitly because `this` inside the extension is the view model, not the fragment.
     */
    private fun ManageAccountViewModel.bind() {
        val owner: LifecycleOwner = this@ManageAccountFragment

        bind(owner, name) { name ->
            requireView().findViewById<TextView>(R.id.userName).setText(name)
        }

        // When the id is absent, the view turns invisible but keeps its space, and its earlier
        // text is left in place because setText only runs when a value is present.
        bind(owner, customerId) { customerId ->
            requireView().findViewById<TextView>(R.id.userId).visibleOrInvisible(customerId.isPresent)
            customerId.ifPresent(requireView().findViewById<TextView>(R.id.userId)::setText)
        }

        bind(owner, phone) { phone ->
            requireView().findViewById<TextView>(R.id.userPhone).setText(phone)
        }

        bind(owner, emailOrHint) { mail ->
            requireView().findViewById<TextView>(R.id.emailView).setText(mail)
        }

        bind(owner, emailConfirmationVisible) { visible ->
            requireView().findViewById<View>(R.id.confirmEmail).visibleOrInvisible(visible)
        }

        bind(owner, concessionaryFaresVisible) { visible ->
            requireView().findViewById<View>(R.id.concessionaryFareGroup).visible(visible)
        }

        // The discount text and its enabled state come from separate streams, so the row can show
        // text while it cannot be tapped.
        bind(owner, welsaVikText) { discount ->
            requireView().findViewById<TextView>(R.id.concessionaryFare).setText(discount)
        }

        bind(owner, welsaVikInfoEnabled) { enabled ->
            requireView().findViewById<TextView>(R.id.concessionaryFare).isEnabled = enabled
        }

        // Each emitted error is shown as a snackbar.
        bind(owner, error) {
            showSnackbar(it)
        }

        // The emitted value is passed straight into the concessionary fare screen, so that
        // screen's arguments are decided by the view model.
        bind(owner, navigateToConcessionaryFare) {
            navigator.navigateTo(
                ConcessionaryFareFragment.newInstance(it)
            )
        }

        bind(owner, navigateToUserPrivacy) {
            navigator.navigateTo(
                UserPrivacyFragment.newInstance(),
            )
        }

        // While loading, the progress bar shows and the name, phone and email rows are disabled.
        // The discount row and the delete button stay clickable.
        bind(owner, loading) { loading ->
            requireView().findViewById<ProgressBar>(IokiR.id.app_progress_bar).visibleOrInvisible(loading)
            requireView().findViewById<View>(R.id.userNameContainer).isEnabled = !loading
            requireView().findViewById<TextView>(R.id.userPhone).isEnabled = !loading
            requireView().findViewById<View>(R.id.emailContainer).isEnabled = !loading
        }
    }

    /**
     * Each value is resolved with the view's context and inserted into a localized template, so
     * screen readers announce a label plus the value. The discount text is used as its description
     * with no template.
     */
    private fun ManageAccountViewModel.bindAccessibility() {
        val owner: LifecycleOwner = this@ManageAccountFragment

        bind(owner, name) { name ->
            requireView().findViewById<TextView>(R.id.userName).apply {
                contentDescription = getString(
                    R.string.account_accessibility_name_content_description,
                    name.resolve(context)
                )
            }
        }
        bind(owner, phone) { phone ->
            requireView().findViewById<TextView>(R.id.userPhone).apply {
                contentDescription = getString(
                    R.string.account_accessibility_phone_number_content_description,
                    phone.resolve(context)
                )
            }
        }
        bind(owner, emailOrHint) { mail ->
            requireView().findViewById<TextView>(R.id.emailView).apply {
                contentDescription = getString(
                    R.string.account_accessibility_email_content_description,
                    mail.resolve(context)
                )
            }
        }
        bind(owner, welsaVikText) { discount ->
            requireView().findViewById<TextView>(R.id.concessionaryFare).apply {
                contentDescription = discount.resolve(context)
            }
        }
    }

    /**
     * Listeners are attached once per view creation. The privacy and discount taps produce no
     * navigation here and depend on the streams bound in bind().
     */
    fun bindView() {
        requireView().findViewById<TextView>(R.id.userPrivacyView).setOnClickListener {
            viewModel.onUserPrivacy()
        }

        requireView().findViewById<View>(R.id.userNameContainer).setOnClickListener {
            navigator.navigateTo(EditNameFragment.newInstance())
        }

        requireView().findViewById<View>(R.id.emailContainer).setOnClickListener {
            navigator.navigateTo(EditEmailFragment.newInstance())
        }

        // The tap is tracked before navigating, so it is recorded even if the navigation fails.
        requireView().findViewById<TextView>(R.id.userPhone).setOnClickListener {
            tracker { phoneNumber.tapped() }
            navigator.navigateTo(EditPhoneNumberFragment.newInstance())
        }

        requireView().findViewById<TextView>(R.id.concessionaryFare).setOnClickListener {
            tracker { discount.tapped() }
            viewModel.onApplyForDiscounts()
        }
        // Deletion is never requested directly from the button. It only happens after the dialog
        // is confirmed.
        requireView().findViewById<Button>(R.id.deleteAccountButton).setOnClickListener {
            showRequestDeletionDialog()
        }
    }

    /**
     * Marks tappable rows with the button role, gives name, email and confirm-email custom click
     * callouts, and marks the three section captions as headings for screen-reader navigation.
     */
    override fun onSetupAccessibility() {
        requireView().findViewById<View>(R.id.userName).apply {
            changeAccessibilityClickActionCallout(
                getString(R.string.account_accessibility_name_click_action_callout)
            )
            setAccessibilityRole(R.string.accessibility_role_button)
        }

        requireView().findViewById<View>(R.id.userPhone).apply {
            setAccessibilityRole(R.string.accessibility_role_button)
        }

        requireView().findViewById<View>(R.id.emailView).apply {
            changeAccessibilityClickActionCallout(
                getString(R.string.account_accessibility_email_click_action_callout)
            )
            setAccessibilityRole(R.string.accessibility_role_button)
        }

        requireView().findViewById<View>(R.id.confirmEmail).apply {
            changeAccessibilityClickActionCallout(
                getString(R.string.account_accessibility_confirm_mail_click_action_callout)
            )
            setAccessibilityRole(R.string.accessibility_role_button)
        }

        listOf(
            requireView().findViewById<TextView>(R.id.accountCaption),
            requireView().findViewById<TextView>(R.id.concessionaryFareCaption),
            requireView().findViewById<TextView>(R.id.captionDataProtection),
        ).forEach { it.setAccessibilityHeadingCompat() }

        requireView().findViewById<View>(R.id.concessionaryFare).apply {
            setAccessibilityRole(R.string.accessibility_role_button)
        }

        requireView().findViewById<View>(R.id.userPrivacyView).apply {
            setAccessibilityRole(R.string.accessibility_role_button)
        }
    }

    /**
     * Only the positive button calls onDeleteUser. Cancel closes the dialog without touching the
     * view model.
     */
    private fun showRequestDeletionDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.account_deletion)
            .setMessage(R.string.account_deletion_confirm)
            .setPositiveButton(R.string.common_delete) { _, _ -> viewModel.onDeleteUser() }
            .setNegativeButton(R.string.common_cancel) { _, _ -> }
            .show()
    }

    /**
     * Records the back tap and returns false, reporting the press as not handled by this fragment.
     */
    override fun onBackPressed(): Boolean {
        tracker { back.tapped() }
        return false
    }

    companion object {

        fun newInstance(): ManageAccountFragment {
            return ManageAccountFragment()
        }
    }

    /**
     * Names the layout whose view ids are looked up throughout this fragment.
     */
    override fun getLayoutId() = R.layout.fragment_manage_account
}
