package app.jobs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import app.menu.MenuSection;
import app.startup.LoginSteps;
import app.startup.ScreenDriver;

import static app.jobs.JobScreens.assertShows;
import static app.jobs.JobScreens.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The booked ride (tracking, vehicle, passengers, cancelling, rating, tipping) through MainActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class RideJobsTest {
    @BeforeClass
    public static void startServer() {
        JobScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test // the app opens on the current ride and follows it as the server moves it on
    public void trackTheCurrentRide() throws Exception {
        String ride = bookedRide(JobScreens.loggedIn());
        server.advanceRide(ride);
        ScreenDriver driver = reopenOnRide();
        // The driver is on the way: vehicle and drop-off shown.
        assertShows(driver, "B-DR");
        assertShows(driver, "Potsdamer Platz");
        server.advanceRide(ride);
        // Picked up: the change reaches the app (Realtime Database notice, then the ride fetched).
        assertShows(driver, "statusEnRouteWithCharge");
        assertShows(driver, "Alexanderplatz");
        // The arrival is told in the minutes left until the server's planned drop-off.
        Instant dropoff = Instant.parse((String) ((Map<?, ?>) server.getRides().get(ride).get("dropoff")).get("time"));
        assertTrue(driver.screenText(), LoginSteps.waitUntil(driver, () -> driver.screenText().contains("statusEnRouteWithCharge\ntext: " + java.time.Duration.between(Instant.now(), dropoff).toMinutes() + "\n")));
    }

    @Test // the vehicle on its way stands on the ride screen's map at its position (the server sends heading 0)
    public void vehicleShownOnTheRideMap() throws Exception {
        String ride = bookedRide(JobScreens.loggedIn());
        server.advanceRide(ride);
        ScreenDriver driver = reopenOnRide();
        assertShows(driver, "B-DR");
        Map<?, ?> origin = (Map<?, ?>) server.getRides().get(ride).get("origin");
        String vehicle = String.format(java.util.Locale.ROOT, "(no title) at %.5f, %.5f", ((Number) origin.get("lat")).doubleValue() + 0.0045, ((Number) origin.get("lng")).doubleValue());
        assertTrue(MapStandIn.shownMap(JobScreens.activity.getWindow().getDecorView()), LoginSteps.waitUntil(driver, () -> MapStandIn.shownMap(JobScreens.activity.getWindow().getDecorView()).contains(vehicle)));
    }

    @Test // reopened before a driver accepts, the booked ride is offered again with the retry hint: booking it again stands (no error), cancel offered; then it is tracked from its planned pickup
    public void bookedRideNotYetAcceptedAfterAStart() throws Exception {
        String ride = bookedRide(JobScreens.bookingSheet()); // booked once a product is picked, as the map books
        ScreenDriver driver = reopenOnRide();
        assertShows(driver, "Book ride\ntext: booking_retry_hint");
        assertTrue(driver.tap("Book ride"));
        assertShows(driver, "Book ride\nbutton: cancel\ntext: booking_retry_hint");
        server.advanceRide(ride);
        assertShows(driver, "pickupGroup");
        MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView());
        assertShows(driver, "pickupGroup]:\n  text: Alexanderplatz");
    }

    @Test // the vehicle's details, and a call from the driver requested
    public void vehicleDetailsAndCallFromTheDriver() throws Exception {
        String ride = bookedRide(JobScreens.loggedIn());
        server.advanceRide(ride);
        ScreenDriver driver = reopenOnRide();
        assertTrue(LoginSteps.waitFor(driver, "shuttleGroup") && driver.tap("shuttleGroup"));
        assertShows(driver, "license_plate_description");
        assertShows(driver, "Volkswagen ID. Buzz");
        assertTrue(driver.tap("callDriverDescription"));
        driver.settle();
        assertTrue(driver.tap("callDriverDialogConfirm"));
        assertShows(driver, "phoneCallRequestedMessage");
    }

    @Test // the passengers of the booked ride open from the ride screen
    public void passengersOfTheBookedRide() throws Exception {
        String ride = bookedRide(JobScreens.loggedIn());
        server.advanceRide(ride);
        ScreenDriver driver = reopenOnRide();
        assertTrue(LoginSteps.waitFor(driver, "Edit passengers") && driver.tap("Edit passengers"));
        // The passenger options of the ride (its list, the add button).
        assertShows(driver, "passengerOptionsTitle");
        assertShows(driver, "Add passenger");
    }

    @Test // a ride whose driver is on the way is cancelled from the booked rides, for its fee and with a reason
    public void cancelTheRideForItsFeeWithAReason() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        String ride = bookedRide(driver, Instant.now().plusSeconds(1800));
        server.advanceRide(ride);
        JobScreens.openFromDrawer(driver, MenuSection.BOOKED_RIDES, "menu_booked_rides");
        assertShows(driver, "Potsdamer Platz");
        assertTrue(JobScreens.tapUnlabelled(0)); // the ride's "more"
        driver.settle();
        assertTrue(driver.tap("cancel_ride"));
        // The server asks a fee once a driver is on the way: its cancellation voucher (5.00) is shown and named on the button.
        assertShows(driver, "cancellationFees €5.00");
        assertShows(driver, "rideMessageWithAmount €5.00");
        pickReason(driver, "The vehicle is too late");
        assertTrue(driver.tap("cancelButton"));
        JobScreens.assertServer(driver, "cancelled", () -> server.getRides().get(ride).get("state"));
        assertEquals("too_late", server.getRides().get(ride).get("passenger_cancellation_reason"));
    }

    @Test // the ride screen offers cancelling through its details button (the ride details' cancel button), for the fee
    public void cancelFromTheRideStatusScreen() throws Exception {
        String ride = bookedRide(JobScreens.loggedIn());
        server.advanceRide(ride);
        ScreenDriver driver = reopenOnRide();
        assertTrue(LoginSteps.waitFor(driver, "rideDetailsTitle") && driver.tap("rideDetailsTitle"));
        assertTrue(LoginSteps.waitFor(driver, "cancelRideButtonLabel") && driver.tap("cancelRideButtonLabel"));
        assertShows(driver, "rideMessageWithAmount €5.00");
        pickReason(driver, "The vehicle is too late");
        assertTrue(driver.tap("cancelButton"));
        JobScreens.assertServer(driver, "cancelled", () -> server.getRides().get(ride).get("state"));
        assertEquals("too_late", server.getRides().get(ride).get("passenger_cancellation_reason"));
    }

    @Test // a ride series is cancelled from its detail screen: every ride of it
    public void cancelTheRideSeries() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        String ride = bookedRide(driver, Instant.now().plusSeconds(24 * 3600));
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Europe/Berlin")); // the product's zone
        String series = server.repeatedRide((String) JobScreens.user().get("id"), ride, List.of(today.plusDays(2).toString(), today.plusDays(3).toString()));
        JobScreens.openFromDrawer(driver, MenuSection.BOOKED_RIDES, "menu_booked_rides");
        assertTrue(LoginSteps.waitFor(driver, "rideSeriesCount") && driver.tap("rideSeriesCount"));
        assertShows(driver, "ride_series_detail_title");
        assertTrue(driver.tap("confirm"));
        assertShows(driver, "rideSeriesMessage");
        assertTrue(driver.tap("cancelButton"));
        JobScreens.assertServer(driver, List.of("cancelled", "cancelled", "cancelled"), () -> server.getRides().values().stream().filter(r -> series.equals(r.get("ride_series_id"))).map(r -> r.get("state")).collect(java.util.stream.Collectors.toList()));
        // Back on the booked rides: the cancelled series is no longer listed.
        assertShows(driver, "booking_list_empty");
    }

    @Test // a ride of the series whose express booking the server confirmed shows as booked and opens
    public void confirmedRideOfTheSeriesShowsAsBooked() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        String ride = bookedRide(driver, Instant.now().plusSeconds(24 * 3600));
        String series = server.repeatedRide((String) JobScreens.user().get("id"), ride, List.of(java.time.LocalDate.now().plusDays(2).toString()));
        Map<String, Object> seriesRecord = server.getRideSeries().get(series);
        seriesRecord.put("results", List.of(Map.of("ride_id", ((List<?>) seriesRecord.get("ride_ids")).get(1), "has_express_details", true, "confirmation_accepted", true, "confirmation_sent", true)));
        JobScreens.openFromDrawer(driver, MenuSection.BOOKED_RIDES, "menu_booked_rides");
        assertTrue(LoginSteps.waitFor(driver, "rideSeriesCount") && driver.tap("rideSeriesCount"));
        assertShows(driver, "overview_booked_label\n"); // a row that opens (not disabled)
    }

    @Test // after the drop-off the ride screen's done button opens the rating; the stars given reach the server
    public void rateTheRide() throws Exception {
        String ride = bookedRide(JobScreens.loggedIn());
        server.advanceRide(ride);
        ScreenDriver driver = reopenOnRide();
        server.advanceRide(ride);
        driver.settle();
        server.advanceRide(ride);
        assertShows(driver, "statusRateable");
        assertTrue(driver.tap("secondButton")); // the footer's done button ("Done")
        // The product's three rating criteria, each with its stars.
        assertShows(driver, "rideRatingLabel");
        assertShows(driver, "vehicleCleanlinessRatingLabel");
        assertTrue(driver.rate("rideRatingLabel", 3) && driver.rate("driverRatingLabel", 4) && driver.rate("vehicleCleanlinessRatingLabel", 3));
        assertTrue(driver.type("commentTextInput", "Friendly driver"));
        driver.settle();
        assertTrue(driver.tap("submitButton"));
        assertShows(driver, "statusRating");
        Map<?, ?> rating = (Map<?, ?>) server.getRides().get(ride).get("rating");
        assertEquals(List.of(3, 4, 3), List.of(((Number) rating.get("ride_rating")).intValue(), ((Number) rating.get("driver_rating")).intValue(),
                ((Number) rating.get("vehicle_cleanliness_rating")).intValue()));
        assertEquals("Friendly driver", rating.get("comment"));
    }

    @Test // after the drop-off the ride screen offers a tip; the chosen fixed tip is paid with the user's card
    public void tipTheDriver() throws Exception {
        String ride = bookedRide(JobScreens.loggedIn());
        ScreenDriver driver = tippingDialog(ride);
        assertTrue(driver.tap("€2.00"));
        driver.settle();
        assertTrue(driver.tap("tipAmountLabel €2.00"));
        assertShows(driver, "tipSentMessage");
        assertEquals(Map.of("amount", 200, "currency", "EUR"), ((Map<?, ?>) server.getRides().get(ride).get("tip")).get("amount_object"));
    }

    @Test // an own tip under the product's minimum (1.00) is refused with the minimum named; an own 3.00 is paid
    public void ownTipUnderTheMinimumIsRefused() throws Exception {
        String ride = bookedRide(JobScreens.loggedIn());
        ScreenDriver driver = tippingDialog(ride);
        assertTrue(driver.type("input", "50"));
        assertShows(driver, "customTipLabel €1.00");
        assertShows(driver, "tipAmountLabel €0.50 (disabled)");
        assertTrue(driver.type("input", "300"));
        assertShows(driver, "tipAmountLabel €3.00");
        assertTrue(driver.tap("tipAmountLabel €3.00"));
        assertShows(driver, "tipSentMessage");
        assertEquals(Map.of("amount", 300, "currency", "EUR"), ((Map<?, ?>) server.getRides().get(ride).get("tip")).get("amount_object"));
    }

    /** The user's ride dropped off, paid with the user's card: the ride screen opens the tipping dialog, which offers the card. */
    private static ScreenDriver tippingDialog(String ride) throws Exception {
        server.addedCard((String) JobScreens.user().get("id"), "pm_card_visa4242");
        server.setPaymentsAccepted(true);
        server.advanceRide(ride);
        ScreenDriver driver = reopenOnRide();
        // Each move of the ride once the screen shows the one before (driver on the way, then picked up).
        assertShows(driver, "B-DR");
        server.advanceRide(ride);
        assertShows(driver, "statusEnRouteWithCharge");
        server.advanceRide(ride);
        assertShows(driver, "Card •••• 4242");
        return driver;
    }

    /** Opens the cancel screen's reason drop-down and taps the reason's row. */
    private static void pickReason(ScreenDriver driver, String reason) {
        assertTrue(driver.tap("Show dropdown menu"));
        driver.settle();
        assertTrue(driver.tap(reason));
    }

    /** A ride the logged-in user booked, picked up at the given time (the booked rides list heads it with that time). */
    @SuppressWarnings("unchecked")
    private static String bookedRide(ScreenDriver loggedIn, Instant pickup) {
        String ride = bookedRide(loggedIn);
        ((Map<String, Object>) server.getRides().get(ride).get("origin")).put("time", pickup.toString());
        return ride;
    }

    /** A ride the logged-in user booked (through the server's own ride and booking logic). */
    private static String bookedRide(ScreenDriver loggedIn) {
        String userId = (String) JobScreens.user().get("id");
        return server.bookRide(userId, "station-1", "station-3", List.of(Map.of("type", "adult")));
    }

    /** The app opened again: its start detects the current ride (the location primer declined); the map handed to the ride screen. */
    private static ScreenDriver reopenOnRide() throws Exception {
        ScreenDriver driver = JobScreens.reopen();
        for (int i = 0; i < 3 && LoginSteps.waitFor(driver, "negativeButton", "pickupGroup", "Book ride"); i++) {
            if (!driver.tap("negativeButton")) break;
        }
        MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView());
        driver.settle();
        driver.tap("cancelDialogPositive"); // the ticket prompt a ride without tickets shows once, where it shows: answered
        driver.settle();
        return driver;
    }
}
