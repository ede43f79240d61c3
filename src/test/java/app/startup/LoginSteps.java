package app.startup;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import app.stubserver.PassengerApiStubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps for job tests: log in through the phone and PIN screens with the SMS code the stub
 * server sent, and register a new user through the registration screen.
 */
public final class LoginSteps {
    private LoginSteps() {
    }

    /** Starts the application and MainActivity (the stub server must run and api.host point at it). */
    public static Activity startApp() throws ClassNotFoundException {
        return StartSession.startMainActivity().get();
    }

    /**
     * Answers the system's permission dialog for the last request: all granted or all denied (one refused for good stays
     * denied). As Android does, the answer comes back as the dialog's activity result, which clears the activity's
     * pending request; a refusal is counted as Android counts it: after the first the app may show its rationale, the
     * second is for good.
     */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            boolean forGood = refusedForGood(activity, permission);
            results[i] = grant && !forGood ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (grant && !forGood) shadowOf(activity.getApplication()).grantPermissions(permission);
            // The first refusal lets the app show its rationale; the second is for good (the user fixed it).
            boolean second = activity.shouldShowRequestPermissionRationale(permission);
            if (!forGood) shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, !grant && !second);
            if (!grant && second) activity.getPackageManager().updatePermissionFlags(permission, activity.getPackageName(),
                    PackageManager.FLAG_PERMISSION_USER_FIXED, PackageManager.FLAG_PERMISSION_USER_FIXED, android.os.Process.myUserHandle());
        }
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
    }

    /**
     * The system asks no more where every permission of the pending request (not yet answered) was refused for good: it
     * answers denied at once, without its dialog. True if it did.
     */
    public static boolean answerRefusedForGood(Activity activity, Object answered) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered || !Arrays.stream(request.requestedPermissions).allMatch(p -> refusedForGood(activity, p))) return false;
        answerPermissions(activity, false);
        return true;
    }

    private static boolean refusedForGood(Activity activity, String permission) {
        return (activity.getPackageManager().getPermissionFlags(permission, activity.getPackageName(), android.os.Process.myUserHandle())
                & PackageManager.FLAG_PERMISSION_USER_FIXED) != 0;
    }

    /** Enters the phone number, continues and types the SMS code the server sent to it. */
    public static void logIn(ScreenDriver driver, PassengerApiStubServer server, String phone) {
        waitFor(driver, "phoneNumberLabel");
        driver.type("phoneNumberLabel", phone);
        driver.tap("continueLabel");
        waitFor(driver, "pinCodeEditText");
        driver.type("pinCodeEditText", server.smsCode(phone));
        waitWhile(driver, "pinCodeEditText");
    }

    /** Lets the app run while the screen still shows the text (at most about 30 s); true if it went. */
    public static boolean waitWhile(ScreenDriver driver, String text) {
        for (int i = 0; i < 15 && driver.screenText().contains(text); i++) driver.settle();
        return !driver.screenText().contains(text);
    }

    /** Lets the app run until the screen shows one of the texts (at most about 30 s); true if it does. */
    public static boolean waitFor(ScreenDriver driver, String... texts) {
        return waitUntil(driver, () -> Arrays.stream(texts).anyMatch(driver.screenText()::contains));
    }

    /** Lets the app run until the state holds (at most about 30 s); true if it does. */
    public static boolean waitUntil(ScreenDriver driver, java.util.function.BooleanSupplier state) {
        for (int i = 0; i < 15; i++) {
            driver.settle();
            if (state.getAsBoolean()) return true;
        }
        return false;
    }

    /**
     * Fills the registration form (first and last name, e-mail, terms, minimum age) and sends it.
     * On screen the fields are first name, last name, e-mail; their view ids say otherwise.
     */
    public static void register(ScreenDriver driver, String firstName, String lastName, String email) {
        driver.type("lastNameTextField", firstName);
        driver.type("emailTextField", lastName);
        driver.type("firstNameTextField", email);
        // Partial names: only tap()'s second (contains) pass finds the switches, so each is clicked
        // once even where tap() reports a switch click as not handled.
        driver.tap("xtraToggle");
        driver.tap("inimumAgeConfirmationToggle");
        driver.tap("submitButton");
        driver.settle();
    }
}
