package app.jobs;

import android.app.Activity;
import android.content.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import com.dormeria.ui.screens.main.MainActivity;

import app.startup.AndroidKeyStoreStandIn;
import app.startup.LoginSteps;
import app.startup.ScreenDriver;
import app.stubserver.PassengerApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Log in, register, the onboarding shown and the tracking primer from a logged-out start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StartUpJobsTest {
    private static PassengerApiStubServer server;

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

    private static ScreenDriver start(Activity activity) {
        ScreenDriver driver = new ScreenDriver(activity);
        driver.settle();
        return driver;
    }

    private static Map<String, Object> user(String phone) {
        for (Map<String, Object> user : server.getUsers().values()) {
            if (phone.equals(user.get("phone_number"))) return user;
        }
        throw new AssertionError("no user with " + phone);
    }

    @Test
    public void logInWithTheSmsCode() throws Exception {
        ScreenDriver driver = start(LoginSteps.startApp());
        LoginSteps.logIn(driver, server, "+4915100000001");
        // A new user is logged in and asked to register.
        assertTrue(driver.screenText(), driver.screenText().contains("minimumAgeHint"));
        assertEquals(false, user("+4915100000001").get("registered"));
    }

    @Test // a wrong code is refused, the field is cleared, and the right code then logs in
    public void wrongSmsCodeIsRefusedAndCanBeEnteredAgain() throws Exception {
        ScreenDriver driver = start(LoginSteps.startApp());
        driver.type("phoneNumberLabel", "+4915100000002");
        driver.tap("continueLabel");
        LoginSteps.waitFor(driver, "pinCodeEditText");
        String code = server.smsCode("+4915100000002");
        driver.type("pinCodeEditText", code.equals("111111") ? "222222" : "111111");
        assertTrue(LoginSteps.waitFor(driver, "code invalid"));
        assertTrue(driver.screenText(), driver.screenText().contains("field [pinCodeEditText]: \"\""));
        driver.type("pinCodeEditText", code);
        assertTrue(LoginSteps.waitWhile(driver, "pinCodeEditText"));
    }

    @Test // a malformed number is refused by the server and marked on the field
    public void malformedPhoneNumberIsMarkedInvalid() throws Exception {
        ScreenDriver driver = start(LoginSteps.startApp());
        driver.type("phoneNumberLabel", "12345");
        driver.tap("continueLabel");
        assertTrue(LoginSteps.waitFor(driver, "invalid_phone_number"));
        assertTrue(driver.screenText().contains("phoneNumberLabel"));
    }

    @Test // the phone turned while the number is being sent: the restored field is no input, and the PIN screen comes
    public void phoneTurnedWhileTheNumberIsSent() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ScreenDriver driver = start(controller.get());
        driver.type("phoneNumberLabel", "+4915100000006");
        driver.tap("continueLabel");
        driver = start(controller.recreate().get());
        assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "pinCodeEditText"));
    }

    @Test
    public void registrationCompletesTheProfile() throws Exception {
        ScreenDriver driver = start(LoginSteps.startApp());
        LoginSteps.logIn(driver, server, "+4915100000003");
        // The provider offers the newsletter and the e-mail receipts: the user takes the receipts.
        assertTrue(driver.screenText(), driver.screenText().contains("newsletterText") && driver.toggle("registration_receipts"));
        LoginSteps.register(driver, "Ada", "Lovelace", "ada@example.org");
        assertTrue(LoginSteps.waitWhile(driver, "minimumAgeHint"));
        Map<String, Object> user = user("+4915100000003");
        assertEquals(true, user.get("registered"));
        assertEquals("Ada", user.get("first_name"));
        assertEquals("Lovelace", user.get("last_name"));
        assertEquals(true, user.get("current_terms_accepted"));
        assertEquals(true, ((Map<?, ?>) user.get("email")).get("receipt"));
        assertEquals(false, ((Map<?, ?>) user.get("email")).get("newsletter"));
        // The onboarding introduction comes next.
        assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "onboardingContinue"));
    }

    @Test // a user who has seen the onboarding decides on tracking; the choice reaches the server
    public void trackingPrimerSavesTheChoice() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.dormeria", Context.MODE_PRIVATE).edit().putBoolean("didShowOnboarding", true).commit();
        ScreenDriver driver = start(LoginSteps.startApp());
        LoginSteps.logIn(driver, server, "+4915100000005");
        LoginSteps.register(driver, "Ada", "Lovelace", "ada@example.org");
        assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "privacy_policy_link"));
        driver.tap("cancelButton"); // the secondary button allows tracking (PrimerViewModel.startPrimer)
        assertTrue(driver.screenText(), LoginSteps.waitWhile(driver, "privacy_policy_link"));
        assertEquals(true, user("+4915100000005").get("analytics_tracking"));
    }
}
