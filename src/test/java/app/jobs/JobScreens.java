package app.jobs;

import android.app.Activity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.menu.MenuSection;
import app.startup.AndroidKeyStoreStandIn;
import app.startup.LoginSteps;
import app.startup.ScreenDriver;
import java.util.List;
import kotlin.jvm.functions.Function0;
import app.stubserver.PassengerApiStubServer;
import com.dormeria.ui.screens.main.MainActivity;

import static org.junit.Assert.assertTrue;

/** The start of the jobs' tests: the stub server, and MainActivity with a new user registered through its screens. */
final class JobScreens {
    static PassengerApiStubServer server;
    private static int users;

    static void startServer() {
        AndroidKeyStoreStandIn.install();
        server = new PassengerApiStubServer();
        System.setProperty("api.host", server.start());
    }

    /** Logs a new user in and registers; after the one-time onboarding the app is opened again. */
    static ScreenDriver loggedIn() throws ClassNotFoundException {
        ActivityController<Activity> first = start();
        ScreenDriver driver = new ScreenDriver(first.get());
        phone = "+4915112345" + (600 + users++);
        LoginSteps.logIn(driver, server, phone);
        LoginSteps.register(driver, "Ada", "Lovelace", "ada@example.org");
        if (LoginSteps.waitFor(driver, "onboardingContinue")) driver.tap("onboardingContinue");
        driver.settle();
        first.pause().stop().destroy();
        activity = (controller = start()).get();
        driver = new ScreenDriver(activity);
        driver.settle();
        // The start-up primers ask once (tracking, then permissions): declined here, until the main screen (its menu button) shows.
        for (int i = 0; i < 4 && LoginSteps.waitFor(driver, "privacy_policy_link", "negativeButton", "button: Menu") && !driver.screenText().contains("button: Menu"); i++) {
            driver.tap(driver.screenText().contains("privacy_policy_link") ? "confirmButton" : "negativeButton");
            driver.settle();
        }
        return driver;
    }

    static Activity activity;

    /** The main screen with its map delivered: the booking sheet asks for the origin. */
    static ScreenDriver bookingSheet() throws Exception {
        ScreenDriver driver = loggedIn();
        assertTrue("no map on:\n" + driver.screenText(), MapStandIn.deliver(activity.getWindow().getDecorView()) > 0);
        driver.settle();
        return shuttle(driver);
    }

    /** The stub server offers two products: the map asks for one first (its marker, then confirm); the first is taken. */
    static ScreenDriver shuttle(ScreenDriver driver) throws Exception {
        if (LoginSteps.waitFor(driver, "productSelectionConfirm") && tapMarker(driver, "Shuttle")) {
            driver.settle();
            driver.tap("productSelectionConfirm");
            driver.settle();
            MapStandIn.deliver(activity.getWindow().getDecorView());
            driver.settle();
            LoginSteps.waitWhile(driver, "nowButton (disabled)"); // the time buttons wait while the product's step loads
        }
        return driver;
    }

    /** Taps the product's marker once the products have reached the map (the selection shows before they do). */
    static boolean tapMarker(ScreenDriver driver, String title) throws ReflectiveOperationException {
        return LoginSteps.waitUntil(driver, () -> MapStandIn.markers.containsKey(title)) && MapStandIn.tapMarker(title);
    }
    private static ActivityController<Activity> controller;

    /** The app closed and opened again (its start-up detection runs anew). */
    static ScreenDriver reopen() throws ClassNotFoundException {
        controller.pause().stop().destroy();
        activity = (controller = start()).get();
        return new ScreenDriver(activity);
    }

    /** The phone number of the user loggedIn() logged in last. */
    static String phone;

    /** The stub server's record of the user loggedIn() logged in last. */
    static java.util.Map<String, Object> user() {
        return user(phone);
    }

    /** The stub server's record of the user with this phone number. */
    static java.util.Map<String, Object> user(String phone) {
        return server.getUsers().values().stream().filter(u -> phone.equals(u.get("phone_number"))).findFirst().orElseThrow();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> start() throws ClassNotFoundException {
        return Robolectric.buildActivity((Class<Activity>) Class.forName("com.dormeria.ui.screens.main.MainActivity")).setup();
    }

    /** Opens the drawer and taps the item with the given text (items the drawer still hides are shown first). */
    static void openFromDrawer(ScreenDriver driver, MenuSection section, String text) {
        MainActivity main = (MainActivity) activity;
        // The drawer shows these items once its view model binds the features (not joined yet): shown here.
        main.getBinding().drawerContent.updateItem(section, true, false);
        // Without animation: the drawer's sliding animation does not run under Robolectric.
        DrawerLayout drawer = main.getBinding().drawerLayout;
        drawer.openDrawer(GravityCompat.START, false);
        driver.settle();
        assertTrue("no drawer item " + text + ":\n" + driver.screenText(), driver.tap(text));
        drawer.closeDrawer(GravityCompat.START, false);
        driver.settle();
    }

    /** Waits until the screen shows every text; fails with the screen as it then is. */
    static void assertShows(ScreenDriver driver, String... texts) {
        boolean shown = LoginSteps.waitUntil(driver, () -> java.util.Arrays.stream(texts).allMatch(driver.screenText()::contains));
        assertTrue("expected " + String.join(", ", texts) + " on:\n" + driver.screenText(), shown);
    }

    /** Waits until the stub server's state is the expected (an action's request may still be on its way); fails with the state. */
    static void assertServer(ScreenDriver driver, Object expected, java.util.function.Supplier<Object> state) {
        LoginSteps.waitUntil(driver, () -> java.util.Objects.equals(expected, state.get()));
        org.junit.Assert.assertEquals(expected, state.get());
    }

    /** Taps the n-th button without text or description on the Compose screens (an icon button such as a list row's "more"). */
    static boolean tapUnlabelled(int n) {
        int[] left = {n};
        for (android.view.View root : roots(JobScreens.activity.getWindow().getDecorView())) {
            SemanticsNode node = unlabelled(((RootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), left);
            if (node != null) {
                @SuppressWarnings("unchecked")
                Function0<Boolean> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction();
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
