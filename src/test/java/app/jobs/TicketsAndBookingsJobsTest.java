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
import static app.jobs.JobScreens.openFromDrawer;
import static app.jobs.JobScreens.server;
import static app.jobs.JobScreens.tapUnlabelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tickets, booked rides, ride details, series and failed payments through MainActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class TicketsAndBookingsJobsTest {
    private static final List<Map<String, Object>> ADULT = List.of(Map.of("type", "adult"));

    @BeforeClass
    public static void startServer() {
        JobScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** My tickets from the drawer, as a user opens it (the menu button works once the map is there): the item shows because the provider offers ticketing. */
    private static void openMyTickets(ScreenDriver driver) throws Exception {
        androidx.drawerlayout.widget.DrawerLayout drawer = ((com.dormeria.ui.screens.main.MainActivity) JobScreens.activity).getBinding().drawerLayout;
        MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView());
        JobScreens.shuttle(driver);
        assertTrue(driver.tap("menuButton"));
        driver.settle();
        drawer.computeScroll(); // the drawer's slide, which Robolectric's windows do not draw, finished
        assertTrue(driver.screenText(), driver.tap("menu_my_tickets"));
        driver.settle();
        drawer.closeDrawer(androidx.core.view.GravityCompat.START, false); // its closing slide does not run here either
    }

    @Test // the shop lists the purchasable tickets to a user without a card, who adds one from its payment choice; the chosen ticket is bought with it and then held in My tickets
    public void ticketBoughtWithTheCardAddedInTheShop() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        server.setPaymentsAccepted(true);
        // Frames wait for settle() to move the clock on: a shop left on its spinner fails below instead of never settling.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        openMyTickets(driver);
        assertTrue(tapUnlabelled(0)); // the shop ("+")
        driver.settle();
        assertShows(driver, "Day ticket", "Single ticket");
        assertTrue(!driver.screenText().contains("Semester ticket")); // not purchasable
        assertTrue(driver.tap("Day ticket"));
        assertShows(driver, "paymentTypeNone"); // no method for tickets yet: the payment choice opens the payment methods
        assertTrue(driver.tap("paymentTypeNone"));
        assertTrue(driver.screenText(), LoginSteps.waitUntil(driver, () -> driver.tapRow("cardsTitle")));
        assertTrue(LoginSteps.waitUntil(driver, () -> driver.tap("addCreditCardTitle")));
        assertTrue(LoginSteps.waitUntil(driver, () -> driver.type("Card number", "4242424242424242")) && driver.type("Expiry", "12/34") && driver.type("CVC", "123") && driver.type("Postal code", "10115"));
        assertTrue(driver.tap("save"));
        assertShows(driver, "Card •••• 4242", "credit_card_list_title");
        for (int i = 0; i < 2; i++) { // back through the payment methods to the shop
            ((androidx.activity.ComponentActivity) JobScreens.activity).getOnBackPressedDispatcher().onBackPressed();
            driver.settle();
        }
        assertShows(driver, "Card •••• 4242", "€8.80", "buy_button");
        assertTrue(driver.tap("buy_button"));
        // Back in My tickets, which loads the bought ticket; the server issued it for the Day ticket product.
        assertShows(driver, "Day ticket €8.80");
        assertTrue(!driver.screenText().contains("calriVikTitle"));
        assertEquals("ticket-product-1", server.vouchersOf(user()).get(0).get("ticketing_product_id"));
    }

    @Test // a purchase the payment provider declines is told to the user in the shop, and no ticket is issued
    public void declinedPurchaseIsTold() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        server.addedCard(user(), "pm_card_visa4242");
        server.setPaymentsAccepted(false);
        openMyTickets(driver);
        assertTrue(tapUnlabelled(0));
        assertShows(driver, "Single ticket");
        assertTrue(driver.tap("Single ticket"));
        assertShows(driver, "buy_button");
        assertTrue(driver.tap("buy_button"));
        assertShows(driver, "payment declined");
        assertShows(driver, "calriVikTitle");
        assertTrue(server.vouchersOf(user()).isEmpty());
    }

    @Test // a ticket the user holds is listed in My tickets and opens with its ticket page
    public void heldTicketOpensWithItsPage() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        server.setPaymentsAccepted(true);
        String ticket = server.boughtTicket(user(), "ticket-product-2");
        openMyTickets(driver);
        assertShows(driver, "Single ticket €3.50");
        assertTrue(driver.tap("Single ticket €3.50"));
        android.webkit.WebView page = ticketPageLoaded();
        driver.settle();
        assertShows(driver, "ticketTitle");
        assertEquals(server.vouchersOf(user()).get(0).get("ticket_url"), shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/tickets/" + ticket));
    }

    @Test // a ticket in a status this app does not know yet (the server added one) still leaves My tickets listing the tickets
    public void ticketOfAnUnknownStatusKeepsMyTicketsListed() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        server.setPaymentsAccepted(true);
        server.boughtTicket(user(), "ticket-product-2");
        server.boughtTicket(user(), "ticket-product-1");
        server.vouchersOf(user()).get(1).put("status", "suspended");
        openMyTickets(driver);
        assertShows(driver, "Single ticket €3.50");
    }

    @Test // a past ride is listed and its return ride opens the booking screen the other way round
    public void pastRideOffersTheReturnRide() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        String ride = bookedRide("station-1", "station-2", Instant.now().minusSeconds(3600));
        for (int i = 0; i < 3; i++) server.advanceRide(ride);
        openFromDrawer(driver, MenuSection.BOOKED_RIDES, "menu_booked_rides");
        driver.tap("Past");
        driver.settle();
        assertShows(driver, "Alexanderplatz", "Hauptbahnhof", "€6.98");
        assertTrue(tapUnlabelled(0)); // the ride's "more"
        driver.settle();
        assertTrue(driver.tap("book_return_ride"));
        driver.settle();
        app.di4.StartData start = ((app.map.RideCreationFragment) find(app.map.RideCreationFragment.class)).getStartData();
        // From Hauptbahnhof (52.5251, 13.3694) back to Alexanderplatz (52.5219, 13.4132).
        assertTrue(String.valueOf(start), String.valueOf(start.getOrigin()).contains("52.5251") && String.valueOf(start.getDestination()).contains("52.5219"));
    }

    @Test // a series booked on the map is told by its notice there (back from its ride's status screen), whose action opens it with its rides
    @org.robolectric.annotation.Config(shadows = GeocoderStandIn.class)
    public void rideSeriesOpensFromItsNotice() throws Exception {
        GeocoderStandIn.street(52.5219, 13.4132, "Alexanderstraße");
        GeocoderStandIn.street(52.5251, 13.3694, "Invalidenstraße");
        ScreenDriver driver = JobScreens.bookingSheet();
        driver.tap("laterButton"); // a ride series' booking: tomorrow morning, and its series on one later day
        assertShows(driver, "rideSeriesLabel");
        java.time.ZonedDateTime later = BookingJobsTest.pickTomorrowMorning(driver);
        driver.tap("rideSeriesLabel");
        assertShows(driver, "week 1");
        driver.tap("week 1");
        driver.settle();
        BookingJobsTest.pickDay(driver, d -> d.isAfter(later.toLocalDate()));
        driver.tap("confirmButton");
        BookingJobsTest.pick(driver, new com.google.android.gms.maps.model.LatLng(52.5219, 13.4132), "Alexanderstraße 1");
        BookingJobsTest.pick(driver, new com.google.android.gms.maps.model.LatLng(52.5251, 13.3694), "Invalidenstraße 1");
        driver.tap("infoLayout");
        assertShows(driver, "ride_series_header_title", "Book ride");
        String ride = BookingJobsTest.book(driver).get("id").toString();
        server.advanceRide(ride); // a driver accepts: the app books the series and shows the ride's status
        JobScreens.assertServer(driver, true, () -> server.getRides().get(ride).get("ride_series_id") != null);
        assertShows(driver, "pickupGroup");
        MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView());
        assertShows(driver, "statusFuture");
        while (driver.backOnDialog()) driver.settle(); // Back: a dialog over the status first, then the status itself
        ((androidx.activity.ComponentActivity) JobScreens.activity).getOnBackPressedDispatcher().onBackPressed();
        MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView());
        assertShows(driver, "ride_series_notification_title", "button: action");
        assertTrue(driver.screenText(), driver.tap("action"));
        assertShows(driver, "ride_series_detail_title", "Alexanderstraße 1");
    }

    @Test // a series listed with the booked rides opens with its rides
    public void rideSeriesShowsItsRides() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        String ride = bookedRide("station-1", "station-2", Instant.now().plusSeconds(24 * 3600));
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Europe/Berlin")); // the product's zone
        server.repeatedRide(user(), ride, List.of(today.plusDays(2).toString(), today.plusDays(3).toString()));
        openFromDrawer(driver, MenuSection.BOOKED_RIDES, "menu_booked_rides");
        assertTrue(driver.tap("rideSeriesCount"));
        driver.settle();
        assertShows(driver, "ride_series_detail_title", "Alexanderplatz");
    }

    /**
     * Runs the main looper until the ticket sheet's web view is there, then lets it report its page as loaded (a web view
     * here loads nothing; while the page loads, the sheet's endless progress indicator keeps settle() from returning).
     */
    private static android.webkit.WebView ticketPageLoaded() {
        for (int i = 0; i < 3000; i++) {
            shadowOf(android.os.Looper.getMainLooper()).runOneTask();
            android.webkit.WebView page = webView(JobScreens.activity.getWindow().getDecorView());
            if (page != null) {
                shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
                return page;
            }
        }
        throw new AssertionError("no ticket page");
    }

    private static android.webkit.WebView webView(android.view.View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView page = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (page != null) return page;
            }
        }
        return null;
    }

    private static String user() {
        String user = null;
        for (String id : server.getUsers().keySet()) user = id;
        return user;
    }

    private static androidx.fragment.app.Fragment find(Class<?> type) {
        return find(((androidx.fragment.app.FragmentActivity) JobScreens.activity).getSupportFragmentManager(), type);
    }

    private static androidx.fragment.app.Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            androidx.fragment.app.Fragment child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** A ride the logged-in user booked, picked up at the given time. */
    @SuppressWarnings("unchecked")
    private static String bookedRide(String from, String to, Instant pickup) {
        String ride = server.bookRide(user(), from, to, ADULT);
        ((Map<String, Object>) server.getRides().get(ride).get("origin")).put("time", pickup.toString());
        return ride;
    }
}
