package app.jobs;

import android.app.Activity;

import org.robolectric.Robolectric;

import app.startup.AndroidKeyStoreStandIn;
import app.startup.ScreenDriver;
import app.stubserver.PassengerApiStubServer;

import static org.junit.Assert.assertTrue;

/** The jobs' tests' start: the stub server, MainActivity, and a new user logged in through the screens. */
final class JobScreens {
    static PassengerApiStubServer server;
    private static int users;

    static void startServer() {
        AndroidKeyStoreStandIn.install();
        server = new PassengerApiStubServer();
        System.setProperty("api.host", server.start());
    }

    @SuppressWarnings("unchecked")
    static ScreenDriver startApp() throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName("com.dormeria.ui.screens.main.MainActivity")).setup().get();
        ScreenDriver driver = new ScreenDriver(activity);
        driver.settle();
        return driver;
    }

    /** Starts the app and registers a new user: phone number, the SMS code, then the sign-up form. */
    static ScreenDriver loggedIn() throws ClassNotFoundException {
        ScreenDriver driver = startApp();
        String phone = "+49151" + (1000000 + users++);
        step(driver, driver.type("phoneNumberLabel", phone) && driver.tap("continueLabel"), "phone number");
        step(driver, driver.type("pin", server.smsCode(phone)), "SMS code");
        return driver;
    }

    static void step(ScreenDriver driver, boolean done, String what) {
        assertTrue(what + " not possible on:\n" + driver.screenText(), done);
        driver.settle();
        System.out.println("== after " + what + ":\n" + driver.screenText());
    }
}
