package app.jobs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.startup.LoginSteps;
import app.startup.ScreenDriver;

import static app.jobs.JobScreens.assertShows;
import static app.jobs.JobScreens.server;
import static org.junit.Assert.assertTrue;

/** Jobs D1-D7 (the booked ride: tracking, vehicle, passengers, cancelling, rating, tipping) through MainActivity against the stub server. */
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

    @Test // D1: the app opens on the current ride and follows it as the server moves it on
    public void d1TrackTheCurrentRide() throws Exception {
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
    }

    @Test // D2: the vehicle's details, and a call from the driver requested
    public void d2VehicleDetailsAndCallFromTheDriver() throws Exception {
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

    @Test // D3: the passengers of the booked ride open from the ride screen
    public void d3PassengersOfTheBookedRide() throws Exception {
        String ride = bookedRide(JobScreens.loggedIn());
        server.advanceRide(ride);
        ScreenDriver driver = reopenOnRide();
        assertTrue(LoginSteps.waitFor(driver, "editPassengersButton") && driver.tap("editPassengersButton"));
        // The passenger options of the ride (its list, the add button).
        assertShows(driver, "passengerOptionsTitle");
        assertShows(driver, "addButton");
    }

    /** A ride the logged-in user booked (through the server's own ride and booking logic). */
    private static String bookedRide(ScreenDriver loggedIn) {
        String userId = (String) JobScreens.user().get("id");
        return server.bookRide(userId, "station-1", "station-3", List.of(Map.of("type", "adult")));
    }

    /** The app opened again: its start detects the current ride (the location primer declined); the map handed to the ride screen. */
    private static ScreenDriver reopenOnRide() throws Exception {
        ScreenDriver driver = JobScreens.reopen();
        for (int i = 0; i < 3 && LoginSteps.waitFor(driver, "negativeButton", "pickupGroup"); i++) {
            if (!driver.tap("negativeButton")) break;
        }
        MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView());
        driver.settle();
        return driver;
    }
}
