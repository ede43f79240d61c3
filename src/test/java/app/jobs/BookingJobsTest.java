package app.jobs;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;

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
 * Jobs B1, B4, B5, B6 (booking a ride, its time, a ride series, the stations of its offer) on MainActivity's booking sheet against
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

    /** A ride now, from Alexanderplatz to Hauptbahnhof, picked on the map. */
    private static void nowFromAlexanderplatzToHauptbahnhof(ScreenDriver driver) throws Exception {
        driver.tap("nowButton");
        driver.settle();
        pick(driver, ALEXANDERPLATZ, "Alexanderstraße 1");
        pick(driver, HAUPTBAHNHOF, "Invalidenstraße 1");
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
        ScreenDriver driver = JobScreens.bookingSheet();
        nowFromAlexanderplatzToHauptbahnhof(driver);
        assertShows(driver, "Alexanderstraße 1", "Invalidenstraße 1", "passengerCount 1");
        driver.tap("infoLayout"); // the options' next step: the ride is created (POST rides) with its fare
        assertShows(driver, "€6.98", "paymentMethodCash", "Book ride");
        driver.tap("Book ride");
        driver.settle();
        java.util.Map<String, Object> ride = lastRide(r -> r.get("booking") != null);
        assertEquals("passenger_accepted", ride.get("state"));
        assertEquals("cash", ((java.util.Map<?, ?>) ride.get("payment_method")).get("payment_method_type"));
        assertEquals("Invalidenstraße 1", ((java.util.Map<?, ?>) ride.get("destination")).get("location_name"));
        // A driver accepts (the server moves the ride on): the app goes on to the booked ride's status screen.
        JobScreens.server.advanceRide((String) ride.get("id"));
        assertShows(driver, "pickupGroup");
        MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView());
        assertShows(driver, "B-DR", "Invalidenstraße 1");
    }

    @Test
    public void b1BookARideWithTheChosenPayment() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        JobScreens.server.addedCard((String) JobScreens.user().get("id"), "pm_card_visa4242");
        JobScreens.server.setPaymentsAccepted(true);
        nowFromAlexanderplatzToHauptbahnhof(driver);
        driver.tap("infoLayout");
        assertShows(driver, "Book ride");
        // Cash and the card to choose from: on the offer the fare row opens the choice (the card first changed to cash, then back).
        assertTrue(driver.tap("fare_with_payment_method"));
        chooseInDialog(driver, "paymentMethodCash");
        assertShows(driver, "fare_with_payment_method €6.98 paymentMethodCash");
        assertTrue(driver.tap("fare_with_payment_method"));
        chooseInDialog(driver, "Card •••• 4242");
        assertShows(driver, "fare_with_payment_method €6.98 Card •••• 4242");
        driver.tap("Book ride");
        driver.settle();
        java.util.Map<String, Object> ride = lastRide(r -> r.get("booking") != null);
        assertEquals("passenger_accepted", ride.get("state"));
        assertEquals("pm_card_visa4242", ((java.util.Map<?, ?>) ride.get("payment_method")).get("id"));
    }

    /** Taps the row of the shown list dialog (the payment choice) that has this text. */
    private static void chooseInDialog(ScreenDriver driver, String text) {
        driver.settle();
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
                driver.settle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in:\n" + driver.screenText());
    }

    @Test
    public void b4BookARideForLater() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        driver.tap("laterButton");
        // The time sheet: the date and the time (a departure by default), confirmed with confirmButton.
        assertShows(driver, "rideSeriesLabel", "confirmButton");
        java.time.ZonedDateTime later = pickTimeLaterToday(driver);
        String time = later.format(java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US));
        assertShows(driver, time);
        assertTrue("confirm disabled:\n" + driver.screenText(), driver.screen().contains("button: confirmButton"));
        driver.tap("confirmButton");
        pick(driver, ALEXANDERPLATZ, "Alexanderstraße 1");
        pick(driver, HAUPTBAHNHOF, "Invalidenstraße 1");
        assertShows(driver, "common__ride_time_departure", time);
        driver.tap("infoLayout");
        assertShows(driver, "€6.98", "Book ride");
        driver.tap("Book ride");
        driver.settle();
        java.util.Map<String, Object> ride = lastRide(r -> r.get("booking") != null);
        assertEquals("passenger_accepted", ride.get("state"));
        assertEquals(later.toInstant().toString(), ((java.util.Map<?, ?>) ride.get("origin")).get("time"));
    }

    @Test
    public void b5BookARideSeries() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        driver.tap("laterButton");
        assertShows(driver, "rideSeriesLabel");
        java.time.ZonedDateTime later = pickTimeLaterToday(driver);
        // The series switched on (today's date), then one more day picked in its calendar.
        driver.tap("rideSeriesLabel");
        assertShows(driver, "week 1");
        driver.tap("week 1");
        driver.settle();
        android.widget.GridView month = grid(dialog(MaterialDatePicker.class).requireDialog().getWindow().getDecorView());
        java.time.LocalDate day = null;
        for (int i = 0; i < month.getChildCount(); i++) {
            android.view.View cell = month.getChildAt(i);
            String text = cell instanceof android.widget.TextView ? ((android.widget.TextView) cell).getText().toString() : "";
            if (cell.isEnabled() && text.matches("\\d+") && Integer.parseInt(text) != later.getDayOfMonth()) {
                day = later.toLocalDate().withDayOfMonth(Integer.parseInt(text));
                month.performItemClick(cell, month.getFirstVisiblePosition() + i, month.getItemIdAtPosition(month.getFirstVisiblePosition() + i));
                break;
            }
        }
        assertTrue("no other day to pick", day != null);
        driver.tap("OK");
        assertShows(driver, "week 2");
        driver.tap("confirmButton");
        pick(driver, ALEXANDERPLATZ, "Alexanderstraße 1");
        pick(driver, HAUPTBAHNHOF, "Invalidenstraße 1");
        driver.tap("infoLayout");
        assertShows(driver, "ride_series_header_title", "Book ride");
        driver.tap("Book ride");
        driver.settle();
        String rideId = lastRide(r -> r.get("booking") != null).get("id").toString();
        // Once the base ride is booked (a driver accepts), the app asks for the series on the other day.
        JobScreens.server.advanceRide(rideId);
        assertShows(driver, "pickupGroup");
        Object seriesId = JobScreens.server.getRides().get(rideId).get("ride_series_id");
        assertTrue("no series", seriesId != null);
        String otherTime = day.atTime(later.toLocalTime()).atZone(later.getZone()).toInstant().toString();
        assertTrue(JobScreens.server.getRides().values().stream().anyMatch(r -> seriesId.equals(r.get("ride_series_id")) && !rideId.equals(r.get("id"))
                && otherTime.equals(((java.util.Map<?, ?>) r.get("origin")).get("time"))));
    }

    @Test
    public void b6StationAndItsDeparturesFromTheOffer() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        nowFromAlexanderplatzToHauptbahnhof(driver);
        driver.tap("infoLayout");
        assertShows(driver, "Book ride");
        // The offered hop starts at a station's stop: its row opens the station.
        assertTrue(driver.screenText(), driver.screen().contains("button: Alexanderstraße 1"));
        driver.tap("Alexanderstraße 1");
        // The station's departures (the server's schedule for the ride's time), then its details.
        assertShows(driver, "stationDetailsTitle", "tabSchedules", "M10", "platformLabel 1");
        driver.tap("tabDetails");
        assertShows(driver, "text: Alexanderplatz");
    }

    /** The ride created last (of this test) among the server's rides that match. */
    private static java.util.Map<String, Object> lastRide(java.util.function.Predicate<java.util.Map<String, Object>> matching) {
        return JobScreens.server.getRides().values().stream().filter(matching).reduce((first, second) -> second).orElseThrow();
    }

    /** The calendar month grid of the date picker (not its row of weekday names). */
    private static android.widget.GridView grid(android.view.View view) {
        if (view instanceof android.widget.GridView && view.getClass().getSimpleName().equals("MaterialCalendarGridView")) return (android.widget.GridView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.GridView found = grid(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null && found.isShown()) return found;
            }
        }
        return null;
    }

    /** On the time sheet: opens the time picker from the shown time and sets a time two hours ahead (today) on its dial. */
    private static java.time.ZonedDateTime pickTimeLaterToday(ScreenDriver driver) {
        String shownTime = driver.screen().stream().filter(l -> l.matches("button: \\d{1,2}:\\d\\d [AP]M")).findFirst().orElseThrow().substring(8);
        driver.tap(shownTime);
        driver.settle();
        java.time.ZoneId berlin = java.time.ZoneId.of("Europe/Berlin");
        java.time.ZonedDateTime later = java.time.ZonedDateTime.now(berlin).plusHours(2).withMinute(30).truncatedTo(java.time.temporal.ChronoUnit.MINUTES);
        if (!later.toLocalDate().equals(java.time.LocalDate.now(berlin))) later = later.withHour(23).withMinute(55).minusDays(1);
        MaterialTimePicker picker = dialog(MaterialTimePicker.class);
        picker.setHour(later.getHour());
        picker.setMinute(later.getMinute());
        driver.tap("OK");
        driver.settle();
        return later;
    }

    /** The dialog (time or date picker) of this type the screen shows. */
    private static <T> T dialog(Class<T> type) {
        java.util.ArrayDeque<androidx.fragment.app.FragmentManager> managers = new java.util.ArrayDeque<>();
        managers.add(((androidx.fragment.app.FragmentActivity) JobScreens.activity).getSupportFragmentManager());
        while (!managers.isEmpty()) {
            for (androidx.fragment.app.Fragment fragment : managers.poll().getFragments()) {
                if (type.isInstance(fragment)) return type.cast(fragment);
                managers.add(fragment.getChildFragmentManager());
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void b1DestinationOutsideTheServiceAreaCannotBeConfirmed() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        driver.tap("nowButton");
        driver.settle();
        pick(driver, ALEXANDERPLATZ, "Alexanderstraße 1");
        MapStandIn.drag(OUTSIDE);
        assertShows(driver, "arrivalLabel", "Oranienburger Chaussee 1", "selectionButton (disabled)");
        assertTrue(JobScreens.server.getRides().values().stream()
                .noneMatch(r -> "Oranienburger Chaussee 1".equals(((java.util.Map<?, ?>) r.get("destination")).get("location_name"))));
    }

    @Test
    public void b4BookARideArrivingLater() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        driver.tap("laterButton");
        assertShows(driver, "confirmButton");
        assertTrue(driver.tap("arrivalChip"));
        java.time.ZonedDateTime later = pickTimeLaterToday(driver);
        driver.tap("confirmButton");
        pick(driver, ALEXANDERPLATZ, "Alexanderstraße 1");
        pick(driver, HAUPTBAHNHOF, "Invalidenstraße 1");
        assertShows(driver, "common__ride_time_arrival");
        driver.tap("infoLayout");
        assertShows(driver, "Book ride");
        driver.tap("Book ride");
        driver.settle();
        // The server keeps the arrival asked for (no departure time): the ride is prebooked to arrive then.
        java.util.Map<String, Object> ride = lastRide(r -> r.get("booking") != null);
        assertEquals(later.toInstant().toString(), ((java.util.Map<?, ?>) ride.get("destination")).get("time"));
        assertEquals(null, ((java.util.Map<?, ?>) ride.get("origin")).get("time"));
    }

    @Test // E4 from the booking: while a ride's payment has failed the server refuses a new ride, and the offer leads to the failed payments
    public void e4NewRideRefusedWhileAPaymentHasFailed() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        String ride = JobScreens.server.bookRide((String) JobScreens.user().get("id"), "station-1", "station-3", java.util.List.of(java.util.Map.of("type", "adult")));
        for (int i = 0; i < 3; i++) JobScreens.server.advanceRide(ride);
        JobScreens.server.declineRidePayment(ride);
        nowFromAlexanderplatzToHauptbahnhof(driver);
        driver.tap("infoLayout");
        assertShows(driver, "Failed payments");
        assertTrue(driver.tap("Failed payments"));
        assertShows(driver, "ridesCount 1");
    }
}
