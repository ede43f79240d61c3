package app.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.startup.AndroidKeyStoreStandIn;
import app.startup.LoginSteps;
import app.startup.ScreenDriver;
import app.stubserver.PassengerApiStubServer;

import static org.junit.Assert.assertTrue;

/** Jobs F1-F12 (payment methods, credits, promo codes, passes) through MainActivity's drawer against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    private static PassengerApiStubServer server;
    private static int users;
    private Activity activity;
    private ScreenDriver driver;

    @BeforeClass
    public static void startServer() {
        AndroidKeyStoreStandIn.install();
        server = new PassengerApiStubServer();
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each test starts the application anew in the same process, which a device never does: the
     * process-wide Logger would release the previous start's Sentry sink (Sentry.init then fails).
     */
    @Before
    public void freshProcessLogger() throws Exception {
        java.lang.reflect.Field sink = app.logging.Logger.class.getDeclaredField("sink");
        sink.setAccessible(true);
        sink.set(null, null);
    }

    @Test
    public void f1PaymentOverviewListsPassesCardsAndCredits() throws Exception {
        openPayments();
        assertShows("passesTitle", "noPassesText", "cardsTitle", "sepaTitle", "sepaNoBalanceText");
    }

    @Test
    public void f3CardListOpensFromTheOverview() throws Exception {
        openPayments();
        tapRow("cardsTitle");
        assertShows("credit_card_list_title", "addButton");
    }

    @Test
    public void f5SepaListOpensFromTheOverview() throws Exception {
        openPayments();
        tapRow("linkTitle");
        assertShows("sepa_list_title", "floatingActionButton");
    }

    @Test
    public void f10RedeemedCreditCodeShowsTheBalance() throws Exception {
        openPayments();
        tapRow("sepaTitle");
        assertTrue(driver.tap("redeemCodeText"));
        driver.settle();
        assertTrue(driver.type("", "WELCOME") && driver.tap("redeemButtonLabel"));
        driver.settle();
        // The stub credits 5.00 for WELCOME; the credits row now shows the balance.
        assertShows("sepaBalanceText");
    }

    @Test
    public void f9CreditsScreenOffersThePackage() throws Exception {
        openPayments();
        tapRow("sepaTitle");
        assertTrue(driver.tap("buyCreditsText"));
        driver.settle();
        // The stub's one package: 10.00 of credit for 9.00, its price on the buy button.
        assertShows("credits", "10.00", "button: €9.00");
    }

    @Test
    public void f12PassesScreenListsTheDiscountTypes() throws Exception {
        openPayments();
        tapRow("passesTitle");
        assertShows("Monthly pass");
    }

    private void openPayments() throws Exception {
        openMenu("menu_payment");
    }

    /** A signed-up user logs in (phone number, SMS code), opens the drawer and picks an item. */
    private void openMenu(String item) throws Exception {
        String phone = "+4915122" + (100000 + users++);
        server.registeredUser(phone, "Ann", "Lee", "ann" + users + "@example.com");
        @SuppressWarnings("unchecked")
        Class<Activity> main = (Class<Activity>) Class.forName("com.dormeria.ui.screens.main.MainActivity");
        activity = Robolectric.buildActivity(main).setup().get();
        driver = new ScreenDriver(activity);
        driver.settle();
        LoginSteps.logIn(driver, server, phone);
        DrawerLayout drawer = activity.findViewById(activity.getResources().getIdentifier("drawer_layout", "id", activity.getPackageName()));
        drawer.openDrawer(GravityCompat.START, false);
        driver.settle();
        assertTrue(driver.screenText(), driver.tap(item));
        // The drawer's closing animation does not run under Robolectric: close it at once.
        drawer.closeDrawer(GravityCompat.START, false);
        driver.settle();
    }

    private void assertShows(String... texts) {
        String screen = driver.screenText();
        for (String text : texts) assertTrue(text + " not on:\n" + screen, screen.contains(text));
    }

    /** Taps a list row whose click area is a sibling under its texts (payment_item.xml), as a finger on the row would. */
    private void tapRow(String text) {
        assertTrue(text + " not on:\n" + driver.screenText(), tapRow(activity.getWindow().getDecorView(), text));
        driver.settle();
    }

    private static boolean tapRow(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
                ViewGroup parent = (ViewGroup) v.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i).hasOnClickListeners()) return parent.getChildAt(i).performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapRow(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
