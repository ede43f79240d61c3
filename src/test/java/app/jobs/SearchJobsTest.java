package app.jobs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.startup.ScreenDriver;

import static app.jobs.JobScreens.assertShows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Search and favourites, passengers and options, and stations from the main screen against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    @BeforeClass
    public static void startServer() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        JobScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobScreens.server.stop();
    }

    /** Opens the search from the sheet's location field, searches and picks a result; the sheet then shows it (the main screen's map view is new). */
    private static void searchAndPick(ScreenDriver driver, String query, String result) throws Exception {
        assertTrue(driver.screenText(), driver.tap("locationTitle"));
        driver.settle();
        assertTrue(driver.type("", query));
        driver.settle();
        assertShows(driver, result);
        assertTrue(driver.tap(result));
        driver.settle();
        MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView());
        driver.settle();
    }

    @Test // a station (stub server's /stations) as origin, a place (Places client) as destination
    public void searchAStationAndAPlace() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        driver.tap("nowButton");
        driver.settle();
        searchAndPick(driver, "Alex", "Alexanderplatz Alexanderplatz");
        assertShows(driver, "departureLabel", "button: Alexanderplatz");
        driver.tap("selectionButton");
        driver.settle();
        searchAndPick(driver, "Rathaus", "Rotes Rathaus Rathausstraße 15, 10178 Berlin");
        assertShows(driver, "arrivalLabel", "button: Rotes Rathaus");
    }

    @Test // a search result saved as a favourite through the save dialog its favourite icon opens
    public void saveASearchResultAsFavourite() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        driver.tap("nowButton");
        driver.settle();
        assertTrue(driver.tap("locationTitle"));
        driver.settle();
        assertTrue(driver.type("", "Rathaus"));
        driver.settle();
        assertShows(driver, "Rotes Rathaus Rathausstraße 15, 10178 Berlin");
        assertTrue(driver.tap("noFavoriteIconDescription"));
        // The save dialog, its name field holding the place's title.
        assertShows(driver, "searchStateTitle", "field: \"Rotes Rathaus\"", "saveLabel");
        assertTrue(driver.tap("saveLabel"));
        assertShows(driver, "button: Rotes Rathaus Rathausstraße 15, 10178 Berlin\n  button: favoriteIconDescription");
    }

    @Test // the passengers of a new booking, from the options sheet: a child added through the passenger dialog, then removed
    public void addAPassengerToANewBooking() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        driver.tap("nowButton");
        driver.settle();
        searchAndPick(driver, "Alex", "Alexanderplatz Alexanderplatz");
        driver.tap("selectionButton");
        driver.settle();
        searchAndPick(driver, "Rathaus", "Rotes Rathaus Rathausstraße 15, 10178 Berlin");
        driver.tap("selectionButton");
        driver.settle();
        assertShows(driver, "passengerCount 1");
        assertTrue(driver.tap("passengerTextView"));
        driver.settle();
        assertTrue(driver.screenText(), driver.tap("addButton"));
        driver.settle();
        // The product's passenger types (stub bootstrap): Adult first, Child next.
        assertShows(driver, "addDialogTitle", "text: Adult");
        assertTrue(driver.tap("pagerRightDescription Adult"));
        driver.settle();
        assertShows(driver, "text: Child");
        assertTrue(driver.tap("positiveButton"));
        driver.settle();
        // Once a passenger is added, the booking goes on to the referral prompt.
        assertShows(driver, "Invite friends");
        // Closed, the passenger list: the child is removed by its row's remove icon, as a finger taps it.
        assertTrue(driver.tap("close"));
        assertShows(driver, "removeIconLabel\n  text: Child");
        assertTrue(driver.screenText(), driver.tap("removeIconLabel"));
        driver.settle();
        assertShows(driver, "text: Adult");
        assertFalse(driver.screenText(), driver.screenText().contains("Child"));
    }
}
