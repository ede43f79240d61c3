package app.startup;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.stubserver.PassengerApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Starts MainActivity through the application (from the manifest) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    private static PassengerApiStubServer server;

    @BeforeClass
    public static void startServer() {
        AndroidKeyStoreStandIn.install();
        server = new PassengerApiStubServer();
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void freshStartShowsTheFirstScreen() throws Exception {
        assertEquals("app.startup.PassengerApplication", RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity = StartSession.startMainActivity().get();
        ScreenDriver driver = new ScreenDriver(activity);
        driver.settle();

        // Logged out, the workflow detection opens the phone login in the workflow container.
        assertNotNull(activity.findViewById(ViewIds.viewIdLowerN1));
        assertFalse(activity.isFinishing());
        String screen = driver.screenText();
        assertFalse("the first screen shows nothing:\n" + screen, screen.isEmpty());
        // The phone login: its number field and its continue button.
        assertTrue("not the phone login:\n" + screen, screen.contains("field [phoneNumberLabel]") && screen.contains("continueLabel"));
    }
}
