/*
 * Turns a PotentialAppUpdate into update handling the user can see. startUpdateFlow logs an
 * analytics event, creates an AppUpdateManager and branches on the update's variant. An
 * outdated-version update first asks Play for update info, then either starts the update flow or
 * falls back to a blocking dialog. A staleness update starts the flow directly and follows its
 * install progress. The blocking dialog cannot be cancelled, and each of its buttons finishes the
 * activity. Both flow starts use the same request code.
 */
package app.update;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

import app.resources3.ResourceIds;

import app.logging.LogLevel;
import app.logging.Logger;

import app.menu.SnackbarUtilsKt;

import analytics.AnalyticsEvents;

import app.analytics.events.DialogUpdateScreen;

import app.ui.util.EmailIntents;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class AppUpdateDialogs {

    /**
     * Public entry to the same non-cancelable outdated dialog that the fallback paths show.
     */
    public static final void showDialog(Activity activity, String minVersion, String supportEmail) {
        showOutdatedDialog(activity, minVersion, supportEmail);
    }

    public static final void startUpdateFlow(Activity activity, PotentialAppUpdate update, String supportEmail) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(update, "potentialAppUpdate");
        // The analytics event is logged once per call, before either branch, so it fires even when
        // no flow or dialog follows.
        AnalyticsEvents.logEvent$default(DialogUpdateScreen.INSTANCE, null, 2, null);

        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(...)");

        // A PotentialAppUpdate that is neither variant falls through both checks, and nothing is
        // shown.
        if (update instanceof PotentialAppUpdate.ByOutdatedAppVersion) {
            checkUpdateAvailability(appUpdateManager, activity, (PotentialAppUpdate.ByOutdatedAppVersion) update, supportEmail);
        } else if (update instanceof PotentialAppUpdate.ByVersionStaleness) {
            startFlexibleUpdate(appUpdateManager, activity, (PotentialAppUpdate.ByVersionStaleness) update);
        }
    }

    /**
     * Starts the flow with the code toCode gives for the update's own type, so an immediate-type
     * staleness update also passes through here. An install-state listener stays registered until
     * the install reaches a terminal status or the starting activity is destroyed, whichever comes
     * first.
     */
    private static final void startFlexibleUpdate(final AppUpdateManager this_startFlexibleUpdate, final Activity activity, final PotentialAppUpdate.ByVersionStaleness update) {
        final Application application = activity.getApplication();
        // A one-slot array lets the listener reach the lifecycle callbacks, which are created
        // after it, so each of the two can unregister the other.
        final Application.ActivityLifecycleCallbacks[] destroyCallbacks = new Application.ActivityLifecycleCallbacks[1];
        final InstallStateUpdatedListener listener = new InstallStateUpdatedListener() {
          public void onStateUpdate(InstallState it) {
            Intrinsics.checkNotNullParameter(it, "it");
            int status = it.installStatus();
            // DOWNLOADED, INSTALLED, FAILED and CANCELED end tracking; any other status leaves
            // both registrations in place.
            if (status == InstallStatus.DOWNLOADED || status == InstallStatus.INSTALLED || status == InstallStatus.FAILED || status == InstallStatus.CANCELED) {
                this_startFlexibleUpdate.unregisterListener(this);
                application.unregisterActivityLifecycleCallbacks(destroyCallbacks[0]);
            }
            // install status 11: the update has been downloaded
            if (status == InstallStatus.DOWNLOADED) {
                // completeUpdate runs only when the user taps the snackbar action; by then both
                // registrations are already gone.
                AppUpdateDialogs.showSnackbarWithAction(activity, new Function0<Unit>() {
                    public Unit invoke() {
                        this_startFlexibleUpdate.completeUpdate();
                        return Unit.INSTANCE;
                    }
                });
            }
          }
        };
        destroyCallbacks[0] = new Application.ActivityLifecycleCallbacks() {
            public void onActivityDestroyed(Activity destroyed) {
                // Only the activity that started the flow ends tracking; the destruction of other
                // activities in the application is ignored.
                if (destroyed == activity) {
                    this_startFlexibleUpdate.unregisterListener(listener);
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
            public void onActivityCreated(Activity a, Bundle savedInstanceState) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle outState) { }
        };
        // Both registrations happen before the flow starts, so state updates emitted once the flow
        // is running reach the listener.
        application.registerActivityLifecycleCallbacks(destroyCallbacks[0]);
        this_startFlexibleUpdate.registerListener(listener);
        // 9292828 is the request code of the update flow result
        AppUpdateFlows.startUpdateFlowForResult(this_startFlexibleUpdate, update.getAppUpdateInfo(), activity, AppUpdateOptions.newBuilder(UpdateTypeKt.toCode(update.getType())).setAllowAssetPackDeletion(true).build(), 9292828);
    }

    /**
     * The indefinite length keeps the snackbar up until it is dismissed or its action is used.
     * action is passed as the handler for the downloaded-action label.
     */
    public static final void showSnackbarWithAction(Activity activity, final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(action, "action");
        SnackbarUtilsKt.makeSnackbarForActivity(activity, TextRef.CREATOR.ofResource(ResourceIds.update_downloaded_message), null, com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_INDEFINITE, TextRef.CREATOR.ofResource(ResourceIds.update_downloaded_action), action, true,
                2).show();
    }

    /**
     * Fetches fresh update info asynchronously and decides from its availability. For 0 and 1 it
     * logs an error when ERROR is loggable and shows the outdated dialog. For 2 it starts the flow
     * with type code 1, the code toCode gives ImmediateUpdateType. Any other value does nothing.
     * No install-state listener is registered on this path.
     */
    private static final void checkUpdateAvailability(final AppUpdateManager appUpdateManager, final Activity activity, PotentialAppUpdate.ByOutdatedAppVersion oudatedVersion, final String supportEmail) {
        final String minVersion = oudatedVersion.getMinVersion();
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            public final void onSuccess(AppUpdateInfo it) {
                switch (it.updateAvailability()) {
                    case 0:
                        if (Logger.INSTANCE.isLoggable(LogLevel.ERROR)) {
                            Logger.INSTANCE.e("AppVersionOutdated", "Can't fetch UpdateAvailability information. Show generic Dialog now.", null);
                        }
                        AppUpdateDialogs.showDialog(activity, minVersion, supportEmail);
                        break;
                    case 1:
                        if (Logger.INSTANCE.isLoggable(LogLevel.ERROR)) {
                            Logger.INSTANCE.e("AppVersionOutdated", "No update in the Play Store available. Rollback forced update or publish (new) app in Play Store! Show generic Dialog now.", null);
                        }
                        AppUpdateDialogs.showDialog(activity, minVersion, supportEmail);
                        break;
                    case 2:
                        // The flow gets the info just fetched, not anything carried by the
                        // outdated-version update, which holds only minVersion.
                        AppUpdateFlows.startUpdateFlowForResult(appUpdateManager, it, activity, AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(true).build(), 9292828);
                }


            }
        }).addOnFailureListener(new OnFailureListener() {
            // A failed info request still ends in the outdated dialog, after the exception is
            // logged.
            public final void onFailure(Exception it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (Logger.INSTANCE.isLoggable(LogLevel.ERROR)) {
                    Logger.INSTANCE.e("AppVersionOutdated", "Can't fetch update info via UpdateManager. Show generic Dialog now.", it);
                }
                AppUpdateDialogs.showOutdatedDialog(activity, minVersion, supportEmail);
            }
        });
    }

    private static final void showOutdatedDialog(final Activity activity, String minVersion, final String supportEmail) {
        // minVersion fills the message's format argument; it is also the argument of the support
        // email subject below.
        String message = activity.getString(ResourceIds.app_outdated_message, minVersion);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = (
                new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity))
                .setTitle(ResourceIds.app_outdated_title)
                .setMessage(message).setCancelable(false);

        // The contact-support button exists only when a support address was given.
        if (supportEmail != null) {
            final TextRef emailSubject = TextRef.CREATOR.ofResource(ResourceIds.app_outdated_email_subject, minVersion);

            builder.setNeutralButton(ResourceIds.contact_support, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    TextRef textRef = TextRef.CREATOR.fromString(supportEmail);
                    // If no email app can handle the request, the failure callback finishes the
                    // activity; the line after this call finishes it in every case.
                    EmailIntents.sendEmail(activity, textRef, emailSubject, TextRef.EMPTY, TextRef.EMPTY, new Function1<ActivityNotFoundException, Unit>() {
                        public Unit invoke(ActivityNotFoundException it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            activity.finish();
                            return Unit.INSTANCE;
                        }
                    });
                    activity.finish();
                }
            });
        }

        // Close also finishes the activity, so no button returns the user to the outdated screen.
        builder.setNegativeButton(ResourceIds.close, new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });

        builder.create().show();
    }
}
