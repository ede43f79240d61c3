package app.jobs;

import android.content.Intent;
import android.net.Uri;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.time.Instant;
import java.util.List;
import java.util.Map;

import app.menu.MenuSection;
import app.startup.LoginSteps;
import app.startup.ScreenDriver;

import static app.jobs.JobScreens.assertShows;
import static app.jobs.JobScreens.openFromDrawer;
import static app.jobs.JobScreens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A booked ride's details and receipt, and outstanding failed payments, through MainActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class BookedRidesJobsTest {

    @BeforeClass
    public static void startServer() {
        JobScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test // a past ride's receipt opens in the browser with its price; the ride's status screen opens its details (booking code, price, passengers)
    public void pastRideShowsItsReceiptAndDetails() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        String ride = pastRide();
        openFromDrawer(driver, MenuSection.BOOKED_RIDES, "menu_booked_rides");
        driver.tap("Past");
        assertShows(driver, "Alexanderplatz");
        assertTrue(JobScreens.tapUnlabelled(0)); // the ride's "more"
        driver.settle();
        assertTrue(driver.tap("receipt_type_ride"));
        Intent browser = shadowOf(JobScreens.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        try (InputStream page = new URL(browser.getDataString()).openStream()) {
            String receipt = new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(receipt, receipt.contains("Ride " + ride) && receipt.contains("6.98 EUR"));
        }
        driver.settle();
        assertTrue(driver.tap("Alexanderplatz")); // the ride's row: its status screen
        driver.settle();
        // The status screen builds its buttons once the map is there (MapStandIn); its first button is "details".
        MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView());
        driver.settle();
        assertTrue(driver.tap("rideDetailsTitle"));
        String code = (String) ((Map<?, ?>) server.getRides().get(ride).get("booking")).get("verification_code");
        assertShows(driver, "rideDetailsTitle", "bookingCodeLabel " + code, "€6.98", "passengerCountLabel 1");
    }

    @Test // at a fresh start the primer tells the outstanding amount; it leads to the failed payments, and paying there settles the ride on the server
    public void failedPaymentIsPaidFromTheStartUpPrimer() throws Exception {
        JobScreens.loggedIn();
        server.addedCard(user(), "pm_card_visa4242");
        String ride = pastRide();
        server.declineRidePayment(ride);
        server.setPaymentsAccepted(true);
        ScreenDriver driver = freshStart();
        assertShows(driver, "€6.98"); // the primer's title
        assertTrue(driver.tap("Failed payments"));
        assertShows(driver, "Failed payments", "ridesCount 1", "payAmount €6.98", "payBy Card •••• 4242");
        assertTrue(driver.tap("payAmount €6.98"));
        assertShows(driver, "payment_successful");
        assertEquals(false, server.getRides().get(ride).get("payment_failed"));
    }

    @Test // a payment-recovery link opens the primer; a declined payment is told, the ride stays failed and can be paid again
    public void declinedPaymentIsToldAndStaysOutstanding() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        server.addedCard(user(), "pm_card_visa4242");
        String ride = pastRide();
        server.declineRidePayment(ride);
        server.setPaymentsAccepted(false);
        String host = Uri.parse(server.getBaseUrl()).getEncodedAuthority();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(JobScreens.activity, new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + host + "/payment_recovery")));
        assertShows(driver, "€6.98");
        assertTrue(driver.tap("Failed payments"));
        assertTrue(driver.screenText(), LoginSteps.waitFor(driver, "payAmount €6.98") && driver.tap("payAmount €6.98"));
        assertShows(driver, "error_generic");
        assertShows(driver, "payAmount €6.98");
        assertEquals(true, server.getRides().get(ride).get("payment_failed"));
    }

    /**
     * The app started anew (a new process) and opened: the program's process-wide state as at its start, i.e. the
     * failed-payment primer not decided yet (workflow.FlagStore off, through its own setter) and no bootstrap fetched
     * yet (the bootstrap repository's cache empty; the program itself empties it only on logout, so here by reflection).
     */
    private static ScreenDriver freshStart() throws Exception {
        workflow.FlagStore.setEnabled(false);
        Object repository = app.bootstrap.BootstrapProvider.get().getBootstrapRepository();
        java.lang.reflect.Field cache = repository.getClass().getDeclaredField("bootstrapCache");
        cache.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicReference<?>) cache.get(repository)).set(null);
        return JobScreens.reopen();
    }

    private static String user() {
        return (String) JobScreens.user().get("id");
    }

    /** A ride of the logged-in user from Alexanderplatz to Hauptbahnhof, picked up an hour ago and dropped off. */
    @SuppressWarnings("unchecked")
    private static String pastRide() {
        String ride = server.bookRide(user(), "station-1", "station-2", List.of(Map.of("type", "adult")));
        ((Map<String, Object>) server.getRides().get(ride).get("origin")).put("time", Instant.now().minusSeconds(3600).toString());
        for (int i = 0; i < 3; i++) server.advanceRide(ride);
        return ride;
    }
}
