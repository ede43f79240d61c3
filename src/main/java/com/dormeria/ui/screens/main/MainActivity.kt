package com.dormeria.ui.screens.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import app.clicks.Environment
import app.component.MainComponent
import app.core.LockControl
import app.drawer2.DrawerBindingKt
import app.host.SplashController
import app.menu.MenuSection
import app.navigation2.AccountScreen
import app.navigation2.AuthenticationScreen
import app.navigation2.Destination
import app.navigation2.DestinationFragmentFactory
import app.navigation2.Discounts
import app.navigation2.LegalDestination
import app.navigation2.MessageCenterScreen
import app.navigation2.OverviewScreen
import app.navigation2.ReferralsScreen
import app.navigation2.SupportScreen
import app.navigation2.UserTicketsDestination
import app.navigator.FragmentHost
import app.navigator.NavigationProvider
import app.navigator.RouterHolder
import app.startup.ViewIds
import app.ui.base.Dismissible
import app.ui.base.Enableable
import app.ui.ext.openUrl
import app.ui.main.TimeOffsetWarningMonitor
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import product.picker.ProductPickerKt
import solleza.RootMonitor
import app.ui.main.LogoutViewModel
import binding.bindObservable
import binding.bindSingle
import app.policy.TermsOfServiceWarning
import app.update.AppUpdateDialogs
import app.update.AppVersionOutdatedViewModel
import app.update.AppVersionOutdatedViewModelFactory
import tos.TosNotAcceptedViewModelFactory
import tos.TosViewModel
import navigation.DestinationFragmentFactory as DestinationRouter

/**
 * The one activity: hosts the splash, the workflow container, the navigation drawer and the
 * version text, and hands the navigator and the fragment router to its fragments.
 */
class MainActivity : AppCompatActivity(), RouterHolder, NavigationProvider {

    lateinit var drawerRepository: LockControl

    lateinit var remoteConfig: Environment

    lateinit var binding: ActivityMainBinding
        private set

    private val splashController = SplashController(this)

    private val fragmentRouter: DestinationFragmentFactory = DestinationRouter()

    override fun onCreate(savedInstanceState: Bundle?) {
        MainComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        // The workflow view model reads the restored state, so it (and the splash) come after
        // super.onCreate, still before the content view.
        splashController.start()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        DrawerBindingKt.bindDrawer(lifecycle, binding.drawerLayout, drawerRepository)
        binding.drawerContent.setNavigationItemSelectedListener { section ->
            drawerRepository.close(true)
            navigation.addListener(section.destination())
        }
        bindDrawerItems(ViewModelProvider(this, MainComponent.get().router)[MainScreenViewModel::class.java])
        showGlobalNotifications()

        val logoutViewModel = ViewModelProvider(this, MainComponent.get().router)[LogoutViewModel::class.java]
        bindObservable(logoutViewModel.allLogoutEvents) {
            navigation.addCallback(AuthenticationScreen.INSTANCE)
        }
        // The new terms (once) when an API call reports them not accepted; the update dialog when the server finds the app outdated.
        bindObservable(ViewModelProvider(this, TosNotAcceptedViewModelFactory)[TosViewModel::class.java].observable) {
            if (supportFragmentManager.run { executePendingTransactions(); findFragmentByTag("new-tos") } == null) TermsOfServiceWarning.TermsOfServiceEnabled.showWarning(supportFragmentManager)
        }
        bindSingle(ViewModelProvider(this, AppVersionOutdatedViewModelFactory)[AppVersionOutdatedViewModel::class.java].updateState) { (update, supportEmail) ->
            AppUpdateDialogs.startUpdateFlow(this, update, supportEmail)
        }
        // Once each: the phone's clock more than three minutes off the server's, a rooted phone.
        bindObservable(ViewModelProvider(this, MainComponent.get().router)[TimeOffsetWarningMonitor::class.java].thresholdWarnings) {
            showWarning(localization.R.string.phone_clock_off_warning)
        }
        bindSingle(ViewModelProvider(this, MainComponent.get().router)[RootMonitor::class.java].stateFlow) {
            showWarning(localization.R.string.rooted_phone_warning)
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerRepository.close(true)
                } else if ((topScreen() as? Dismissible)?.isDismissible != true) {
                    // The top screen handles back itself where it is Dismissible and says so; else up.
                    navigation.navigateUp()
                }
            }
        })
    }

    private fun topScreen() = supportFragmentManager.findFragmentById(ViewIds.viewIdLowerN1)

    private fun showWarning(message: Int) {
        MaterialAlertDialogBuilder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun onStart() {
        super.onStart()
        splashController.attachHost()
    }

    override fun onStop() {
        splashController.detachHost()
        super.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        splashController.handleIntent(intent)
    }

    override fun getRouter(): DestinationFragmentFactory = fragmentRouter

    override fun getNavigation(): FragmentHost = splashController.navigator

    /**
     * Locks the drawer while the top screen is disabled.
     */
    fun updateDrawerLock(topFragment: Enableable?) {
        if (topFragment == null || topFragment.isEnabled) drawerRepository.unlock() else drawerRepository.lock()
    }

    /**
     * Shows the drawer items that the user's data enables (NavigationView.updateItem) once the
     * drawer's view model has loaded; the message center gets a dot for unread messages.
     */
    private fun bindDrawerItems(drawerViewModel: MainScreenViewModel) {
        val drawer = binding.drawerContent
        bindObservable(drawerViewModel.navigationEvents) { state ->
            drawer.updateItem(MenuSection.MESSAGE_CENTER, state is NewItemsState.Enabled, (state as? NewItemsState.Enabled)?.newItems == true)
        }
        bindObservable(drawerViewModel.isOffline) { drawer.updateItem(MenuSection.PAYMENT, it) }
        bindObservable(drawerViewModel.showsProgress) { drawer.updateItem(MenuSection.PROMOS, it) }
        bindObservable(drawerViewModel.showsContent) { drawer.updateItem(MenuSection.PUBLIC_TRANSPORT_MY_TICKETS, it) }
        bindObservable(drawerViewModel.canRetry) { drawer.updateItem(MenuSection.SUPPORT, it) }
        bindObservable(drawerViewModel.showsConfirmation) { drawer.updateItem(MenuSection.REFERRALS, it) }
        // Start: loads the drawer's data (openSupport sends the store's Start event).
        drawerViewModel.openSupport()
        // The drawer's last line logs out; the logout events (onCreate) then bring back the login screen.
        drawer.binding.messageView.setText(localization.R.string.menu_logout)
        drawer.binding.messageView.setOnClickListener { drawerRepository.close(true); drawerViewModel.logout() }
        // The header: the selected product (with several, a tap opens the product picker; a pick is toasted), the
        // user (a tap opens the imprint in the browser) and the company's logo; the footer adds the environment.
        bindObservable(drawerViewModel.title) { drawer.binding.titleView.text = it }
        bindObservable(drawerViewModel.hasMultipleProducts) { multiple ->
            drawer.binding.titleView.setOnClickListener(if (multiple) View.OnClickListener { drawerRepository.close(true); drawerViewModel.openProducts() } else null)
            drawer.binding.titleView.isClickable = multiple
        }
        bindObservable(drawerViewModel.productItem) {
            ProductPickerKt.createProductPickerDialog(this, it.products, it.selectedProduct, it.onSelected).show()
        }
        bindObservable(drawerViewModel.toastMessage) { Toast.makeText(this, it.resolve(this), Toast.LENGTH_SHORT).show() }
        bindObservable(drawerViewModel.userNameAndEmail) { (name, email) -> drawer.binding.subtitleView.text = "$name $email" }
        drawer.binding.subtitleView.setOnClickListener { drawerRepository.close(true); drawerViewModel.openAccount() }
        bindObservable(drawerViewModel.bannerText) { openUrl(it) }
        bindObservable(drawerViewModel.activeCompany) { logo ->
            drawer.binding.iconView.visibility = if (logo.isPresent) View.VISIBLE else View.GONE
            logo.ifPresent { Glide.with(drawer.binding.iconView).load(it.avatar.versions?.medium).into(drawer.binding.iconView) }
        }
        drawer.binding.footerView.text = drawerViewModel.environmentText.map { "${versionName()} $it" }.orElse(versionName())
    }

    private fun versionName(): String = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

    private fun MenuSection.destination(): Destination = when (this) {
        MenuSection.ACCOUNT -> AccountScreen.INSTANCE
        MenuSection.MESSAGE_CENTER -> MessageCenterScreen.INSTANCE
        MenuSection.BOOKED_RIDES -> Destination.Bookings(false)
        MenuSection.PUBLIC_TRANSPORT_MY_TICKETS -> UserTicketsDestination.INSTANCE
        MenuSection.PAYMENT -> OverviewScreen.INSTANCE
        MenuSection.PROMOS -> Discounts()
        MenuSection.REFERRALS -> ReferralsScreen.INSTANCE
        MenuSection.LEGAL -> LegalDestination.INSTANCE
        MenuSection.SUPPORT -> SupportScreen.INSTANCE
    }
}
