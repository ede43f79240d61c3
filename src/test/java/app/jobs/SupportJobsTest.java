package app.jobs;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import com.dormeria.lib.fcm.service.FcmMessagingService;
import com.dormeria.ui.screens.main.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import app.menu.MenuSection;
import app.startup.LoginSteps;
import app.startup.ScreenDriver;
import app.startup.SystemSteps;
import app.resources3.ResourceIds;
import marketing3.MarketingMessage;

import static app.jobs.JobScreens.assertShows;
import static app.jobs.JobScreens.openFromDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Support, legal, message center, notices, environment, push and links through MainActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {
    @BeforeClass
    public static void startServer() {
        JobScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobScreens.server.stop();
    }

    @Test // the client's contact channels (the server's hotline and SMS numbers) are listed; the hotline opens the dialer with its number, SMS the SMS app
    public void supportListsTheContactChannels() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        openFromDrawer(driver, MenuSection.SUPPORT, "menu_support");
        assertShows(driver, "qaOptionLabel", "mailOptionLabel", "hotlineOptionLabel", "smsOptionLabel");
        assertTrue(driver.tap("hotlineOptionLabel"));
        Intent dial = shadowOf(JobScreens.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + JobScreens.server.getClientInfo().get("phone_number"), dial.getDataString());
        assertTrue(driver.tap("smsOptionLabel"));
        assertEquals(Uri.fromParts("sms", (String) JobScreens.server.getClientInfo().get("sms_support_number"), null), shadowOf(JobScreens.activity).getNextStartedActivity().getData());
    }

    @Test // on a device with no dialer and no SMS app the hotline and SMS open nothing, and the support list stays
    public void contactChannelsWithoutDialerOrSmsApp() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        openFromDrawer(driver, MenuSection.SUPPORT, "menu_support");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(driver.tap("hotlineOptionLabel"));
        assertTrue(driver.tap("smsOptionLabel"));
        assertShows(driver, "hotlineOptionLabel", "smsOptionLabel");
    }

    @Test // the legal menu opens the client's terms of use
    public void legalOpensTheTermsOfUse() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        openFromDrawer(driver, MenuSection.LEGAL, "menu_legal");
        assertShows(driver, "termsOfUseTitle", "privacyPolicyTitle");
        assertTrue(driver.tap("termsOfUseTitle"));
        Intent browser = shadowOf(JobScreens.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(JobScreens.server.getBaseUrl() + "terms", browser.getDataString());
    }

    @Test // with the provider's marketing on, the drawer offers the message center; an opted-out user opts in there (no inbox feeds it in this build)
    public void messageCenterTakesTheOptIn() throws Exception {
        JobScreens.server.setMarketing(true);
        try {
            ScreenDriver driver = JobScreens.loggedIn();
            openDrawer(driver);
            assertShows(driver, "menu_message_center");
            assertTrue(driver.tap("menu_message_center"));
            ((MainActivity) JobScreens.activity).getBinding().drawerLayout.closeDrawer(GravityCompat.START, false); // the app's closing slide does not run here
            assertShows(driver, "messageCenterTitle", "optedOut");
            assertTrue(driver.tap("enableMarketing"));
            JobScreens.assertServer(driver, true, () -> JobScreens.user().get("allow_marketing"));
        } finally {
            JobScreens.server.setMarketing(false);
        }
    }

    @Test // messages join the opted-in message set, where equal ones are one (fields not yet filled are null)
    public void marketingMessagesJoinTheOptedInSet() {
        assertEquals(1, new HashSet<>(List.of(new MarketingMessage(), new MarketingMessage())).size());
    }

    @Test // without the provider's marketing the marketing SDK reports disabled and the drawer hides the message center
    public void messageCenterIsHiddenWithoutMarketing() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        String drawer = openDrawer(driver);
        assertTrue(drawer, drawer.contains("menu_support"));
        assertFalse(drawer, drawer.contains("menu_message_center"));
    }

    /** Opens the drawer (without animation) and returns the screen as text. */
    private static String openDrawer(ScreenDriver driver) {
        ((MainActivity) JobScreens.activity).getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
        driver.settle();
        return driver.screenText();
    }

    @Test // an unresolved Statuspage incident of the app's component is shown on the main screen until dismissed
    public void incidentIsShownOnTheMainScreen() throws Exception {
        String incident = JobScreens.server.reportIncident("Service disruption", "YOUR_STATUSPAGE_COMPONENT_ID", "Bookings are delayed");
        try {
            ScreenDriver driver = JobScreens.loggedIn();
            assertShows(driver, "Service disruption", "Bookings are delayed");
            assertTrue(driver.tap("dismiss"));
            driver.settle();
            assertFalse(driver.screenText(), driver.screenText().contains("Service disruption"));
        } finally {
            JobScreens.server.resolveIncident(incident);
        }
    }

    @Test // the hidden gesture on the login screen (long press, tap, long press) tells the environment and its API address
    public void loginScreenTellsTheEnvironment() throws Exception {
        Activity activity = LoginSteps.startApp();
        ScreenDriver driver = new ScreenDriver(activity);
        LoginSteps.waitFor(driver, "phoneNumberLabel");
        Thread.sleep(1200); // the first press of the gesture comes after a pause
        assertTrue(driver.longPress("environmentSwitchView") && driver.tap("environmentSwitchView") && driver.longPress("environmentSwitchView"));
        Thread.sleep(300);
        driver.settle();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(JobScreens.server.getBaseUrl()));
    }

    @Test // a tapped push message about a ride hands its data (ride_id) to MainActivity, which opens that ride
    public void pushMessageOpensTheRide() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        String userId = null;
        for (String id : JobScreens.server.getUsers().keySet()) userId = id; // the newest user
        String rideId = JobScreens.server.bookRide(userId, "station-1", "station-2", List.of(Map.of("type", "adult")));
        Intent push = new Intent(JobScreens.activity, JobScreens.activity.getClass()).putExtra("ride_id", rideId);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(JobScreens.activity, push);
        // The ride's status screen: its pick-up and drop-off rows.
        assertShows(driver, "pickupGroup", "dropoffGroup");
    }

    @Test // a push message that arrives while the app runs is shown as a notification with its text
    public void pushMessageInTheForegroundIsShown() throws Exception {
        LoginSteps.startApp();
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "Your shuttle arrives in 5 minutes");
        new FcmMessagingService().onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Your shuttle arrives in 5 minutes", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test // a promo-code link opened while logged out waits for the login and the start-up steps, then opens the promo code screen with the code filled in
    public void promoCodeLinkOpensThePromoScreen() throws Exception {
        JobScreens.server.registeredUser("+4915100000901", "Ada", "Lovelace", "ada@example.org");
        Activity activity = LoginSteps.startApp();
        ScreenDriver driver = linkWhileLoggedOut(activity, promoLink());
        LoginSteps.logIn(driver, JobScreens.server, "+4915100000901");
        passStartUpSteps(activity, driver, "promoCodesTitle");
        assertShows(driver, "promoCodesTitle");
        assertShows(driver, "field: \"SUMMER\"");
        // The app's own create-ride link (its scheme and authority) is taken by MainActivity's intent filter too.
        assertTrue(SystemSteps.takesLink(activity.getString(ResourceIds.deepLinkScheme) + "://" + activity.getString(ResourceIds.deepLinkAuthority) + "/createRide"));
    }

    @Test // a new user's link waits for the sign-up and the start-up steps
    public void promoCodeLinkWaitsForANewUsersSignUp() throws Exception {
        Activity activity = LoginSteps.startApp();
        ScreenDriver driver = linkWhileLoggedOut(activity, promoLink());
        LoginSteps.logIn(driver, JobScreens.server, "+4915100000902");
        assertShows(driver, "registration_accept_terms");
        LoginSteps.register(driver, "Ada", "Lovelace", "ada@example.org");
        assertShows(driver, "onboardingContinue");
        passStartUpSteps(activity, driver, "promoCodesTitle");
        assertShows(driver, "promoCodesTitle");
    }

    @Test // a new user's create-ride link (the app's own scheme) keeps its places through the sign-up, the start-up steps and the product pick
    @Config(shadows = GeocoderStandIn.class)
    public void createRideLinkKeepsItsPlacesForANewUser() throws Exception {
        GeocoderStandIn.street(52.5219, 13.4132, "Alexanderstraße");
        GeocoderStandIn.street(52.5251, 13.3694, "Invalidenstraße");
        Activity activity = JobScreens.activity = LoginSteps.startApp();
        ScreenDriver driver = linkWhileLoggedOut(activity, activity.getString(ResourceIds.deepLinkScheme) + "://" + activity.getString(ResourceIds.deepLinkAuthority)
                + "/createRide?origin_lat=52.5219&origin_lng=13.4132&destination_lat=52.5251&destination_lng=13.3694");
        LoginSteps.logIn(driver, JobScreens.server, "+4915100000903");
        LoginSteps.register(driver, "Ada", "Lovelace", "ada@example.org");
        passStartUpSteps(activity, driver, "productSelectionConfirm");
        MapStandIn.deliver(activity.getWindow().getDecorView());
        JobScreens.shuttle(driver);
        assertShows(driver, "Alexanderstraße 1", "Invalidenstraße 1");
    }

    private static String promoLink() {
        return "https://" + Uri.parse(JobScreens.server.getBaseUrl()).getEncodedAuthority() + "/promocodes?code=SUMMER";
    }

    /** Opens the link on the phone login; the login stays. */
    private static ScreenDriver linkWhileLoggedOut(Activity activity, String url) {
        ScreenDriver driver = new ScreenDriver(activity);
        LoginSteps.waitFor(driver, "phoneNumberLabel");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        driver.settle();
        assertTrue(driver.screenText(), driver.screenText().contains("phoneNumberLabel"));
        return driver;
    }

    /** Declines the start-up steps (onboarding's notification permission, the tracking and permission primers) until none is left. */
    private static void passStartUpSteps(Activity activity, ScreenDriver driver, String until) {
        for (int i = 0; i < 4 && LoginSteps.waitFor(driver, "onboardingContinue", "privacy_policy_link", "negativeButton", until) && !driver.screenText().contains(until); i++) {
            String screen = driver.screenText();
            driver.tap(screen.contains("onboardingContinue") ? "onboardingContinue" : screen.contains("privacy_policy_link") ? "confirmButton" : "negativeButton");
            driver.settle();
            if (screen.contains("onboardingContinue")) LoginSteps.answerPermissions(activity, false);
        }
    }
}
