package app.startup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dormeria.lib.fcm.service.FcmMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's system, for the start command and the jobs' tests: the app sent to the background and opened again,
 * a push message as Firebase delivers it and its notification tapped, a link opened from outside, a page's part, where the device is.
 */
public final class SystemSteps {
    private SystemSteps() {
    }

    /** The user goes to the home screen: MainActivity is paused and stopped, the app's process is in the background. */
    public static void home(ActivityController<Activity> controller) {
        if (state(controller).isAtLeast(Lifecycle.State.RESUMED)) controller.pause();
        if (state(controller).isAtLeast(Lifecycle.State.STARTED)) controller.stop();
        process(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
    }

    /**
     * A push message about the ride (a notification message with the text; its data names the ride) as Firebase
     * delivers it to the app's messaging service: with the app in the background Firebase shows it itself, in the
     * foreground the service's subscribers get it. Answers the notification it showed, if any.
     */
    public static Notification push(String rideId, String text) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> before = new ArrayList<>(shadowOf(manager).getAllNotifications());
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:" + System.nanoTime())
                .putExtra("from", "push").putExtra("gcm.n.e", "1").putExtra("gcm.n.body", text);
        if (rideId != null) message.putExtra("ride_id", rideId);
        Robolectric.setupService(FcmMessagingService.class).handleIntent(message);
        List<Notification> shown = new ArrayList<>(shadowOf(manager).getAllNotifications());
        shown.removeAll(before);
        return shown.isEmpty() ? null : shown.get(0);
    }

    /** The notification tapped: the system removes it and sends its content intent, if it has one (answers the activity then shown). */
    public static ActivityController<Activity> tap(ActivityController<Activity> controller, Notification notification) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            for (android.service.notification.StatusBarNotification n : shadowOf(manager).getActiveNotifications()) {
                if (n.getNotification() == notification) manager.cancel(n.getTag(), n.getId());
            }
        }
        return notification.contentIntent == null ? controller : open(controller, shadowOf(notification.contentIntent).getSavedIntent());
    }

    /**
     * A link opened from outside (a browser, a message): the system hands MainActivity an ACTION_VIEW intent with it,
     * where an intent filter of the app's manifest takes the link (takesLink); otherwise the app gets nothing.
     */
    public static ActivityController<Activity> openLink(ActivityController<Activity> controller, String url) {
        return takesLink(url) ? open(controller, link(url)) : controller;
    }

    public static boolean takesLink(String url) {
        return !RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link(url), 0).isEmpty();
    }

    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    /**
     * The system starts MainActivity with the intent: a singleTask activity that is still there gets it as a new
     * intent (brought to the front first when stopped, resumed after); otherwise a new MainActivity starts with it.
     */
    public static ActivityController<Activity> open(ActivityController<Activity> controller, Intent intent) {
        process(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        if (controller.get().isFinishing() || state(controller) == Lifecycle.State.DESTROYED) {
            @SuppressWarnings("unchecked")
            Class<Activity> main = (Class<Activity>) controller.get().getClass();
            return Robolectric.buildActivity(main, intent.setClass(controller.get(), main)).setup();
        }
        if (state(controller).isAtLeast(Lifecycle.State.RESUMED)) controller.pause();
        if (!state(controller).isAtLeast(Lifecycle.State.STARTED)) controller.restart();
        controller.newIntent(intent).resume();
        return controller;
    }

    /**
     * The user opens the page the app last sent to the browser (the last ACTION_VIEW intent of an http or https page it
     * started; the browser covers the app), does what the page asks (PayPal's approval page approves on loading) and comes
     * back to the app, also where the page does not load. Answers the page's URL, or null when the app sent none.
     */
    public static String browser(ActivityController<Activity> controller) throws java.io.IOException {
        String url = null;
        // Robolectric hands the started intents back last first: the first web page is the last one sent.
        for (Intent started; (started = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
            if (url == null && Intent.ACTION_VIEW.equals(started.getAction()) && started.getData() != null
                    && List.of("http", "https").contains(started.getData().getScheme())) url = started.getDataString();
        }
        if (url == null) return null;
        controller.pause().stop();
        try (java.io.InputStream page = new java.net.URL(url).openStream()) {
            page.readAllBytes();
        } finally {
            controller.restart().resume();
        }
        return url;
    }

    /** The activity intents already printed by startedElsewhere (Robolectric keeps each started one until it is read). */
    private static final java.util.Set<Intent> printed = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /**
     * What the app handed to other apps since the last call: each activity intent it started that names no activity of
     * the app and that no activity of its manifest takes (the dialer, SMS, an e-mail draft, the share sheet, maps), one
     * line each with its action, data and the text it carries (a chooser's intent inside).
     */
    @SuppressWarnings("unchecked")
    public static String startedElsewhere() throws ReflectiveOperationException {
        Object instrumentation = org.robolectric.shadow.api.Shadow.extract(org.robolectric.shadows.ShadowInstrumentation.getInstrumentation());
        java.lang.reflect.Field field = org.robolectric.shadows.ShadowInstrumentation.class.getDeclaredField("startedActivities");
        field.setAccessible(true);
        StringBuilder out = new StringBuilder();
        for (Intent intent : new ArrayList<>((List<Intent>) field.get(instrumentation))) {
            // The system's permission dialog is not another app: the start command prints the request itself.
            boolean elsewhere = android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) ? false : intent.getComponent() == null
                    ? RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).isEmpty()
                    : !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName());
            if (printed.add(intent) && elsewhere) out.append(out.length() == 0 ? "" : "\n").append("(to another app: ").append(describe(intent)).append(")");
        }
        return out.toString();
    }

    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()).replace("android.intent.action.", ""));
        if (intent.getData() != null) text.append(' ').append(intent.getDataString());
        String[] to = intent.getStringArrayExtra(Intent.EXTRA_EMAIL);
        if (to != null) text.append(" to ").append(String.join(", ", to));
        if (intent.getCharSequenceExtra(Intent.EXTRA_SUBJECT) != null) text.append(" subject \"").append(intent.getCharSequenceExtra(Intent.EXTRA_SUBJECT)).append('"');
        if (intent.getCharSequenceExtra(Intent.EXTRA_TEXT) != null) text.append(" text \"").append(intent.getCharSequenceExtra(Intent.EXTRA_TEXT)).append('"');
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        if (inner != null) text.append(" of ").append(describe(inner));
        return text.toString();
    }

    /**
     * The user does the part of the page the app shows in its web view (which loads nothing here), e.g. SelvaTec's hosted
     * card or SEPA form: the user fills and sends it (the stub server's page takes it when opened), then the page's script
     * reports completion through the app's bridge. Answers the page's URL, or null when no page is shown.
     */
    public static String page(android.view.View view) throws Exception {
        if (view instanceof android.webkit.WebView && view.isShown() && shadowOf((android.webkit.WebView) view).getLastLoadedUrl() != null) {
            String url = shadowOf((android.webkit.WebView) view).getLastLoadedUrl();
            try (java.io.InputStream page = new java.net.URL(url).openStream()) {
                page.readAllBytes();
            }
            Object bridge = shadowOf((android.webkit.WebView) view).getJavascriptInterface("SelvatecCompletionJSBridge");
            if (bridge != null) {
                java.lang.reflect.Method complete = bridge.getClass().getMethod("selvatecComplete");
                complete.setAccessible(true);
                complete.invoke(bridge);
            }
            return url;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            String url = page(((android.view.ViewGroup) view).getChildAt(i));
            if (url != null) return url;
        }
        return null;
    }

    /** The device is at the place: its location service gets a GPS fix there and hands it to the listeners, as a GPS receiver's fix. */
    public static void location(double latitude, double longitude) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The app closed (its activity destroyed) and opened again from the launcher: a new MainActivity in the same application. */
    public static ActivityController<Activity> reopen(ActivityController<Activity> controller) throws ClassNotFoundException {
        controller.close();
        process(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        return StartSession.startMainActivity();
    }

    private static Lifecycle.State state(ActivityController<Activity> controller) {
        return ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
    }

    /** The app's process as the activity manager lists it (Firebase asks whether it is in the foreground). */
    private static void process(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(RuntimeEnvironment.getApplication().getPackageName(), Process.myPid(), null);
        info.importance = importance;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(List.of(info));
    }
}
