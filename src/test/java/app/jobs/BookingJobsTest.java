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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Booking a ride, its time, a ride series and the stations of its offer on MainActivity's booking sheet against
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
    static void pick(ScreenDriver driver, LatLng place, String street) throws Exception {
        MapStandIn.drag(place);
        assertShows(driver, street);
        assertTrue(driver.screenText(), driver.screenText().contains("button: selectionButton\n") || driver.screenText().endsWith("button: selectionButton"));
        driver.tap("selectionButton");
        driver.settle();
    }

    @Test
    public void bookARide() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        nowFromAlexanderplatzToHauptbahnhof(driver);
        assertShows(driver, "Alexanderstraße 1", "Invalidenstraße 1", "passengerCount 1");
        driver.tap("infoLayout"); // the options' next step: the ride is created (POST rides) with its fare
        assertShows(driver, "€6.98", "paymentMethodCash", "Book ride");
        java.util.Map<String, Object> ride = book(driver);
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
    public void bookARideWithTheChosenPayment() throws Exception {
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
        java.util.Map<String, Object> ride = book(driver);
        assertEquals("passenger_accepted", ride.get("state"));
        assertEquals("pm_card_visa4242", ((java.util.Map<?, ?>) ride.get("payment_method")).get("id"));
    }

    @Test // a passenger added to the new booking is handed back to it on back (the passenger list is Dismissible);
    // the add-passenger dialog, closed by its OK, stays closed after the referral prompt that the second passenger opens
    public void passengersHandedBackOnBack() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        nowFromAlexanderplatzToHauptbahnhof(driver);
        for (String tap : new String[] {"passengerTextView", "addButton", "pagerRightDescription Adult", "positiveButton"}) {
            assertTrue(driver.screenText(), driver.tap(tap));
            driver.settle();
        }
        assertShows(driver, "Invite friends"); // the referral prompt, closed: the passenger list, with no dialog over it
        assertTrue(driver.tap("close"));
        driver.settle();
        assertShows(driver, "passengerOptionsTitle");
        assertFalse(driver.screenText(), driver.screenText().contains("addDialogTitle"));
        ((androidx.activity.ComponentActivity) JobScreens.activity).getOnBackPressedDispatcher().onBackPressed();
        driver.settle();
        MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView());
        assertShows(driver, "passengerCount 2");
        assertTrue(driver.screenText(), driver.tap("infoLayout"));
        assertShows(driver, "Book ride"); // the offer of the created ride, with no dialog over it
        assertFalse(driver.screenText(), driver.screenText().contains("addDialogTitle"));
        // The ride is created for both (the pager's next type, a child, who rides free).
        assertEquals(java.util.List.of(java.util.Map.of("type", "adult"), java.util.Map.of("type", "child")), lastRide(r -> true).get("passengers"));
    }

    @Test // a tap on the options' passenger field is tracked as the passenger event, not the departure time's
    public void passengerTapTrackedAsPassengers() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        nowFromAlexanderplatzToHauptbahnhof(driver);
        java.util.List<String> tracked = new java.util.ArrayList<>();
        analytics.AnalyticsComponent.holder.getInstance().getAnalyticsTracker().getStateRef().set(new analytics.tracking.TrackingDestination() {
            public void trackUserProperty(app.theme.AnalyticsUserPropertyData userProperty) { }
            public void trackEvent(app.analytics.events.AnalyticsPayload event) { tracked.add(event.getName()); }
        });
        assertTrue(driver.screenText(), driver.tap("passengerTextView"));
        assertTrue(tracked.toString(), tracked.contains("A_option_passenger_cta_tap") && !tracked.contains("A_departure_cta_tap"));
    }

    /** Taps the row of the shown list dialog (the payment choice) that has this text. */
    private static void chooseInDialog(ScreenDriver driver, String text) {
        driver.settle();
        assertTrue("no " + text + " in:\n" + driver.screenText(), driver.tap(text));
        driver.settle();
    }

    @Test // the location refused at the start (its primer declined) is granted from the map's my-location button
    public void locationGrantedFromTheMapAfterARefusal() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        assertTrue(driver.tap("My location"));
        assertTrue(app.startup.LoginSteps.waitUntil(driver, () -> org.robolectric.Shadows.shadowOf(JobScreens.activity).getLastRequestedPermission() != null));
        app.startup.LoginSteps.answerPermissions(JobScreens.activity, true);
        assertShows(driver, "My location (disabled)"); // granted: the button waits for the first location fix
    }

    @Test // location allowed and the device at Alexanderplatz: "My location" brings the map back there from elsewhere
    public void myLocationCentresTheMap() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        assertTrue(driver.tap("My location"));
        assertTrue(app.startup.LoginSteps.waitUntil(driver, () -> org.robolectric.Shadows.shadowOf(JobScreens.activity).getLastRequestedPermission() != null));
        app.startup.LoginSteps.answerPermissions(JobScreens.activity, true);
        driver.settle();
        app.startup.SystemSteps.location(ALEXANDERPLATZ.latitude, ALEXANDERPLATZ.longitude);
        driver.tap("nowButton");
        MapStandIn.drag(HAUPTBAHNHOF);
        assertShows(driver, "Invalidenstraße 1");
        assertTrue(driver.screenText(), driver.tap("My location"));
        assertShows(driver, "Alexanderstraße 1");
        assertEquals(ALEXANDERPLATZ, MapStandIn.camera);
    }

    @Test // the device's fix came before the map and the grant: granted, "My location" is enabled at once and brings the map there
    public void lastFixReachesANewMap() throws Exception {
        app.startup.SystemSteps.location(ALEXANDERPLATZ.latitude, ALEXANDERPLATZ.longitude);
        ScreenDriver driver = JobScreens.bookingSheet();
        assertTrue(driver.tap("My location"));
        assertTrue(app.startup.LoginSteps.waitUntil(driver, () -> org.robolectric.Shadows.shadowOf(JobScreens.activity).getLastRequestedPermission() != null));
        app.startup.LoginSteps.answerPermissions(JobScreens.activity, true);
        assertShows(driver, "button: My location\n");
        assertTrue(driver.screenText(), driver.tap("My location"));
        assertTrue(app.startup.LoginSteps.waitUntil(driver, () -> ALEXANDERPLATZ.equals(MapStandIn.camera)));
    }

    @Test
    public void bookARideForLater() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        driver.tap("laterButton");
        // The time sheet: the date and the time (a departure by default), confirmed with confirmButton.
        assertShows(driver, "rideSeriesLabel", "confirmButton");
        java.time.ZonedDateTime later = pickTomorrowMorning(driver);
        String time = later.format(java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US));
        assertShows(driver, time);
        assertTrue("confirm disabled:\n" + driver.screenText(), driver.screen().contains("button: confirmButton"));
        driver.tap("confirmButton");
        pick(driver, ALEXANDERPLATZ, "Alexanderstraße 1");
        pick(driver, HAUPTBAHNHOF, "Invalidenstraße 1");
        assertShows(driver, "common__ride_time_departure", time);
        driver.tap("infoLayout");
        assertShows(driver, "€6.98", "Book ride");
        java.util.Map<String, Object> ride = book(driver);
        assertEquals("passenger_accepted", ride.get("state"));
        assertEquals(later.toInstant().toString(), ((java.util.Map<?, ?>) ride.get("origin")).get("time"));
        // Once a driver accepts, the ride's screen tells the pickup time it is booked for (tomorrow's), not a countdown.
        JobScreens.server.advanceRide((String) ride.get("id"));
        assertShows(driver, "pickupGroup");
        MapStandIn.deliver(JobScreens.activity.getWindow().getDecorView());
        assertShows(driver, "statusFuture\ntext: " + time);
    }

    @Test
    public void bookARideSeries() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        driver.tap("laterButton");
        assertShows(driver, "rideSeriesLabel");
        java.time.ZonedDateTime later = pickTomorrowMorning(driver);
        // The series switched on (the ride's date), then one later day picked in its calendar.
        driver.tap("rideSeriesLabel");
        assertShows(driver, "week 1");
        driver.tap("week 1");
        driver.settle();
        java.time.LocalDate day = pickDay(driver, d -> d.isAfter(later.toLocalDate()));
        assertShows(driver, "week 2");
        driver.tap("confirmButton");
        pick(driver, ALEXANDERPLATZ, "Alexanderstraße 1");
        pick(driver, HAUPTBAHNHOF, "Invalidenstraße 1");
        driver.tap("infoLayout");
        assertShows(driver, "ride_series_header_title", "Book ride");
        String rideId = book(driver).get("id").toString();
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
    public void stationAndItsDeparturesFromTheOffer() throws Exception {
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

    /** Taps "Book ride" and waits until the server has booked the ride this test created (the last). */
    static java.util.Map<String, Object> book(ScreenDriver driver) {
        driver.tap("Book ride");
        JobScreens.assertServer(driver, true, () -> lastRide(r -> true).get("booking") != null);
        return lastRide(r -> true);
    }

    /** The ride created last (of this test) among the server's rides that match. */
    private static java.util.Map<String, Object> lastRide(java.util.function.Predicate<java.util.Map<String, Object>> matching) {
        return JobScreens.server.getRides().values().stream().filter(matching).reduce((first, second) -> second).orElseThrow();
    }

    /** The calendar month grids of the date picker (not its row of weekday names). */
    private static java.util.List<android.widget.GridView> grids(android.view.View view, java.util.List<android.widget.GridView> found) {
        if (view instanceof android.widget.GridView && view.getClass().getSimpleName().equals("MaterialCalendarGridView") && view.isShown()) found.add((android.widget.GridView) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) grids(((android.view.ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** On the time sheet: picks tomorrow (Berlin) in its date picker and 10:30 AM on its time picker's dial: a time ahead at any hour. */
    static java.time.ZonedDateTime pickTomorrowMorning(ScreenDriver driver) {
        java.time.ZoneId berlin = java.time.ZoneId.of("Europe/Berlin");
        java.time.ZonedDateTime later = java.time.LocalDate.now(berlin).plusDays(1).atTime(10, 30).atZone(berlin);
        String shownDate = driver.screen().stream().filter(l -> l.matches("button: [A-Z][a-z]{2} \\d{1,2}, \\d{4}")).findFirst().orElseThrow().substring(8);
        driver.tap(shownDate);
        driver.settle();
        // The date picker opens on the day the sheet shows (its days are UTC dates), also just after midnight in Berlin.
        java.time.Instant selected = java.time.Instant.ofEpochMilli((Long) dialog(MaterialDatePicker.class).getSelection());
        assertEquals(shownDate, java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US).format(selected.atZone(java.time.ZoneOffset.UTC)));
        pickDay(driver, later.toLocalDate()::equals);
        String shownTime = driver.screen().stream().filter(l -> l.matches("button: \\d{1,2}:\\d\\d [AP]M")).findFirst().orElseThrow().substring(8);
        driver.tap(shownTime);
        driver.settle();
        MaterialTimePicker picker = dialog(MaterialTimePicker.class);
        // The dial keeps the half of the day it shows (the time now): AM is picked on its toggle first.
        picker.requireView().findViewById(com.google.android.material.R.id.material_clock_period_am_button).performClick();
        picker.setHour(later.getHour());
        picker.setMinute(later.getMinute());
        driver.tap("OK");
        driver.settle();
        return later;
    }

    /** In the shown date picker: taps the first enabled day that is wanted (on the next month if the shown one has none), then OK. */
    static java.time.LocalDate pickDay(ScreenDriver driver, java.util.function.Predicate<java.time.LocalDate> wanted) {
        for (int turn = 0; turn < 2; turn++) {
            android.view.View window = dialog(MaterialDatePicker.class).requireDialog().getWindow().getDecorView();
            for (android.widget.GridView month : grids(window, new java.util.ArrayList<>())) for (int i = 0; i < month.getChildCount(); i++) {
                int position = month.getFirstVisiblePosition() + i;
                // The month's adapter gives each day cell its day as UTC midnight in milliseconds.
                Object item = month.getItemAtPosition(position);
                java.time.LocalDate day = item instanceof Long ? java.time.Instant.ofEpochMilli((Long) item).atZone(java.time.ZoneOffset.UTC).toLocalDate() : null;
                if (day != null && month.getChildAt(i).isEnabled() && wanted.test(day)) {
                    month.performItemClick(month.getChildAt(i), position, month.getItemIdAtPosition(position));
                    driver.tap("OK");
                    driver.settle();
                    return day;
                }
            }
            window.findViewById(com.google.android.material.R.id.month_navigation_next).performClick();
            driver.settle();
        }
        throw new AssertionError("no day to pick:\n" + driver.screenText());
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
    public void destinationOutsideTheServiceAreaCannotBeConfirmed() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        driver.tap("nowButton");
        driver.settle();
        pick(driver, ALEXANDERPLATZ, "Alexanderstraße 1");
        MapStandIn.drag(OUTSIDE);
        assertShows(driver, "arrivalLabel", "Oranienburger Chaussee 1", "selectionButton (disabled)");
        assertTrue(JobScreens.server.getRides().values().stream()
                .noneMatch(r -> "Oranienburger Chaussee 1".equals(((java.util.Map<?, ?>) r.get("destination")).get("location_name"))));
    }

    @Test // an origin dragged outside the service area gets the map's area error
    public void originOutsideTheServiceAreaShowsTheAreaError() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        driver.tap("nowButton");
        driver.settle();
        MapStandIn.drag(OUTSIDE);
        assertShows(driver, "Oranienburger Chaussee 1", "selectionButton (disabled)");
        android.app.Activity activity = JobScreens.activity;
        assertTrue(activity.findViewById(activity.getResources().getIdentifier("serviceAreaErrorBubble", "id", activity.getPackageName())).isShown());
    }

    @Test // while the destination is picked under the centre pin, the map marks the picked origin (and not the point under the pin)
    public void originMarkedWhileTheDestinationIsPicked() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        driver.tap("nowButton");
        driver.settle();
        pick(driver, ALEXANDERPLATZ, "Alexanderstraße 1");
        MapStandIn.drag(HAUPTBAHNHOF);
        assertShows(driver, "Invalidenstraße 1");
        String map = MapStandIn.shownMap(JobScreens.activity.getWindow().getDecorView());
        assertTrue(map, map.contains("(no title) at 52.52190, 13.41320") && !map.contains("(no title) at 52.52510, 13.36940"));
    }

    @Test
    public void bookARideArrivingLater() throws Exception {
        ScreenDriver driver = JobScreens.bookingSheet();
        driver.tap("laterButton");
        assertShows(driver, "confirmButton");
        assertTrue(driver.tap("arrivalChip"));
        java.time.ZonedDateTime later = pickTomorrowMorning(driver);
        driver.tap("confirmButton");
        pick(driver, ALEXANDERPLATZ, "Alexanderstraße 1");
        pick(driver, HAUPTBAHNHOF, "Invalidenstraße 1");
        assertShows(driver, "common__ride_time_arrival");
        driver.tap("infoLayout");
        // The offer runs from its pickup (the arrival less the ride's duration) to the arrival.
        assertShows(driver, "Book ride", "\u2014 " + later.format(java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US)));
        // The server keeps the arrival asked for (no departure time): the ride is prebooked to arrive then.
        java.util.Map<String, Object> ride = book(driver);
        assertEquals(later.toInstant().toString(), ((java.util.Map<?, ?>) ride.get("destination")).get("time"));
        assertEquals(null, ((java.util.Map<?, ?>) ride.get("origin")).get("time"));
    }

    @Test // from the booking: while a ride's payment has failed the server refuses a new ride, and the offer leads to the failed payments
    public void newRideRefusedWhileAPaymentHasFailed() throws Exception {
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
