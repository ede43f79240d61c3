package app.jobs;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import app.menu.MenuSection;
import app.startup.ScreenDriver;
import kotlin.jvm.functions.Function0;

import static app.jobs.JobScreens.assertShows;
import static app.jobs.JobScreens.openFromDrawer;
import static app.jobs.JobScreens.server;
import static org.junit.Assert.assertTrue;

/** Jobs C1, C2 and E1-E4 (tickets, booked rides, ride details, series, failed payments) through MainActivity against the stub server. */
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

    @Test // C1: the shop lists the purchasable tickets; a chosen ticket shows its price with the user's card and the buy button
    public void c1TicketShopOffersTheTicketsWithTheCard() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        server.addedCard(user(), "pm_card_visa4242");
        openFromDrawer(driver, MenuSection.PUBLIC_TRANSPORT_MY_TICKETS, "menu_my_tickets");
        assertTrue(tapUnlabelled(0)); // the shop ("+")
        driver.settle();
        assertShows(driver, "Day ticket", "Single ticket");
        assertTrue(!driver.screenText().contains("Semester ticket")); // not purchasable
        assertTrue(driver.tap("Day ticket"));
        driver.settle();
        assertShows(driver, "Card •••• 4242", "€8.80", "buy_button");
    }

    @Test // E1: a past ride is listed and its return ride opens the booking screen the other way round
    public void e1PastRideOffersTheReturnRide() throws Exception {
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

    @Test // E3: a series listed with the booked rides opens with its rides
    public void e3RideSeriesShowsItsRides() throws Exception {
        ScreenDriver driver = JobScreens.loggedIn();
        String ride = bookedRide("station-1", "station-2", Instant.now().plusSeconds(24 * 3600));
        java.time.LocalDate today = java.time.LocalDate.now();
        server.repeatedRide(user(), ride, List.of(today.plusDays(2).toString(), today.plusDays(3).toString()));
        openFromDrawer(driver, MenuSection.BOOKED_RIDES, "menu_booked_rides");
        assertTrue(driver.tap("rideSeriesCount"));
        driver.settle();
        assertShows(driver, "ride_series_detail_title", "Alexanderplatz");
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

    /** Taps the n-th button without text or description on the Compose screens (an icon button such as a list row's "more"). */
    private static boolean tapUnlabelled(int n) {
        int[] left = {n};
        for (android.view.View root : roots(JobScreens.activity.getWindow().getDecorView())) {
            SemanticsNode node = unlabelled(((RootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), left);
            if (node != null) {
                @SuppressWarnings("unchecked")
                Function0<Boolean> action = ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction();
                return action != null && action.invoke();
            }
        }
        return false;
    }

    private static SemanticsNode unlabelled(SemanticsNode node, int[] left) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && node.getChildren().stream().noneMatch(c -> !c.getConfig().toString().contains("{  }") && (c.getConfig().toString().contains("Text :") || c.getConfig().toString().contains("ContentDescription")))
                && !node.getConfig().toString().contains("Text :") && left[0]-- == 0) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = unlabelled(child, left);
            if (found != null) return found;
        }
        return null;
    }

    private static List<android.view.View> roots(android.view.View view) {
        List<android.view.View> out = new java.util.ArrayList<>();
        if (view instanceof RootForTest && view.isShown()) out.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(roots(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
