package app.jobs;

import androidx.core.view.GravityCompat;

import com.dormeria.ui.screens.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.startup.ScreenDriver;

import static app.jobs.JobScreens.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What MainActivity itself shows: the product picker from the drawer's header, and the start-up clock warning. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {
    @BeforeClass
    public static void startServer() {
        JobScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobScreens.server.setClockShift(Duration.ZERO);
        JobScreens.server.stop();
    }

    @Test // the drawer's title is the selected product; with two, a tap opens the picker, and the pick is toasted and becomes the title
    public void chooseTheProductFromTheDrawer() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        MainActivity main = (MainActivity) JobScreens.activity;
        main.getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
        assertShows(driver, "button: Shuttle", "3.5.2"); // the footer: the app's version
        assertTrue(driver.tap("Shuttle"));
        assertShows(driver, "productPickerTitle", "Potsdam Shuttle");
        assertTrue(driver.screenText(), driver.tap("Potsdam Shuttle"));
        assertTrue(driver.screenText(), driver.tap("productPickerConfirm"));
        driver.settle();
        assertEquals("productSelectionChangedMessage Potsdam Shuttle", ShadowToast.getTextOfLatestToast());
        assertShows(driver, "button: Potsdam Shuttle");
    }

    @Test // a stream of the drawer's data fails (here the logo's): the load ends with the offline failure, not with nothing
    public void drawerDataFailureIsReported() throws Exception {
        JobScreens.loggedIn();
        app.component.MainComponent c = app.component.MainComponent.get();
        app.drawer.LoadNavigationDrawerInitialDataAction load = new app.drawer.DefaultLoadNavigationDrawerInitialDataAction(c.getProductsRepository(),
                c.getSelectedProductAction(), c.getBootstrapRepository(), c.getUserProfileRepository(), k -> connectivity.ConnectivityState.Companion.connectivity(),
                c.getSession(), () -> kotlinx.coroutines.flow.FlowKt.flow((collector, k) -> { throw new IllegalStateException("no logo"); }));
        kotlinx.coroutines.flow.Flow<?> data = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, k) -> load.invoke(k));
        assertEquals(java.util.List.of(connectivity.ConnectivityState.Companion.connectivity()), kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, k) -> kotlinx.coroutines.flow.FlowKt.toList(data, new java.util.ArrayList<>(), k)));
    }

    @Test // the drawer's data fails to load: the loading error is toasted, not dropped
    public void drawerLoadErrorIsToasted() throws Exception {
        JobScreens.loggedIn();
        app.component.MainComponent c = app.component.MainComponent.get();
        com.dormeria.ui.screens.main.MainScreenViewModelImpl drawer = new com.dormeria.ui.screens.main.MainScreenViewModelImpl(null, new app.drawer.DefaultLoadNavigationDrawerInitialDataAction(c.getProductsRepository(),
                c.getSelectedProductAction(), c.getBootstrapRepository(), c.getUserProfileRepository(), k -> connectivity.ConnectivityState.Companion.connectivity(),
                c.getSession(), () -> kotlinx.coroutines.flow.FlowKt.flow((collector, k) -> { throw new IllegalStateException("no logo"); })), java.util.Optional.empty(), product -> { });
        java.util.List<String> toasts = new java.util.ArrayList<>();
        drawer.getToastMessage().subscribe(text -> toasts.add(text.resolve(JobScreens.activity)));
        drawer.openSupport();
        for (int i = 0; i < 100 && toasts.isEmpty(); i++) Thread.sleep(50);
        assertEquals(java.util.List.of("loadingError"), toasts);
    }

    @Test // The server's clock ten minutes ahead: the warning once (not for a two-minute difference, not again)
    public void clockWarningOnce() throws Exception {
        JobScreens.server.setClockShift(Duration.ofMinutes(2));
        ScreenDriver driver = JobScreens.loggedIn();
        assertFalse(driver.screenText(), driver.screenText().contains("phone_clock_off_warning"));
        JobScreens.server.setClockShift(Duration.ofMinutes(10));
        JobScreens.openFromDrawer(driver, app.menu.MenuSection.PAYMENT, "menu_payment");
        assertShows(driver, "phone_clock_off_warning");
        driver.tap("OK");
        driver.settle();
        JobScreens.openFromDrawer(driver, app.menu.MenuSection.PROMOS, "menu_promos");
        assertFalse(driver.screenText(), driver.screenText().contains("phone_clock_off_warning"));
        JobScreens.server.setClockShift(Duration.ZERO); // the next test's login is not warned
    }
}
