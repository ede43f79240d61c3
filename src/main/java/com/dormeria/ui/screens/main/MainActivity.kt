package com.dormeria.ui.screens.main

import android.content.Intent
import android.os.Bundle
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
import app.ui.base.Enableable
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
        binding.drawerContent.binding.footerView.text = versionText()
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

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerRepository.close(true)
                } else {
                    navigation.navigateUp()
                }
            }
        })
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
    }

    private fun versionText(): String {
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        return remoteConfig.optionalLabel.map { "$versionName $it" }.orElse(versionName)
    }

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
