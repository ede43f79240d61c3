/*
 * Robolectric tests that check the app moves on after the onboarding and after the location
 * permission rationale, against one stub passenger API server per class. Each test starts the app,
 * logs in and registers a fresh phone number, then answers the step under test, including the
 * system permission request. It passes only if the activity keeps running and the step's button
 * goes away.
 */
package app.jobs;

import android.app.Activity;
import android.content.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.startup.AndroidKeyStoreStandIn;
import app.startup.LoginSteps;
import app.startup.ScreenDriver;
import app.stubserver.PassengerApiStubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Leaving the onboarding and the location permission rationale goes on to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartUpFlowTest {
    /**
     * Shared by both tests, which log in with different phone numbers.
     */
    private static PassengerApiStubServer server;

    @BeforeClass
    public static void startServer() {
        AndroidKeyStoreStandIn.install();
        server = new PassengerApiStubServer();
        // The app reads this host to reach the stub server, so it must be set before any
        // LoginSteps.startApp call.
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void continuingTheOnboardingGoesOn() throws Exception {
        Activity activity = LoginSteps.startApp();
        ScreenDriver driver = new ScreenDriver(activity);
        LoginSteps.logIn(driver, server, "+4915100000011");
        LoginSteps.register(driver, "Ada", "Lovelace", "ada@example.org");
        assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "onboardingContinue"));
        driver.tap("onboardingContinue");
        driver.settle();
        // Declining must not end the activity; the onboarding button disappearing shows the app
        // moved on.
        LoginSteps.answerPermissions(activity, false); // the notification permission it asks for
        driver.settle();
        assertFalse("the activity finished", activity.isFinishing());
        assertTrue(LoginSteps.waitWhile(driver, "onboardingContinue"));
    }

    @Test // a user who has seen the onboarding gets the rationale, grants the permission, and goes on
    public void grantingTheLocationPermissionGoesOn() throws Exception {
        // Marks the onboarding as seen, so registering leads to the tracking primer instead.
        // commit() writes it at once, before the app starts and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.dormeria", Context.MODE_PRIVATE).edit().putBoolean("didShowOnboarding", true).commit();
        Activity activity = LoginSteps.startApp();
        ScreenDriver driver = new ScreenDriver(activity);
        LoginSteps.logIn(driver, server, "+4915100000012");
        LoginSteps.register(driver, "Ada", "Lovelace", "ada@example.org");
        assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "privacy_policy_link")); // the tracking primer comes first
        // Answers the tracking primer so the location rationale, with its positiveButton, comes
        // next.
        driver.tap("confirmButton");
        assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "positiveButton"));
        driver.tap("positiveButton");
        driver.settle();
        LoginSteps.answerPermissions(activity, true);
        driver.settle();
        assertFalse("the activity finished", activity.isFinishing());
        // The rationale's button disappearing after the grant shows the flow went on.
        assertTrue(driver.screenText(), LoginSteps.waitWhile(driver, "positiveButton"));
    }
}
