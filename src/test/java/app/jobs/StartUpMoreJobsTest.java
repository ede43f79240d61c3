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
import static org.junit.Assert.assertTrue;

/** Jobs A4, A5 and A8-A11 of issue 8 (new terms, missing e-mail, marketing primer, product, logout, outdated app) through MainActivity against the stub server. */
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

    @Test // A4: new terms published; the next API call brings the dialog, accepting reaches the server
    public void a4NewTermsAreAccepted() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        server.publishNewTerms();
        openFromDrawer(driver, MenuSection.BOOKED_RIDES, "menu_booked_rides");
        assertShows(driver, "new_terms_title");
        driver.tap("new_terms_dismiss");
        assertTrue(driver.screenText(), LoginSteps.waitWhile(driver, "new_terms_title"));
        assertEquals(true, lastUser().get("current_terms_accepted"));
    }

    @Test // A11: the server refuses an outdated client; the app tells the user and closes on "close"
    public void a11OutdatedAppIsToldAndCloses() throws Exception {
        server.getClientInfo().put("min_version", "99.0");
        try {
            Activity activity = LoginSteps.startApp();
            ScreenDriver driver = new ScreenDriver(activity);
            LoginSteps.waitFor(driver, "phoneNumberLabel");
            driver.type("phoneNumberLabel", "+4915100000301");
            driver.tap("continueLabel");
            assertShows(driver, "app_outdated_title");
            driver.tap("close");
            driver.settle();
            assertTrue(activity.isFinishing());
        } finally {
            server.getClientInfo().remove("min_version");
        }
    }

    @Test // A5: the provider requires an e-mail address; a user without one gives it at start-up, a malformed one is refused
    public void a5MissingEmailIsAdded() throws Exception {
        server.setEmailRequired(true);
        try {
            String id = server.registeredUser("+4915100000501", "Ada", "Lovelace", "-");
            server.getUsers().get(id).put("email", null);
            ScreenDriver driver = new ScreenDriver(LoginSteps.startApp());
            LoginSteps.logIn(driver, server, "+4915100000501");
            assertShows(driver, "emailInput");
            driver.type("emailInput", "ada@");
            driver.settle();
            assertTrue(driver.screenText(), driver.screenText().contains("button:  (disabled)"));
            driver.type("emailInput", "ada.new@example.org");
            driver.tap("submitButton");
            assertTrue(driver.screenText(), LoginSteps.waitWhile(driver, "emailInput"));
            assertEquals("ada.new@example.org", ((Map<?, ?>) server.getUsers().get(id).get("email")).get("email_address"));
        } finally {
            server.setEmailRequired(false);
        }
    }

    @Test // A8: with the provider's marketing on, a new user is asked after signing up; the choice reaches the server and the start goes on
    public void a8MarketingPrimerSavesTheChoice() throws Exception {
        server.setMarketing(true);
        try {
            ScreenDriver driver = new ScreenDriver(LoginSteps.startApp());
            LoginSteps.logIn(driver, server, "+4915100000801");
            LoginSteps.register(driver, "Ada", "Lovelace", "ada@example.org");
            assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "button: \nbutton: "));
            driver.tap("cancelButton"); // the primer's first button grants (MarketingPrimerFragment.onSubmitClicked)
            assertShows(driver, "onboardingContinue");
            assertEquals(true, lastUser().get("allow_marketing"));
        } finally {
            server.setMarketing(false);
        }
    }

    @Test // A10: logging out from the drawer shows the login screen, and the next start stays logged out
    public void a10LogOutFromTheDrawer() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        DrawerLayout drawer = (DrawerLayout) ((MainActivity) JobScreens.activity).getBinding().drawerLayout;
        drawer.openDrawer(GravityCompat.START, false); // without animation, as JobScreens.openFromDrawer
        driver.settle();
        assertTrue(driver.screenText(), driver.tap("menu_logout"));
        assertShows(driver, "phoneNumberLabel");
        assertShows(new ScreenDriver(LoginSteps.startApp()), "phoneNumberLabel");
    }
}
