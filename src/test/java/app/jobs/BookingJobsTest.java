package app.jobs;

import com.google.android.gms.maps.model.LatLng;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.startup.ScreenDriver;

import static app.jobs.JobScreens.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs B1, B4, B5 (booking a ride, its time, a ride series) on MainActivity's booking sheet against
 * the stub server. The Google map draws nothing here: MapStandIn hands the screen a map whose camera
 * a test drags (the sheet picks the place under the centre pin), GeocoderStandIn names that place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderStandIn.class)
public class BookingJobsTest {
    private static final LatLng ALEXANDERPLATZ = new LatLng(52.5219, 13.4132);
    private static final LatLng HAUPTBAHNHOF = new LatLng(52.5251, 13.3694);
    /** North of the stub server's area (latitude up to 52.65). */
    private static final LatLng OUTSIDE = new LatLng(52.7, 13.4);

    @BeforeClass
    public static void startServer() {
        JobScreens.startServer();
        GeocoderStandIn.street(ALEXANDERPLATZ.latitude, ALEXANDERPLATZ.longitude, "Alexanderstraße");
        GeocoderStandIn.street(HAUPTBAHNHOF.latitude, HAUPTBAHNHOF.longitude, "Invalidenstraße");
        GeocoderStandIn.street(OUTSIDE.latitude, OUTSIDE.longitude, "Oranienburger Chaussee");
    }

    @AfterClass
    public static void stopServer() {
        JobScreens.server.stop();
    }

    /** The main screen with its map delivered. */
    private static ScreenDriver bookingSheet() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        assertTrue("no map on:\n" + driver.screenText(), MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView()) > 0);
        driver.settle();
        return driver;
    }

    /** Drags the map to the place and confirms it as the step's location (origin, then destination). */
    private static void pick(ScreenDriver driver, LatLng place, String street) throws Exception {
        MapStandIn.drag(place);
        assertShows(driver, street);
        assertTrue(driver.screenText(), driver.screenText().contains("button: selectionButton\n") || driver.screenText().endsWith("button: selectionButton"));
        driver.tap("selectionButton");
        driver.settle();
    }

    @Test
    public void b1BookARide() throws Exception {
        ScreenDriver driver = bookingSheet();
        driver.tap("nowButton");
        driver.settle();
        pick(driver, ALEXANDERPLATZ, "Alexanderstraße 1");
        pick(driver, HAUPTBAHNHOF, "Invalidenstraße 1");
        assertShows(driver, "Alexanderstraße 1", "Invalidenstraße 1", "passengerCount 1");
        driver.tap("infoLayout"); // the options' next step: the ride is created (POST rides) with its fare
        assertShows(driver, "€6.98", "paymentMethodCash", "Book ride");
        driver.tap("Book ride");
        driver.settle();
        java.util.Map<String, Object> ride = JobScreens.server.getRides().values().iterator().next();
        assertEquals("passenger_accepted", ride.get("state"));
        assertEquals("cash", ((java.util.Map<?, ?>) ride.get("payment_method")).get("payment_method_type"));
        assertEquals("Invalidenstraße 1", ((java.util.Map<?, ?>) ride.get("destination")).get("location_name"));
    }

    @Test
    public void b1DestinationOutsideTheServiceAreaCannotBeConfirmed() throws Exception {
        ScreenDriver driver = bookingSheet();
        driver.tap("nowButton");
        driver.settle();
        pick(driver, ALEXANDERPLATZ, "Alexanderstraße 1");
        MapStandIn.drag(OUTSIDE);
        assertShows(driver, "arrivalLabel", "Oranienburger Chaussee 1", "selectionButton (disabled)");
        assertTrue(JobScreens.server.getRides().values().stream()
                .noneMatch(r -> "Oranienburger Chaussee 1".equals(((java.util.Map<?, ?>) r.get("destination")).get("location_name"))));
    }
}
