/*
 * Runs account-related journeys end to end. Each test drives MainActivity through a ScreenDriver,
 * then checks both what the screen shows and what the server recorded. One server is started for
 * the whole class and shared by all its tests, so users and their records pile up from test to
 * test. The Logger's static sink is reset before each test. Most tests begin with account(), which
 * logs a new user in and opens the Account screen; one test exercises SharedFlowEventQueue
 * directly on two threads.
 */
package app.jobs;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.menu.MenuSection;
import app.startup.LoginSteps;
import app.startup.ScreenDriver;

import static app.jobs.JobScreens.assertServer;
import static app.jobs.JobScreens.assertShows;
import static app.jobs.JobScreens.openFromDrawer;
import static app.jobs.JobScreens.server;
import static app.jobs.JobScreens.user;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account, privacy, ride updates, referrals and the concessionary fare through MainActivity's drawer against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Static, so the server starts once for every test in the class rather than once per test.
     */
    @BeforeClass
    public static void startServer() {
        JobScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each test starts the application anew in one process: the process-wide Logger's Sentry sink is let go first (see PaymentJobsTest). */
    @Before
    public void freshProcessLogger() throws Exception {
        // Looked up by name through reflection: renaming the field in Logger makes this throw
        // NoSuchFieldException and fails every test.
        java.lang.reflect.Field sink = app.logging.Logger.class.getDeclaredField("sink");
        sink.setAccessible(true);
        // The instance argument is null, so this works only while the field is static; the value
        // stored is null as well.
        sink.set(null, null);
    }

    /** A new user (Ada Lovelace, ada@example.org) logs in and opens "Account" from the drawer. */
    private static ScreenDriver account() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        openFromDrawer(driver, MenuSection.ACCOUNT, "menu_account");
        // Waiting for the user's e-mail makes sure the Account screen has loaded before any test
        // taps on it.
        assertShows(driver, "ada@example.org");
        return driver;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> email() {
        // The user's e-mail settings are a nested map inside the server's user record.
        return (Map<String, Object>) user().get("email");
    }

    @Test
    public void accountShowsNameCustomerIdPhoneAndUnconfirmedEmail() throws Exception {
        ScreenDriver driver = account();
        // The customer id is read back from the server's record, so the check holds whatever id
        // the server assigned.
        assertShows(driver, "Ada Lovelace customerIdLabel " + user().get("unique_customer_id"));
        assertShows(driver, JobScreens.phone, "ada@example.org confirmEmailAddress");
    }

    @Test
    public void editedNameShowsOnTheAccountScreen() throws Exception {
        ScreenDriver driver = account();
        driver.tap("Ada Lovelace");
        driver.settle();
        // The screen text is the failure message, so if the field can't be found the failure shows
        // what was on screen.
        assertTrue(driver.screenText(), driver.type("Ada", "Grace"));
        driver.settle();
        driver.tap("save");
        assertShows(driver, "Grace Lovelace customerIdLabel");
        // The screen alone is not enough: the server's record must hold the new first name too.
        assertEquals("Grace", user().get("first_name"));
    }

    @Test // a space typed after the first name stays in the field, so a two-part name can be typed on
    public void editedNameKeepsATypedSpace() throws Exception {
        ScreenDriver driver = account();
        driver.tap("Ada Lovelace");
        driver.settle();
        assertTrue(driver.screenText(), driver.type("Ada", "Mary "));
        driver.settle();
        assertShows(driver, "field: \"Mary \"");
    }

    @Test
    public void editedEmailReachesTheServer() throws Exception {
        ScreenDriver driver = account();
        driver.tap("ada@example.org");
        driver.settle();
        assertTrue(driver.screenText(), driver.type("subtitle_settings_optional", "grace@example.org"));
        // secondaryButton sends the edit; the server's email_address must then hold the new
        // address.
        driver.tap("secondaryButton");
        assertShows(driver, "grace@example.org");
        assertEquals("grace@example.org", email().get("email_address"));
    }

    @Test // the new number, confirmed with the SMS code sent to it
    public void phoneNumberChangesWithTheSmsCode() throws Exception {
        ScreenDriver driver = account();
        driver.tap(JobScreens.phone);
        driver.settle();
        // The new number keeps the test user's last three digits and replaces the rest with a
        // fixed prefix.
        String phone = "+4915198765" + JobScreens.phone.substring(JobScreens.phone.length() - 3);
        assertTrue(driver.screenText(), driver.type("", phone));
        driver.settle();
        driver.tap("update");
        // The change goes through only once the PIN field appears and the SMS code sent to the new
        // number is typed in.
        assertTrue(LoginSteps.waitFor(driver, "pinCodeEditText"));
        // me is read before the code is typed and checked afterwards, so the last assertion relies
        // on user() returning the server's live record rather than a copy.
        Map<String, Object> me = user();
        driver.type("pinCodeEditText", server.smsCode(phone));
        // The PIN screen took the number screen's place: the account screen comes back with the new number.
        assertShows(driver, "manageAccountTitle", phone);
        assertEquals(phone, me.get("phone_number"));
    }

    @Test
    public void deletedAccountIsGoneAndTheUserLoggedOut() throws Exception {
        ScreenDriver driver = account();
        // The id is read before deleting, because the check afterwards is that the server no
        // longer holds it.
        String id = (String) user().get("id");
        driver.tap("deleteAccount");
        driver.settle();
        driver.tap("commonDelete");
        // Landing on the phone number entry shows that the user was logged out.
        assertShows(driver, "phoneNumberLabel");
        assertFalse(server.getUsers().containsKey(id));
    }

    @Test // the screens' one-at-a-time messages (the account screen's error): two sent at once from two threads both arrive
    public void messagesSentAtOnceAreBothShown() throws Exception {
        java.util.concurrent.ExecutorService threads = java.util.concurrent.Executors.newFixedThreadPool(2);
        for (int i = 0; i < 500; i++) {
            app.flow.SharedFlowEventQueue<String> queue = new app.flow.SharedFlowEventQueue<>();
            // Both senders wait at this barrier so that the two emits start together; 500 runs
            // raise the odds of hitting a race.
            java.util.concurrent.CyclicBarrier together = new java.util.concurrent.CyclicBarrier(2);
            List<java.util.concurrent.Future<Object>> sent = new java.util.ArrayList<>();
            for (String message : new String[] {"first", "second"}) {
                sent.add(threads.submit(() -> { together.await(); return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> queue.emit(message, c)); }));
            }
            // get waits for each send to finish and rethrows anything the send threw.
            for (java.util.concurrent.Future<Object> f : sent) {
                f.get();
            }
            java.util.Set<String> shown = new java.util.HashSet<>();
            for (int k = 0; k < 2; k++) {
                // Each read waits at most 1000 ms for the queue's next message and yields null if
                // none comes.
                event.ValueFetcher<String> message = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(1000, (s, c2) -> kotlinx.coroutines.flow.FlowKt.first(queue.observe(), c2), c));
                // The failure message gives the run number and what had already been read.
                assertTrue("run " + i + ": " + shown, message != null);
                shown.add(message.getValue());
                // fetch is called on each message before the next read. The set must end up with
                // both texts, so the second read has to yield the other one.
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> message.fetch(c));
            }
            assertEquals(java.util.Set.of("first", "second"), shown);
        }
        threads.shutdown();
    }

    @Test // e-mail receipts, newsletter and tracking, each saved as the user switches it
    public void privacySwitchesReachTheServer() throws Exception {
        ScreenDriver driver = account();
        driver.tap("permissionPageTitle");
        assertShows(driver, "privacyScreenTitle");
        // Each switch is tapped once and the screen settled before the next tap.
        for (String toggle : new String[] {"privacy_receipts_title", "privacy_newsletter_title", "privacy_tracking_title"}) {
            driver.tap(toggle);
            driver.settle();
        }
        // Each check reads the server's record again through a supplier, rather than using a value
        // taken at this point.
        assertServer(driver, true, () -> email().get("receipt"));
        assertServer(driver, true, () -> email().get("newsletter"));
        assertServer(driver, true, () -> user().get("analytics_tracking"));
    }

    @Test
    public void rideUpdatesBySmsReachTheServer() throws Exception {
        ScreenDriver driver = account();
        driver.tap("permissionPageTitle");
        assertShows(driver, "privacyScreenTitle");
        driver.tap("ride_updates_title");
        assertShows(driver, "channelSmsLabel");
        assertTrue(driver.screenText(), driver.toggle("channelSmsLabel"));
        // The saved channels must be exactly sms then email; List equality also compares order.
        assertServer(driver, List.of("sms", "email"), () -> server.notificationChannels((String) user().get("id"), "ride_notifications"));
        assertShows(driver, "channelSmsLabel\n[On]");
    }

    @Test // a user with a code shares it (no share-app button); a refused code is marked on the field; a friend's code is redeemed; back from the referral prompt
    public void referralCodeIsRefusedThenRedeemed() throws Exception {
        // The suffix grows with the number of users already on the shared server. With 5 users it
        // is 105, so each run gets a friend number not registered before.
        String friend = "+4915133333" + (100 + server.getUsers().size());
        server.registeredUser(friend, "Ann", "Lee", "ann@example.com");
        ScreenDriver driver = JobScreens.loggedIn();
        openFromDrawer(driver, MenuSection.REFERRALS, "menu_referrals");
        assertShows(driver, "Invite friends", (String) user().get("referral_code"));
        // A user who already has a code gets no share-app button.
        assertFalse(driver.screenText(), driver.screenText().contains("shareAppTitle"));
        assertTrue(driver.tap("Share"));
        // The started activity is a chooser. The share itself is its EXTRA_INTENT, and that text
        // must carry the user's code.
        Intent share = shadowOf(JobScreens.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains((String) user().get("referral_code")));
        driver.type("redeemEditText", "NOPE");
        driver.tap("redeemButton");
        assertShows(driver, "address_edit_unavailable");
        // A refused code must leave referring_user_set as false on the server; a missing value
        // would fail this check too.
        assertEquals(false, user().get("referring_user_set"));
        // The friend's real code, read from the server, must be accepted.
        driver.type("redeemEditText", (String) user(friend).get("referral_code"));
        driver.tap("redeemButton");
        assertServer(driver, true, () -> user().get("referring_user_set"));
        // The referral prompt (once a second passenger joins a new booking): back returns to the passengers.
        ((ComponentActivity) JobScreens.activity).getOnBackPressedDispatcher().onBackPressed();
        driver.settle();
        // deliver must report at least one delivery before the booking sheet is used.
        assertTrue(MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView()) > 0);
        JobScreens.shuttle(driver);
        driver.tap("nowButton");
        driver.settle();
        searchAndPick(driver, "Alex", "Alexanderplatz Alexanderplatz");
        driver.tap("selectionButton");
        driver.settle();
        searchAndPick(driver, "Rathaus", "Rotes Rathaus Rathausstraße 15, 10178 Berlin");
        // Adds a second adult passenger and confirms. Each tap must succeed, or the failure shows
        // the screen text.
        for (String tap : new String[] {"selectionButton", "passengerTextView", "addButton", "pagerRightDescription Adult", "positiveButton"}) {
            assertTrue(driver.screenText(), driver.tap(tap));
            driver.settle();
        }
        assertShows(driver, "Invite friends");
        ((ComponentActivity) JobScreens.activity).getOnBackPressedDispatcher().onBackPressed();
        driver.settle();
        // Back from the prompt lands on the passenger options, not on the main screen.
        assertShows(driver, "passengerOptionsTitle");
    }

    /** From the booking sheet's location field: searches and picks a result (the main screen's map view is then new). */
    private static void searchAndPick(ScreenDriver driver, String query, String result) throws Exception {
        assertTrue(driver.screenText(), driver.tap("locationTitle"));
        driver.settle();
        // The empty label picks the field for the query. The result must be shown before it is
        // tapped.
        assertTrue(driver.type("", query));
        assertShows(driver, result);
        assertTrue(driver.tap(result));
        driver.settle();
        // Its return value is not checked here, unlike the call in the referral test.
        MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView());
        driver.settle();
    }

    @Test // the request is an e-mail to the provider's support address
    public void concessionaryFareDraftsAnEmailToSupport() throws Exception {
        ScreenDriver driver = account();
        driver.tap("applyForConcessionFare");
        assertShows(driver, "Concessionary fare", "Apply now");
        driver.tap("Apply now");
        // The first started activity is the chooser. The draft inside it must be addressed to the
        // single support address and no other.
        Intent chooser = shadowOf(JobScreens.activity).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {"support@localhost"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
