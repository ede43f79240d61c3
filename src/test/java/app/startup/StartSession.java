package app.startup;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.stubserver.PassengerApiStubServer;

/**
 * The start command (tools/start.sh): starts the stub API server, then the application and
 * MainActivity under Robolectric, prints the screen after every step and takes commands from
 * standard input: tap TEXT, type FIELD TEXT, back, screen, shot FILE.png, quit.
 * A shown map view gets the tests' map stand-in (app.jobs.MapStandIn): drag LAT LNG moves its camera
 * (the booking sheet takes the place under the centre pin; the geocoder stand-in names the stub
 * server's stations, or STREET in drag LAT LNG STREET), marker TITLE taps a marker on it.
 * The system's permission dialog (not drawn here) is answered with allow or deny (a second refusal is for good: asked
 * again, the system denies at once). What the app hands to another app (an activity intent) is printed after its step.
 * The drawer opens with tap menuButton (its slide is finished after each step); tap also takes a list row by its text.
 * hold TEXT long-presses, toggle TEXT flips the switch in TEXT's row, stars LABEL N rates; a new toast is printed.
 * scroll TEXT [back] swipes the row or list holding TEXT on by its size (back: the other way).
 * The server's part: ride (the user's current ride one step on), payment-failed, clock MINUTES, new-terms, marketing, email-required,
 * min-version V, psp NAME, incident TEXT. The system's part: home, push TEXT, notification, link URL, restart, browser, location LAT LNG.
 * page does the user's part on the page shown in a web view (a hosted payment form).
 * Not a test (surefire does not pick it up): run through main.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = app.jobs.GeocoderStandIn.class)
public class StartSession {
    static final String MAIN_ACTIVITY = "com.dormeria.ui.screens.main.MainActivity";
    private static PassengerApiStubServer server;
    /** The phone number last typed into the login screen: the PIN screen is told the SMS code the stub server sent to it. */
    private static String phone;
    /** The permission request answered last, and the notification shown last. */
    private static Object answered;
    private static android.app.Notification notification;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs before Robolectric creates the application, which reads the API host from api.host. */
    @BeforeClass
    public static void startServer() {
        AndroidKeyStoreStandIn.install();
        server = new PassengerApiStubServer();
        System.setProperty("api.host", server.start());
        for (java.util.Map<String, Object> s : server.getStations()) app.jobs.GeocoderStandIn.street((Double) s.get("lat"), (Double) s.get("lng"), (String) s.get("location_name"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    static ActivityController<Activity> startMainActivity() throws ClassNotFoundException {
        return Robolectric.buildActivity((Class<Activity>) Class.forName(MAIN_ACTIVITY)).setup();
    }

    @Test
    public void run() throws Exception {
        ActivityController<Activity> controller = startMainActivity();
        // A frame waits for the clock, which each step moves on by a bounded time: an endless animation
        // (a progress spinner) draws its frames in that time and the step returns, where frames that move
        // the clock on themselves would never let the looper idle.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ScreenDriver driver = new ScreenDriver(controller.get());
        driver.settle();
        print(driver, "started");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            List<String> words = split(line);
            if (words.isEmpty()) continue;
            String command = words.get(0);
            String rest = line.trim().substring(command.length()).trim();
            String outcome;
            switch (command) {
                case "quit":
                    return;
                case "screen":
                    outcome = "screen";
                    break;
                case "tap":
                    outcome = driver.tap(unquote(rest)) || driver.tapRow(unquote(rest)) ? "tapped " + rest
                            : driver.refused() != null ? "not tapped, " + driver.refused() + ": " + rest : "nothing enabled to tap: " + rest;
                    break;
                case "hold":
                    outcome = driver.longPress(unquote(rest)) ? "held " + rest : driver.refused() != null ? "not held, " + driver.refused() + ": " + rest : "nothing to hold: " + rest;
                    break;
                case "scroll":
                    boolean back = words.size() > 2 && words.get(words.size() - 1).equals("back");
                    String row = back ? rest.substring(0, rest.length() - 4).trim() : rest;
                    outcome = driver.scroll(unquote(row), back) ? "scrolled the row of " + row : "nothing to scroll at: " + row;
                    break;
                case "toggle":
                    outcome = driver.toggle(unquote(rest)) ? "toggled " + rest : "no switch beside: " + rest;
                    break;
                case "stars":
                    outcome = words.size() == 3 && driver.rate(words.get(1), Integer.parseInt(words.get(2))) ? "rated " + rest : "usage: stars LABEL N (no rating beside " + rest + ")";
                    break;
                case "type":
                    if (words.size() > 2 && words.get(1).equals("phoneNumberLabel")) phone = words.get(2);
                    outcome = words.size() < 3 ? "usage: type FIELD TEXT"
                            : driver.type(words.get(1), String.join(" ", words.subList(2, words.size())))
                            ? "typed into " + words.get(1) : driver.refused() != null ? "not typed, " + driver.refused() + ": " + words.get(1) : "no field: " + words.get(1);
                    break;
                case "back":
                    if (driver.backOnDialog()) {
                        outcome = "back (on the dialog)";
                        break;
                    }
                    if (controller.get() instanceof ComponentActivity) {
                        ((ComponentActivity) controller.get()).getOnBackPressedDispatcher().onBackPressed();
                    } else {
                        controller.get().onBackPressed();
                    }
                    outcome = "back";
                    break;
                case "allow":
                case "deny":
                    Object pending = org.robolectric.Shadows.shadowOf(controller.get()).getLastRequestedPermission();
                    if (pending == null || pending == answered) {
                        outcome = "no permission asked";
                        break;
                    }
                    LoginSteps.answerPermissions(controller.get(), command.equals("allow"));
                    answered = org.robolectric.Shadows.shadowOf(controller.get()).getLastRequestedPermission();
                    outcome = command.equals("allow") ? "permissions granted" : "permissions denied";
                    break;
                case "drag":
                    if (words.size() < 3) {
                        outcome = "usage: drag LAT LNG [STREET]";
                        break;
                    }
                    if (words.size() > 3) app.jobs.GeocoderStandIn.street(Double.parseDouble(words.get(1)), Double.parseDouble(words.get(2)), String.join(" ", words.subList(3, words.size())));
                    app.jobs.MapStandIn.drag(new com.google.android.gms.maps.model.LatLng(Double.parseDouble(words.get(1)), Double.parseDouble(words.get(2))));
                    outcome = "map at " + words.get(1) + " " + words.get(2);
                    break;
                case "location":
                    if (words.size() < 3) {
                        outcome = "usage: location LAT LNG";
                        break;
                    }
                    SystemSteps.location(Double.parseDouble(words.get(1)), Double.parseDouble(words.get(2)));
                    outcome = "the device at " + words.get(1) + " " + words.get(2);
                    break;
                case "marker":
                    outcome = app.jobs.MapStandIn.tapMarker(unquote(rest)) ? "tapped marker " + rest : "no marker: " + rest;
                    break;
                case "clock": server.setClockShift(java.time.Duration.ofMinutes(Long.parseLong(words.get(1)))); outcome = "server clock " + words.get(1) + " min ahead"; break;
                case "ride":
                    String ride = currentRide();
                    outcome = ride == null ? "no current ride" : "ride " + ride + " " + server.advanceRide(ride);
                    break;
                case "payment-failed":
                    String last = null;
                    for (java.util.Map<String, Object> r : server.getRides().values()) if (r.get("booking") != null && userId().equals(server.ownerOf((String) r.get("id")))) last = (String) r.get("id");
                    if (last != null) server.declineRidePayment(last);
                    outcome = last == null ? "no booked ride" : "payment failed for ride " + last;
                    break;
                case "new-terms": server.publishNewTerms(); outcome = "new terms published"; break;
                case "marketing": server.setMarketing(true); outcome = "marketing on"; break;
                case "email-required": server.setEmailRequired(true); outcome = "e-mail required"; break;
                case "min-version": server.getClientInfo().put("min_version", rest); outcome = "minimum client version " + rest; break;
                case "psp": server.setPsp(rest); outcome = "payment provider " + rest; break;
                case "incident": outcome = "incident " + server.reportIncident("Service disruption", "YOUR_STATUSPAGE_COMPONENT_ID", unquote(rest)); break;
                case "home": SystemSteps.home(controller); outcome = "the app in the background"; break;
                case "browser":
                    try {
                        String page = SystemSteps.browser(controller);
                        outcome = page == null ? "no web page sent to the browser (it opens only http and https pages)" : "opened " + page + " in the browser, back in the app";
                    } catch (java.io.IOException e) {
                        outcome = "the browser could not load the page (" + e + "), back in the app";
                    }
                    break;
                case "page": String shown = SystemSteps.page(controller.get().getWindow().getDecorView()); outcome = shown == null ? "no page shown" : "filled and sent the form of " + shown; break;
                case "push":
                    notification = SystemSteps.push(currentRide(), unquote(rest));
                    outcome = notification == null ? "push delivered, no notification" : "notification: " + notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + (notification.contentIntent == null ? "" : " (opens the app)");
                    break;
                case "notification":
                case "link":
                case "restart":
                    if (command.equals("notification") && notification == null) {
                        outcome = "no notification";
                        break;
                    }
                    String url = rest.startsWith("/") ? "https://" + android.net.Uri.parse(server.getBaseUrl()).getEncodedAuthority() + rest : rest;
                    controller = command.equals("restart") ? SystemSteps.reopen(controller) : command.equals("link")
                            ? SystemSteps.openLink(controller, url)
                            : SystemSteps.tap(controller, notification);
                    if (command.equals("notification")) notification = null;
                    driver = new ScreenDriver(controller.get());
                    outcome = command.equals("restart") ? "the app opened again" : command.equals("link")
                            ? (SystemSteps.takesLink(url) ? "opened " : "no activity of the app takes ") + rest : "notification tapped";
                    break;
                case "shot":
                    driver.shot(rest);
                    outcome = "wrote " + rest;
                    break;
                default:
                    outcome = "commands: tap TEXT, type FIELD TEXT, back, screen, shot FILE.png, drag LAT LNG [STREET], marker TITLE, allow, deny, hold TEXT, toggle TEXT, stars LABEL N, scroll TEXT [back], quit;"
                            + " server: ride, payment-failed, clock MINUTES, new-terms, marketing, email-required, min-version V, psp NAME, incident TEXT;"
                            + " system: home, push TEXT, notification, link URL|/PATH, restart, browser, location LAT LNG; user: page";
            }
            driver.settle();
            // The drawer slides as its window draws, which Robolectric's windows do not: its slide is finished here.
            ((com.dormeria.ui.screens.main.MainActivity) controller.get()).getBinding().drawerLayout.computeScroll();
            driver.settle();
            if (app.jobs.MapStandIn.deliver(controller.get().getWindow().getDecorView()) > 0) driver.settle();
            if (controller.get().isFinishing()) {
                // What the app handed to another app in the step that ended it is printed still.
                String handed = SystemSteps.startedElsewhere();
                System.out.println("== " + outcome + "\n" + (handed.isEmpty() ? "" : handed + "\n") + "== the activity finished");
                return;
            }
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(controller.get()).getLastRequestedPermission();
            if (LoginSteps.answerRefusedForGood(controller.get(), answered)) {
                answered = asked;
                outcome += "\n(the system asks no more for " + String.join(", ", asked.requestedPermissions) + ", refused for good: denied at once)";
                driver.settle();
            }
            String elsewhere = SystemSteps.startedElsewhere();
            if (!elsewhere.isEmpty()) outcome += "\n" + elsewhere;
            if (asked != null && asked != answered) outcome += "\n(the system asks for " + String.join(", ", asked.requestedPermissions) + ": allow or deny)";
            String map = app.jobs.MapStandIn.shownMap(controller.get().getWindow().getDecorView());
            if (!map.isEmpty()) outcome += "\n(" + map + ")";
            print(driver, outcome);
        }
    }

    /** The logged-in user (the one whose phone number was typed last). */
    private static String userId() {
        for (java.util.Map<String, Object> user : server.getUsers().values()) if (String.valueOf(phone).equals(user.get("phone_number"))) return (String) user.get("id");
        return "";
    }

    /** The user's current booked ride as GET /rides/current picks it (the active one due first), or null. */
    private static String currentRide() {
        String current = null, due = null;
        for (java.util.Map<String, Object> r : server.getRides().values()) {
            Object time = ((java.util.Map<?, ?>) r.get("origin")).get("time");
            String at = String.valueOf(time != null ? time : r.get("created_at"));
            if (r.get("booking") != null && java.util.List.of("passenger_accepted", "driver_accepted", "picked_up").contains(r.get("state"))
                    && userId().equals(server.ownerOf((String) r.get("id"))) && (due == null || at.compareTo(due) < 0)) {
                current = (String) r.get("id");
                due = at;
            }
        }
        return current;
    }

    /** Toasts shown so far: a new one is printed after the step that showed it. */
    private static int toasts;

    private static void print(ScreenDriver driver, String step) {
        System.out.println("== " + step);
        System.out.println(driver.screenText());
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) System.out.println("(toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
        toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        if (driver.screenText().contains("pinCodeEditText")) server.smsCodes().forEach((number, code) -> System.out.println("(SMS code sent to " + number + ": " + code + ")"));
        System.out.println("> ");
        System.out.flush();
    }

    /** Words split at spaces; a quoted part ("Phone number") is one word. */
    private static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        boolean quoted = false, any = false;
        for (char c : line.trim().toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                any = true;
            } else if (c == ' ' && !quoted) {
                if (any) words.add(word.toString());
                word.setLength(0);
                any = false;
            } else {
                word.append(c);
                any = true;
            }
        }
        if (any) words.add(word.toString());
        return words;
    }

    private static String unquote(String text) {
        return text.length() > 1 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }
}
