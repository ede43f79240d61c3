package app.jobs;

import android.app.Activity;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.menu.MenuSection;
import app.startup.LoginSteps;
import app.startup.ScreenDriver;
import com.dormeria.ui.screens.main.MainActivity;

import static app.jobs.JobScreens.assertShows;
import static app.jobs.JobScreens.openFromDrawer;
import static app.jobs.JobScreens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** New terms, a missing e-mail, the marketing primer, the product, logout and an outdated app through MainActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StartUpMoreJobsTest {
    @BeforeClass
    public static void startServer() {
        JobScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The user who signed up last (JobScreens.loggedIn's). */
    private static Map<String, Object> lastUser() {
        Map<String, Object> last = null;
        for (Map<String, Object> user : server.getUsers().values()) last = user;
        return last;
    }

    @Test // new terms published; the next API call brings the dialog, accepting reaches the server
    public void newTermsAreAccepted() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        server.publishNewTerms();
        openFromDrawer(driver, MenuSection.BOOKED_RIDES, "menu_booked_rides");
        assertShows(driver, "new_terms_title");
        driver.tap("new_terms_dismiss");
        assertTrue(driver.screenText(), LoginSteps.waitWhile(driver, "new_terms_title"));
        assertEquals(true, lastUser().get("current_terms_accepted"));
    }

    @Test // the server takes the app (3.5.2) at min_version 3.0 and refuses it at 4.0; the app tells the user and closes on "close"
    public void outdatedAppIsToldAndCloses() throws Exception {
        server.getClientInfo().put("min_version", "3.0");
        try {
            Activity activity = LoginSteps.startApp();
            ScreenDriver driver = new ScreenDriver(activity);
            LoginSteps.waitFor(driver, "phoneNumberLabel");
            driver.type("phoneNumberLabel", "+4915100000301");
            driver.tap("continueLabel");
            assertShows(driver, "pinCodeEditText");
            server.getClientInfo().put("min_version", "4.0");
            driver.type("pinCodeEditText", server.smsCode("+4915100000301"));
            assertShows(driver, "app_outdated_title");
            driver.tap("close");
            driver.settle();
            assertTrue(activity.isFinishing());
        } finally {
            server.getClientInfo().remove("min_version");
        }
    }

    @Test // the provider requires an e-mail address; a user without one gives it at start-up, a malformed one is refused
    public void missingEmailIsAdded() throws Exception {
        server.setEmailRequired(true);
        try {
            String id = server.registeredUser("+4915100000501", "Ada", "Lovelace", "-");
            server.getUsers().get(id).put("email", null);
            ScreenDriver driver = new ScreenDriver(LoginSteps.startApp());
            LoginSteps.logIn(driver, server, "+4915100000501");
            assertShows(driver, "emailInput");
            driver.type("emailInput", "ada@");
            driver.settle();
            assertTrue(driver.screenText(), driver.screenText().contains("button: Submit (disabled)"));
            driver.type("emailInput", "ada.new@example.org");
            driver.tap("submitButton");
            assertTrue(driver.screenText(), LoginSteps.waitWhile(driver, "emailInput"));
            assertEquals("ada.new@example.org", ((Map<?, ?>) server.getUsers().get(id).get("email")).get("email_address"));
        } finally {
            server.setEmailRequired(false);
        }
    }

    @Test // with the provider's e-mail required, signing up without one is refused; with one the user is registered
    public void signUpNeedsTheRequiredEmail() throws Exception {
        server.setEmailRequired(true);
        try {
            ScreenDriver driver = new ScreenDriver(LoginSteps.startApp());
            LoginSteps.logIn(driver, server, "+4915100000502");
            LoginSteps.register(driver, "Ada", "Lovelace", "");
            assertTrue(driver.screenText(), driver.screenText().contains("button: Sign up (disabled)"));
            driver.type("firstNameTextField", "ada@example.org");
            driver.tap("submitButton");
            assertTrue(driver.screenText(), LoginSteps.waitWhile(driver, "minimumAgeHint"));
            assertEquals(true, JobScreens.user("+4915100000502").get("registered"));
        } finally {
            server.setEmailRequired(false);
        }
    }

    @Test // with the provider's marketing on, a new user is asked after signing up; the choice reaches the server and the start goes on
    public void marketingPrimerSavesTheChoice() throws Exception {
        server.setMarketing(true);
        try {
            ScreenDriver driver = new ScreenDriver(LoginSteps.startApp());
            LoginSteps.logIn(driver, server, "+4915100000801");
            LoginSteps.register(driver, "Ada", "Lovelace", "ada@example.org");
            assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "button: Decline\nbutton: enableMarketing"));
            driver.tap("cancelButton"); // the primer's first button grants (MarketingPrimerFragment.onSubmitClicked)
            assertShows(driver, "onboardingContinue");
            assertEquals(true, lastUser().get("allow_marketing"));
        } finally {
            server.setMarketing(false);
        }
    }

    @Test // with two products the main screen asks for one; tapping its marker on the map and confirming gives the booking sheet of that product
    public void productIsChosenOnTheMap() throws Exception {
        Map<String, Object> nightBus = new java.util.HashMap<>(server.getProducts().get(0));
        nightBus.put("id", "product-3");
        nightBus.put("name", "Night bus");
        nightBus.put("ad_hoc_bookable", false); // booked ahead only: its sheet offers the time choice, not "now"
        server.getProducts().add(nightBus);
        try {
            ScreenDriver driver = JobScreens.loggedIn();
            assertTrue(MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView()) > 0);
            assertShows(driver, "productSelectionTitle", "productSelectionEmpty");
            assertTrue(JobScreens.tapMarker(driver, "Night bus"));
            assertShows(driver, "productSelectionTitle", "Night bus");
            driver.tap("productSelectionConfirm");
            assertShows(driver, "timeAndDateButton");
            assertFalse(driver.screenText(), driver.screenText().contains("nowButton"));
        } finally {
            server.getProducts().remove(nightBus);
        }
    }

    @Test // logging out from the drawer shows the login screen, and the next start stays logged out
    public void logOutFromTheDrawer() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        DrawerLayout drawer = ((MainActivity) JobScreens.activity).getBinding().drawerLayout;
        drawer.openDrawer(GravityCompat.START, false); // without animation, as JobScreens.openFromDrawer
        driver.settle();
        assertTrue(driver.screenText(), driver.tap("menu_logout"));
        assertShows(driver, "phoneNumberLabel");
        assertShows(new ScreenDriver(LoginSteps.startApp()), "phoneNumberLabel");
    }
}
